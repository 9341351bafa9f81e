// Stand-in for com.github.dfqin.grantor.PermissionListener of the grantor library (the served
// build needs the old Android support library): the answer to a permission request.
package com.github.dfqin.grantor;

/**
 * Told whether the requested permissions were granted.
 */
public interface PermissionListener {

    void permissionGranted(String[] permissions);

    void permissionDenied(String[] permissions);
}
