/*
 * Configured through the nested Builder and then used through requestPermissions, which chooses
 * one of three outcomes: report everything as granted, end in the denied-again listener, or hand
 * the request to the platform prompt. A process-wide set of already-asked permissions lets it tell
 * a first request from a permanent refusal, because the platform gives no rationale in either
 * case.
 */
package com.zalterix.sdk.permission;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zalterix.sdk.permission.impl.OnPermissionsGrantedListener;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Asks for runtime permissions through the platform. Permissions already held are reported to
 * the granted listener at once; the others are put to the platform prompt, whose answer reaches
 * the activity's onRequestPermissionsResult under the request code.
 */
public class YXTPermissionsBuilder {
    /**
     * Permissions put to the platform prompt in this process.
     */
    private static final Set<String> ASKED = new HashSet<>();
    private final Builder builder;

    private YXTPermissionsBuilder(Builder builder) {
        this.builder = builder;
    }

    /**
     * A permission asked before that the platform no longer explains was refused with "don't ask
     * again"; with isNeedClose4PositiveNeverAskAgain such a request ends at once in the denied-again
     * listener (which button BUTTON_POSITIVE, no dialog) instead of a prompt that would not show.
     */
    public void requestPermissions(String... permissions) {
        Activity activity = builder.activity;
        boolean allGranted = true;
        boolean refusedForGood = false;
        for (String permission : permissions) {
            // Permissions already held are skipped, so only missing ones decide both flags.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                // |= keeps the flag set once any one missing permission qualifies. A permission
                // never asked in this process never qualifies, since the platform also gives no
                // rationale before the first ask. One that was asked and now shows no rationale
                // does qualify.
                refusedForGood |= ASKED.contains(permission) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        // An empty permissions array also lands here: the granted listener gets an empty list and
        // no prompt is shown.
        if (allGranted) {
            if (builder.grantedListener != null) {
                // Called synchronously before requestPermissions returns, with every requested
                // permission in request order and the builder's request code.
                builder.grantedListener.onPermissionsGranted(builder.requestCode, Arrays.asList(permissions));
            }
        } else if (refusedForGood && builder.closeOnNeverAskAgain) {
            if (builder.deniedAgainListener != null) {
                // No dialog exists on this path, so the listener gets null for it and must not use
                // it.
                builder.deniedAgainListener.onClick(null, DialogInterface.BUTTON_POSITIVE);
            }
        } else {
            // Every requested permission, held or not, is marked as asked before the prompt, and
            // the set is never cleared. With the never-ask-again flag off, a permanent refusal
            // also ends up here.
            ASKED.addAll(Arrays.asList(permissions));
            // The answer arrives later in the activity's onRequestPermissionsResult; neither
            // listener is called on this path.
            ActivityCompat.requestPermissions(activity, permissions, builder.requestCode);
        }
    }

    public static class Builder {
        private final Activity activity;
        private OnPermissionsGrantedListener grantedListener;
        private DialogInterface.OnClickListener deniedAgainListener;
        /**
         * False unless set, so by default a permanent refusal is still sent to the prompt.
         */
        private boolean closeOnNeverAskAgain;
        /**
         * 0 unless set.
         */
        private int requestCode;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setOnGrantedListener(OnPermissionsGrantedListener grantedListener) {
            this.grantedListener = grantedListener;
            return this;
        }

        public Builder setOnDeniedAgainListener(DialogInterface.OnClickListener deniedAgainListener) {
            this.deniedAgainListener = deniedAgainListener;
            return this;
        }

        public Builder isNeedClose4PositiveNeverAskAgain(boolean closeOnNeverAskAgain) {
            this.closeOnNeverAskAgain = closeOnNeverAskAgain;
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        /**
         * The built object keeps this Builder itself, not a copy, so setters called after build
         * still change how requestPermissions behaves.
         */
        public YXTPermissionsBuilder build() {
            return new YXTPermissionsBuilder(this);
        }
    }
}
