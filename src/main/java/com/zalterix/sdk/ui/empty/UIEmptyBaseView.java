/*
 * Builds a vertical placeholder for screens with nothing to show: an icon above a grey 14sp hint,
 * both centered. Every constructor funnels into init, which creates the views once. Callers then
 * take the container from getEmptyView and may restyle the icon through getImageView. A zero image
 * resource falls back to a stock blank drawable, and a zero text resource falls back to the stock
 * no-data string.
 */
package com.zalterix.sdk.ui.empty;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalterix.sdk.ui.R;
import com.zalterix.sdk.utils.SizeUtils;

public class UIEmptyBaseView {
    private ImageView imageView;
    private LinearLayout linearLayout;

    /**
     * topMargin is in dp and sets the gap above the icon; the shorter constructors pass 117.
     */
    public UIEmptyBaseView(Context context, int imgResId, int tipTextResId, int topMargin) {
        init(context, imgResId, tipTextResId, topMargin);
    }

    public UIEmptyBaseView(Context context, int imgResId, int tipTextResId) {
        init(context, imgResId, tipTextResId, 117);
    }

    public UIEmptyBaseView(Context context, int imgResId, String tipTextString) {
        init(context, imgResId, tipTextString, 117);
    }

    public UIEmptyBaseView(Context context, int tipTextResId) {
        init(context, 0, tipTextResId, 117);
    }

    public UIEmptyBaseView(Context context) {
        init(context, 0, 0, 117);
    }

    /**
     * tipTextObject is either an Integer string resource id or any other object whose toString
     * becomes the text, so one method serves both the resource and the String constructors.
     */
    private void init(Context context, int imgResId, Object tipTextObject, int topMargin) {
        linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        imageView = new ImageView(context);
        linearLayout.addView(imageView);
        // Read only after addView, because LinearLayout gives the child default
        // LinearLayout.LayoutParams when it is added; before that the image has none and the cast
        // would fail.
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        params2.gravity = Gravity.CENTER;
        params2.topMargin = SizeUtils.dp2px(topMargin);

        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(14);
        linearLayout.addView(textView);
        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) textView.getLayoutParams();
        params3.gravity = Gravity.CENTER;
        params3.topMargin = SizeUtils.dp2px(28);
        if (imgResId != 0) {
            imageView.setImageResource(imgResId);
        } else {
            imageView.setImageResource(R.drawable.ui_blank_common);
        }

        // An Integer 0 means no text was given, as with the one- and zero-argument constructors.
        if (tipTextObject instanceof Integer) {

            if ((int) tipTextObject != 0) {
                textView.setText((int) tipTextObject);
            } else {
                textView.setText(context.getString(R.string.common_nodata));
            }
        } else {
            textView.setText(tipTextObject.toString());
        }

    }


    public View getEmptyView() {
        return linearLayout;
    }

    public ImageView getImageView() {
        return imageView;
    }
}
