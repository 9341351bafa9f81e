/*
 * Ties a clear button to an EditText: a TextWatcher keeps the button's visibility in step with the
 * text, and a click listener empties the field. Nothing is stored in fields; the listeners hold
 * the views.
 */
package com.zalterix.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * Pairs an EditText with its clear button: the button shows only while the field holds text, and
 * a tap on it empties the field.
 */
public class EditTextHolder {

    /**
     * onClear, if not null, is told after the clear button has emptied the field.
     */
    public EditTextHolder(EditText editText, View clearView, View.OnClickListener onClear) {
        // Sets the starting state, because the watcher only reacts to later edits. INVISIBLE keeps
        // the button's space, so the layout does not shift when it appears.
        clearView.setVisibility(editText.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                clearView.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        clearView.setOnClickListener(v -> {
            // setText("") fires the watcher, which hides the button before onClear runs.
            editText.setText("");
            if (onClear != null) {
                onClear.onClick(v);
            }
        });
    }
}
