/*
 * Hands an APK file to the system package installer through an ACTION_VIEW intent.
 */
package com.zalterix.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Installs downloaded APKs.
 */
public class InstallUtils {

    /**
     * Opens the package installer on the APK file. From Android 7 the file is shared as a content
     * Uri of the app's FileProvider (authority "&lt;package&gt;.fileprovider", paths in
     * res/xml/install_file_paths.xml), before that as a file Uri.
     */
    public static void install(Activity activity, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24, passing a file Uri to another app throws FileUriExposedException, so a
            // FileProvider content Uri is used instead. getUriForFile throws
            // IllegalArgumentException for a file outside the provider's configured paths.
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk);
            // Gives the installer read access to that content Uri for this intent only.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        // Data and type are set in one call, because setData clears the type and setType clears
        // the data.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Opens the installer in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
