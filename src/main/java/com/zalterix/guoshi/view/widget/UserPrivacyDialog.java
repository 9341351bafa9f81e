/*
 * Shows a consent dialog whose message carries two tappable, underlined and coloured titles, each
 * opening CommonHtmlActivity with a different "tag_html" value. Agreeing and refusing are left to
 * the caller, which attaches listeners to the buttons returned by getButton and getCancelButton.
 * The back key and outside touches cannot close it, so one of those buttons has to.
 */
package com.zalterix.guoshi.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.activity.CommonHtmlActivity;

public class UserPrivacyDialog extends Dialog {

    Button mButton;

    Button mCancelButton;

    TextView infoTextView;

    /**
     * 按钮
     */
    public Button getButton() {
        return mButton;
    }

    public Button getCancelButton() {
        return mCancelButton;
    }

    /**
     * 初始化信息
     */
    public UserPrivacyDialog(Context context) {
        super(context, R.style.MaskDialog);
        setContentView(R.layout.widget_user_privacy_dialog);
        mButton = (Button) findViewById(R.id.click_bt);
        infoTextView = (TextView) findViewById(R.id.info_tv);
        mCancelButton = (Button) findViewById(R.id.cancel_bt);

        // The span offsets below are character indices into this literal: 20 to 26 covers the
        // first title with its 《》 brackets and 27 to 33 the second, end exclusive, so any change
        // to the wording must move them too.
        SpannableString spannableString = new SpannableString("感谢您使用星辰读书会，请您充分阅读并理解《隐私政策》及《服务协议》，点击同意按钮代表您已同意前述协议。");

        //下划线
        spannableString.setSpan(new UnderlineSpan(), 20, 26, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //单击
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                // No FLAG_ACTIVITY_NEW_TASK is added, so starting from this captured context works
                // as shown only when it is an Activity.
                intent.setClass(context, CommonHtmlActivity.class);
                // Value 2 goes with the first bracketed title; the second span sends 1.
                intent.putExtra("tag_html", 2);
                context.startActivity(intent);
            }
        }, 20, 26, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //颜色
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.ranger_color_yellow7)), 20, 26, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        //下划线
        spannableString.setSpan(new UnderlineSpan(), 27, 33, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //单击
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.setClass(context, CommonHtmlActivity.class);
                intent.putExtra("tag_html", 1);
                context.startActivity(intent);
            }
        }, 27, 33, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //颜色
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.ranger_color_yellow7)), 27, 33, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        //使可点击文字生效
        infoTextView.setMovementMethod(LinkMovementMethod.getInstance());
        infoTextView.setText(spannableString);

        // Together with the next line this makes the dialog modal, leaving closing to the caller's
        // button handlers.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * These constructors skip the layout, so getButton and getCancelButton return null.
     */
    public UserPrivacyDialog(Context context, int theme) {
        super(context, theme);
    }

    protected UserPrivacyDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch-down is reported unhandled without reaching Dialog.onTouchEvent; other actions
        // go to the default handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return false;
        } else {
            return super.onTouchEvent(event);
        }

    }
}
