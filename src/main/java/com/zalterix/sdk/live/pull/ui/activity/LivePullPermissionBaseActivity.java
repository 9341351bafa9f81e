/*
 * Gives subclasses askAllPermission, which asks for phone state permission first and storage
 * permissions second. Each step uses its own YXTPermissionsBuilder and request code. A grant at
 * the phone step starts the storage step; a grant at the storage step sets isPermissionAllowed and
 * calls the listener. A repeated denial at either step clears isPermissionAllowed and shows a
 * dialog that cannot be dismissed and offers only two choices: exit the process or open the app's
 * system settings. onRequestPermissionsResult follows the same chain by request code.
 */
package com.zalterix.sdk.live.pull.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.zalterix.sdk.live.lib.helper.TwoButtonDialogBuilder;
import com.zalterix.sdk.live.lib.ui.activity.LiveBaseActivity;
import com.zalterix.sdk.live.lib.ui.listener.OnTwoButtonClickListener;
import com.zalterix.sdk.live.lib.utils.LiveDialogUtil;
import com.zalterix.sdk.live.pull.AfterGetPermissionListener;
import com.zalterix.sdk.live.pull.R;
import com.zalterix.sdk.permission.YXTPermissionsBuilder;
import com.zalterix.sdk.permission.impl.OnPermissionsGrantedListener;

import java.util.List;

/**
 * 分步请求直播所需权限的基类
 */

public class LivePullPermissionBaseActivity extends LiveBaseActivity {

    /**
     * 权限分步获取
     */
    private YXTPermissionsBuilder permissionsBuilder;
    /**
     * 权限是否允许
     */
    protected boolean isPermissionAllowed = false;
    /**
     * Set by askAllPermission and called once storage is granted; it may be null, and every call
     * site checks for that.
     */
    private AfterGetPermissionListener permissionListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void askAllPermission(AfterGetPermissionListener permissionListener) {
        // Stored before the chain starts because the last step reads it.
        this.permissionListener = permissionListener;
        requestPhonePermission();
    }

    private void requestPhonePermission() {
        // Each step replaces this field, so it always refers to the builder of the step in
        // progress.
        permissionsBuilder = new YXTPermissionsBuilder.Builder(this)
                .setOnGrantedListener(new OnPermissionsGrantedListener() {
                    @Override
                    public void onPermissionsGranted(int requestCode, List<String> perms) {
                        requestStoragePermission();
                    }
                })
                .setOnDeniedAgainListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        isPermissionAllowed = false;
                        showPermissionDialog();
                    }
                })
                .isNeedClose4PositiveNeverAskAgain(true)
                .setRequestCode(259)
                .build();
        permissionsBuilder.requestPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    private void requestStoragePermission() {
        permissionsBuilder = new YXTPermissionsBuilder.Builder(LivePullPermissionBaseActivity.this)
                .setOnGrantedListener(new OnPermissionsGrantedListener() {
                    @Override
                    public void onPermissionsGranted(int requestCode, List<String> perms) {
                        isPermissionAllowed = true;
                        if (permissionListener != null) {
                            permissionListener.afterGetAllPermission();
                        }
                    }
                })
                .setOnDeniedAgainListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        isPermissionAllowed = false;
                        showPermissionDialog();
                    }
                })
                .isNeedClose4PositiveNeverAskAgain(true)
                .setRequestCode(260).build();
        // Both storage permissions are requested together under request code 260.
        permissionsBuilder.requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first entry of grantResults decides each case, so for 260 the write-storage
        // result counts. An empty array, as on a cancelled request, takes the denial branch.
        switch (requestCode) {
            case 257:
            case 258:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestPhonePermission();
                } else {
                    showPermissionDialog();
                }
                break;
            // A storage grant ends the chain by calling the listener directly.
            case 260:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (permissionListener != null) {
                        permissionListener.afterGetAllPermission();
                    }
                } else {
                    showPermissionDialog();
                }
                break;
            // A phone grant moves on to the storage step; a denial shows the settings dialog.
            case 259:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestStoragePermission();
                } else {
                    showPermissionDialog();
                }
                break;
            case 262:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (permissionListener != null) {
                        permissionListener.afterGetAllPermission();
                    }
                } else {
                    showPermissionDialog();
                }
                break;
        }
    }

    private void showPermissionDialog() {
        // The dialog cannot be cancelled or closed with the back key, so the user must choose
        // either exit or settings.
        LiveDialogUtil.showTwoButtonDialog(new TwoButtonDialogBuilder(this)
                        .setTitle(getString(R.string.common_tips))
                        .setContent(getString(R.string.permission_alert_live_pull_yxtsdk))
                        .setLeftButtonText(getString(R.string.exit_live_pull_yxtsdk))
                        .setRightButtonText(getString(R.string.enter_live_pull_yxtsdk))
                        .setCancelable(false)
                        .setCanKeyBack(false),
                new OnTwoButtonClickListener() {
                    @Override
                    public void onLeftClick() {
                        // Ends the whole process with status 0, not only this activity.
                        System.exit(0);
                    }

                    @Override
                    public void onRightClick() {
                        // Opens the system details screen for this app's own package, where
                        // permissions can be granted by hand.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        // Because this activity finishes here, it is not resumed when the user
                        // returns from settings.
                        finish();
                    }
                });
    }
}
