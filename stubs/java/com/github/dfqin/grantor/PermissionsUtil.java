// Stand-in for com.github.dfqin.grantor.PermissionsUtil of the grantor library (the served build
// needs the old Android support library): checks runtime permissions and asks the user for the
// missing ones through PermissionActivity.
package com.github.dfqin.grantor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

/**
 * Runtime permission checks and requests.
 */
public class PermissionsUtil {

    static final String EXTRA_PERMISSIONS = "permissions";
    static final String EXTRA_KEY = "key";

    /** Listeners waiting for the answer of a PermissionActivity, by request key. */
    private static final Map<String, PermissionListener> sListeners = new HashMap<>();
    private static int sNextKey;

    private PermissionsUtil() {
    }

    public static boolean hasPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Answers at once when every permission is held; otherwise starts PermissionActivity, which
     * asks the user and then answers the listener.
     */
    public static void requestPermission(Context context, PermissionListener listener, String... permissions) {
        if (hasPermission(context, permissions)) {
            listener.permissionGranted(permissions);
            return;
        }
        String key = String.valueOf(sNextKey++);
        sListeners.put(key, listener);
        // Only this form is offered here, unlike grantor, which also takes a show-tip flag and tip
        // texts for the dialog after a denial.
        Intent intent = new Intent(context, PermissionActivity.class)
                .putExtra(EXTRA_PERMISSIONS, permissions)
                .putExtra(EXTRA_KEY, key);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    static PermissionListener takeListener(String key) {
        return sListeners.remove(key);
    }
}
