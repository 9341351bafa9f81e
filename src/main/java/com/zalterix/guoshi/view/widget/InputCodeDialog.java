/*
 * Dialog that collects a typed code and hands the trimmed text to a listener registered with
 * setButtonOnClickListener. The one-argument constructor inflates the layout and wires two
 * actions. The query text is the submit action, and it shows a toast and stops when the field is
 * empty. The no-account text opens CustomerActivity. Dismissing hides the soft keyboard first, and
 * a touch-down the dialog receives dismisses it.
 */
package com.zalterix.guoshi.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.activity.CustomerActivity;

public class InputCodeDialog extends Dialog {
    TextView noAccountTextView, queryTextView;
    EditText codeEditText;
    private Context mContext;
    private OnClickListener mOnClickListener;

    public TextView getNoAccountTextView() {
        return noAccountTextView;
    }

    public void setNoAccountTextView(TextView noAccountTextView) {
        this.noAccountTextView = noAccountTextView;
    }

    public InputCodeDialog(Context context) {
        super(context, R.style.inputDialog);
        mContext = context;
        setContentView(R.layout.widget_input_code_dialog);
        codeEditText = (EditText) findViewById(R.id.code_et);
        queryTextView = (TextView) findViewById(R.id.click_tv);
        noAccountTextView = (TextView) findViewById(R.id.no_account_tv);
        codeEditText.setFocusable(true);
        codeEditText.setFocusableInTouchMode(true);
        // Focusing the field here places the cursor in it when the dialog first shows.
        codeEditText.requestFocus();

        queryTextView.setOnClickListener(view -> {
            // Only the untrimmed text is checked, and trimming happens when it is passed on below,
            // so an entry of only spaces reaches the listener as an empty string.
            if (TextUtils.isEmpty(codeEditText.getEditableText().toString())) {
                Toast.makeText(context, "请输入激活码", Toast.LENGTH_SHORT).show();
                return;
            }
            // With no listener set, a non-empty code is ignored.
            if (mOnClickListener != null) {
                mOnClickListener.getCodeInfo(codeEditText.getEditableText().toString().trim());
            }
        });

        noAccountTextView.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(context, CustomerActivity.class);
            context.startActivity(intent);
        });
    }

    /**
     * This constructor and the protected one do not inflate the layout, so the view fields stay
     * null and getCodeEditText returns null.
     */
    public InputCodeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        super.show();
    }

    protected InputCodeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void dismiss() {
        // The focused EditText supplies the window token, so the keyboard must be hidden before
        // super.dismiss removes the window.
        View currentFocus = getCurrentFocus();
        if (currentFocus instanceof EditText) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        super.dismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch-downs not consumed by a child view close the dialog, and false is returned so the
        // base handler does not also process the press.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dismiss();
            return false;
        }
        return super.onTouchEvent(event);
    }

    public EditText getCodeEditText() {
        return codeEditText;
    }


    public void setButtonOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * Receives the trimmed code when the query text is clicked with a non-empty field.
     */
    public interface OnClickListener {
        void getCodeInfo(String code);
    }
}
