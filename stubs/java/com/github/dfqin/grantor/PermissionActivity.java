// Part of the stand-in for the grantor library (the served build needs the old Android support
// library): a transparent activity that asks the user for permissions and answers the listener
// given to PermissionsUtil.requestPermission.
package com.github.dfqin.grantor;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the system permission dialog, answers the waiting listener and finishes.
 */
public class PermissionActivity extends Activity {

    private static final int REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a re-creation the request is still on screen; asking again would show it twice.
        if (savedInstanceState == null) {
            requestPermissions(getIntent().getStringArrayExtra(PermissionsUtil.EXTRA_PERMISSIONS), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionListener listener = PermissionsUtil.takeListener(getIntent().getStringExtra(PermissionsUtil.EXTRA_KEY));
        String[] requested = getIntent().getStringArrayExtra(PermissionsUtil.EXTRA_PERMISSIONS);
        if (listener != null) {
            if (PermissionsUtil.hasPermission(this, requested)) {
                listener.permissionGranted(requested);
            } else {
                // Denial is reported straight away in this stub, unlike grantor, which by default
                // first shows a tip dialog leading to the app's settings screen.
                listener.permissionDenied(requested);
            }
        }
        finish();
    }
}
