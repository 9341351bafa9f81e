/*
 * Confirmation dialog: cancel is wired here, and the confirm view is handed to the caller through
 * getQueryTextView.
 */
package com.zalterix.guoshi.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.zalterix.guoshi.R;

/**
 * 删除搜索记录确认
 * <p>
 * "Cancel" closes the dialog; the caller sets what the confirm view does.
 */
public class DeleteDialog extends Dialog {

    private final TextView mQueryTextView;

    public DeleteDialog(Context context) {
        super(context, R.style.MaskDialog);
        setContentView(R.layout.widget_delete_dialog);
        mQueryTextView = findViewById(R.id.query_tv);
        // Only cancel closes the dialog by itself, so a confirm listener set by the caller must
        // call dismiss itself.
        findViewById(R.id.cancel_tv).setOnClickListener(v -> dismiss());
    }

    public TextView getQueryTextView() {
        return mQueryTextView;
    }
}
