/*
 * Takes a verification code in one edit field and reports it through a single listener. An input
 * filter caps the text at six characters. Every text change goes to onTextChange, and a change
 * that leaves exactly six characters also goes to onComplete. The listener can be set or replaced
 * at any time after construction.
 */
package com.zalterix.widget.verificationCode;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A field for an SMS verification code: it takes up to six digits, reports each change and
 * reports the code once all six are in.
 */
public class VerificationCodeView extends AppCompatEditText {

    /**
     * Serves as both the filter's limit and the completion length, so the text can never grow past
     * the length that fires onComplete.
     */
    private static final int CODE_LENGTH = 6;
    private OnCodeFinishListener onCodeFinishListener;

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no listener set, edits are still accepted but nobody is told.
                if (onCodeFinishListener == null) {
                    return;
                }
                String code = s.toString();
                onCodeFinishListener.onTextChange(VerificationCodeView.this, code);
                // The check runs on every change, so deleting a digit from a full code and typing
                // it back fires onComplete again.
                if (code.length() == CODE_LENGTH) {
                    onCodeFinishListener.onComplete(VerificationCodeView.this, code);
                }
            }
        });
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        onCodeFinishListener = listener;
    }

    public interface OnCodeFinishListener {

        /**
         * The digits entered so far.
         */
        void onTextChange(View view, String content);

        /**
         * All the digits of the code are in.
         */
        void onComplete(View view, String content);
    }
}
