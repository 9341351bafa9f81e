/*
 * YXTPermissionsBuilder passes every requested permission in perms, including those already held.
 */
package com.zalterix.sdk.permission.impl;

import java.util.List;

/**
 * Told that the permissions asked for under requestCode are granted.
 */
public interface OnPermissionsGrantedListener {

    void onPermissionsGranted(int requestCode, List<String> perms);
}
