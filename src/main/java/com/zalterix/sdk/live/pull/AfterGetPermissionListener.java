/*
 * Has a single method, so a lambda can serve as the listener.
 */
package com.zalterix.sdk.live.pull;

/**
 * Told once every permission the live needs has been granted.
 */
public interface AfterGetPermissionListener {

    void afterGetAllPermission();
}
