// Stand-in for skin.support.widget.SkinCompatLinearLayout of the skin-support library (not served here).
// The app loads no skins, so it is a plain LinearLayout that records the context for
// SkinCompatResources.
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import skin.support.content.res.SkinCompatResources;

/**
 * LinearLayout of the skin library; shows the app's own resources.
 */
public class SkinCompatLinearLayout extends LinearLayout {

    public SkinCompatLinearLayout(Context context) {
        this(context, null);
    }

    public SkinCompatLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinCompatLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only records the context, while skin-support also attaches a background helper that
        // applySkin uses.
        SkinCompatResources.init(context);
    }
}
