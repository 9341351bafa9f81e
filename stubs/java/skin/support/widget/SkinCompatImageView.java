// Stand-in for skin.support.widget.SkinCompatImageView of the skin-support library (not served here).
// The app loads no skins, so it is a plain ImageView that records the context for
// SkinCompatResources.
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import skin.support.content.res.SkinCompatResources;

/**
 * ImageView of the skin library; shows the app's own resources.
 */
public class SkinCompatImageView extends ImageView {

    public SkinCompatImageView(Context context) {
        this(context, null);
    }

    public SkinCompatImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinCompatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only records the context, while skin-support also attaches image and background helpers
        // that applySkin uses.
        SkinCompatResources.init(context);
    }
}
