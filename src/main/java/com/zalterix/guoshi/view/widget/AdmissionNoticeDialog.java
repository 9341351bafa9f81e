/*
 * DialogFragment that adds no behaviour of its own: onCreateDialog just returns the dialog built
 * by DialogFragment.
 */
package com.zalterix.guoshi.view.widget;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

public class AdmissionNoticeDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }



}
