// Stand-in for skin.support.widget.SkinCompatRelativeLayout of the skin-support library (not served here).
// The app loads no skins, so it is a plain RelativeLayout that records the context for
// SkinCompatResources.
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import skin.support.content.res.SkinCompatResources;

/**
 * RelativeLayout of the skin library; shows the app's own resources.
 */
public class SkinCompatRelativeLayout extends RelativeLayout {

    public SkinCompatRelativeLayout(Context context) {
        this(context, null);
    }

    public SkinCompatRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinCompatRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only records the context, while skin-support also attaches a background helper that
        // applySkin uses.
        SkinCompatResources.init(context);
    }
}
