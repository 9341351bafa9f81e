// Stand-in for skin.support.widget.SkinCompatTextView of the skin-support library (not served here).
// The app loads no skins, so it is a plain TextView that records the context for
// SkinCompatResources.
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import skin.support.content.res.SkinCompatResources;

/**
 * TextView of the skin library; shows the app's own resources.
 */
public class SkinCompatTextView extends TextView {

    public SkinCompatTextView(Context context) {
        this(context, null);
    }

    public SkinCompatTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SkinCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only records the context, while skin-support also attaches text and background helpers
        // that applySkin uses.
        SkinCompatResources.init(context);
    }
}
