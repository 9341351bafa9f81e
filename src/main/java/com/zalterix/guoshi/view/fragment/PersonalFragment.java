/*
 * Shows the signed-in user's profile screen with its menu rows, and runs the app-update flow from
 * version check to install. In initData the login flag is read from shared preferences, the view
 * model is asked for the profile, the version and the platform status, and results come back
 * through the LiveData observers set up in initViewObservable. Login and logout changes arrive as
 * RxBus events, so the fragment registers itself on the bus and reworks the same views in each
 * handler. An update is downloaded on a worker thread, which posts progress to a main-thread
 * Handler that fills the dialog and finally starts the install-permission check.
 */
package com.zalterix.guoshi.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.britevo.mvvm.BaseLazyMvvmFragment;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.common.FileDownloadThread;
import com.zalterix.guoshi.databinding.PersonalFragmentBinding;
import com.zalterix.guoshi.entity.LoginResult;
import com.zalterix.guoshi.entity.PersonalResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.SwitchPlatformResult;
import com.zalterix.guoshi.entity.VersionResult;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.AboutActivity;
import com.zalterix.guoshi.view.activity.CustomerActivity;
import com.zalterix.guoshi.view.activity.EditPersonalActivity;
import com.zalterix.guoshi.view.activity.MyFavoritesActivity;
import com.zalterix.guoshi.view.activity.logout.AccountManageActivity;
import com.zalterix.guoshi.view.activity.order.MyCouponActivity;
import com.zalterix.guoshi.view.activity.order.MyOrderActivity;
import com.zalterix.guoshi.view.widget.QuitDialog;
import com.zalterix.guoshi.view.widget.UpdateDialog;
import com.zalterix.guoshi.viewmodel.PersonalViewModel;
import com.zalterix.util.AppManager;
import com.zalterix.util.GLog;
import com.zalterix.util.InstallUtils;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public class PersonalFragment extends BaseLazyMvvmFragment<PersonalFragmentBinding, PersonalViewModel> implements View.OnClickListener, Handler.Callback {
    /**
     * Download address of the newer package, taken from the version result. Both onClick and
     * checkShowDialog read it.
     */
    String contractFileUrl;
    /**
     * Cached login flag. The click lambdas read this field when they run, not when they are built,
     * so events that change it later take effect without re-registering the listeners.
     */
    boolean hasLogin;
    String mUpdateVersionName;
    private static final String TAG = "PersonalFragment";
    /**
     * Created in initData, on the main thread. It receives the progress and completion messages
     * that DownLoadTask sends from its own thread, so all view updates happen on the main thread.
     */
    private Handler mHandler;

    private UpdateDialog updateDialog;
    private boolean fromMain = false;
    VersionResult.DataBean versionResult;
    /**
     * True only while a version check was started by tapping the version row. When it is false,
     * updateVersion updates the label silently, with no toast and no dialog. checkPermission and
     * onStop reset it.
     */
    boolean isClick ;
    /**
     * Platform status from switchResult, passed to every login call. A value of 3 makes logout end
     * the whole process.
     */
    private int platform;
    private String mUserPhone;
    private String mUserName;
    private boolean isUpdate;
    /**
     * Absolute path of the downloaded package, set in download and read by every install call. It
     * must be set before the install steps run.
     */
    String filepath;

    /**
     * What codes for handleMessage: 1 carries a progress size in the message data, and 2 means the
     * download is complete.
     */
    private final int DOWNLOAD_MESS1 = 1;
    private final int DOWNLOAD_MESS2 = 2;

    @Override
    protected void initLazyData() {
        super.initLazyData();
        initImmersionBar();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false,0.2f)
                .navigationBarColor(R.color.ranger_color_white)
                .init();
    }

    @Override
    public void initData() {
        super.initData();
        // The login state comes from the same preference key that setExitEvent and notifyResult
        // clear.
        hasLogin = RangerContext.getInstance().getSharedPreferences().getBoolean("yxt_user_login", false);
        if (!hasLogin) {
            binding.exitBt.setVisibility(View.GONE);
            binding.nameTv.setText("立即登录   >");
            binding.phoneTv.setText("点击登录 享受更多精彩内容");
            binding.editIv.setVisibility(View.GONE);
            binding.accountManageRl.setVisibility(View.GONE);
        }else {
            binding.exitBt.setVisibility(View.VISIBLE);
            binding.editIv.setVisibility(View.VISIBLE);
            binding.accountManageRl.setVisibility(View.VISIBLE);
            // The profile is requested only when signed in. notifyResult then fills in the name,
            // phone and avatar.
            viewModel.getMyAccount();
        }
        // These calls run on every initData, whatever the login state. isClick is false at this
        // point, so a newer version only changes the version label.
        viewModel.getVersion();
        viewModel.switchPlatform();

        // The fragment itself is the callback, so the download messages end up in handleMessage.
        mHandler = new Handler(this);
        setListener();
        binding.versionTv.setText("当前版本：V"+RangerUtils.getVersionCode(getActivity()));
        // The guard keeps the fragment from being registered twice if initData runs again;
        // onDestroy is the matching unregister.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * 设置界面监听
     */
    private void setListener() {
        // The flag is read again here, so the listeners start from the stored value even if this
        // method is called on its own.
        hasLogin = RangerContext.getInstance().getSharedPreferences().getBoolean("yxt_user_login", false);
        // Tapping the name starts login only when signed out. When signed in, this tap does
        // nothing.
        binding.nameTv.setOnClickListener(v -> {
            if (!hasLogin) {
                viewModel.login(getActivity(), platform);
            }
        });
        binding.editIv.setOnClickListener(v -> {
            //编辑用户信息
            Intent intent = new Intent();
            intent.setClass(getActivity(), EditPersonalActivity.class);
            startAnimActivity(intent);
        });

        binding.phoneRl.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), CustomerActivity.class);
            startAnimActivity(intent);
        });
        // The account screen gets the display name and raw phone number that setPersonalInfo
        // stored. Both are null until a profile has loaded.
        binding.accountManageRl.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), AccountManageActivity.class);
            intent.putExtra("user_name",mUserName);
            intent.putExtra("user_phone",mUserPhone);
            startAnimActivity(intent);
        });
        // Orders, coupons and favorites all follow the same pattern: start login when signed out,
        // otherwise open the screen.
        binding.myOrderRl.setOnClickListener(v -> {
            if (!hasLogin) {
                viewModel.login(getActivity(), platform);
            }else {
                Intent intent = new Intent();
                intent.setClass(getActivity(), MyOrderActivity.class);
                startAnimActivity(intent);
            }
        });
        binding.aboutRl.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), AboutActivity.class);
            startAnimActivity(intent);
        });
        binding.exitBt.setOnClickListener(v -> {
            // A new dialog is built on every tap, so the isShowing check is always false and the
            // listener is always attached.
            QuitDialog quitDialog = new QuitDialog(getActivity());
            if (!quitDialog.isShowing()) {
                quitDialog.setOnClickListener(() -> {
                    setExitEvent();
                    quitDialog.dismiss();
                });
            }

            quitDialog.show();
        });
        binding.versionRl.setOnClickListener(v -> {
            // Marks this check as user-started, so updateVersion shows a toast or the update
            // dialog for its result.
            isClick = true;
            viewModel.getVersion();
        });
        binding.myCouponRl.setOnClickListener(v -> {
            if (!hasLogin) {
                viewModel.login(getActivity(), platform);
            }else {
                Intent intent = new Intent();
                intent.setClass(getActivity(), MyCouponActivity.class);
                startAnimActivity(intent);
            }
        });
        binding.myFavoritesRl.setOnClickListener(v -> {
            if (!hasLogin) {
                viewModel.login(getActivity(), platform);
            }else {
                Intent intent = new Intent();
                intent.setClass(getActivity(), MyFavoritesActivity.class);
                startAnimActivity(intent);
            }
        });

    }

    /**
     * 退出事件
     */
    private void setExitEvent() {
        // Logout writes directly to preferences. It clears the login flag, cookie and user id, and
        // marks the privacy and splash flags as already seen so they are not shown again on the
        // next start.
        hasLogin = RangerContext.getInstance().getSharedPreferences().getBoolean("yxt_user_login", false);
        SharedPreferences.Editor edit = RangerContext.getInstance().getSharedPreferences().edit();
        edit.putBoolean("yxt_user_login", false);
        edit.putBoolean("has_read_privacy",true);
        edit.putBoolean("have_splash_show",true);
        edit.putString("yxt_user_cookie", "");
        edit.putString("yxt_user_id", "");
        // commit writes synchronously, so the cleared values are on disk before the System.exit
        // below can end the process.
        edit.commit();
        // With platform 3 the app is closed completely. With any other value the screen switches
        // back to the signed-out layout in place.
        if (platform == 3) {
            AppManager.getAppManager().AppExit(getActivity());
            System.exit(0);
        } else {
            hasLogin = false;
            binding.exitBt.setVisibility(View.GONE);
            binding.nameTv.setText("立即登录   >");
            binding.phoneTv.setText("点击登录 享受更多精彩内容");
            binding.editIv.setVisibility(View.GONE);
            binding.image.setImageResource(R.mipmap.default_man);
            binding.accountManageRl.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each observer is tied to this fragment's lifecycle, so results are delivered only while
        // it is active. Each observer maps to one handler method below.
        viewModel.mPersonalResult.observe(this, this::notifyResult);
        viewModel.mVersionResultLiveData.observe(this, this::updateVersion);
        viewModel.mLoginResultLiveData.observe(this, this::login);
        viewModel.mSwitchPlatformData.observe(this,this::switchResult);
    }
    /**
     * 平台切换接口返回结果
     */
    private void switchResult(ResponseState<SwitchPlatformResult> response) {
        // An unsuccessful response, a null body or a null data object all leave platform and the
        // row visibility unchanged.
        if (response.isSuccess()) {
            SwitchPlatformResult switchPlatformResult = response.getData();
            if (switchPlatformResult != null) {
                if (switchPlatformResult.data != null) {
                    //1 线上线下
                    platform = switchPlatformResult.data.status;
                    if (switchPlatformResult.data.status == 1) {
                        //线上线下
                        binding.myOrderRl.setVisibility(View.VISIBLE);
                        binding.myCouponRl.setVisibility(View.VISIBLE);
                    }else {
                        //线上
                        binding.myOrderRl.setVisibility(View.GONE);
                        binding.myCouponRl.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * 登录接口返回结果
     */
    private void login(ResponseState<LoginResult> response) {
        // A successful login is broadcast as a LoginEvent. This fragment also receives it through
        // onEventMainThread(LoginEvent), which shows the signed-in controls and fetches the
        // profile.
        if (response.isSuccess()) {
            RxBus.get().post(RxBusEvent.LoginEvent.obtain(true, 0));
        }
    }


    /**
     * 跳转 发送 填充数据
     *
     * @param event 切换事件
     */
    @Subscribe()
    public void onEventMainThread(RxBusEvent.MainClickEvent event) {
        // Only events with flush set cause a refresh. Without a network, a toast is shown and the
        // current view is kept.
        if (event.flush) {
            fromMain = true;
            if (RangerUtils.isNetworkAvailable(getActivity())) {
                viewModel.getMyAccount();
            } else {
                Toast.makeText(getActivity(), "网络请求失败，请检查您的网络设置后重试。", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 退出后 刷新结果
     *
     * @param event 退出事件
     */
    @Subscribe()
    public void onEventMainThread(RxBusEvent.LogoutEvent event) {
        // Resets to the signed-out layout, as in setExitEvent's in-place branch, but writes no
        // preferences.
        hasLogin = false;
        binding.exitBt.setVisibility(View.GONE);
        binding.nameTv.setText("立即登录   >");
        binding.phoneTv.setText("点击登录 享受更多精彩内容");
        binding.editIv.setVisibility(View.GONE);
        binding.image.setImageResource(R.mipmap.default_man);
        binding.accountManageRl.setVisibility(View.GONE);
    }

    /**
     * 登录返回后 刷新结果
     *
     * @param event 登录事件
     */
    @Subscribe()
    public void onEventMainThread(RxBusEvent.LoginEvent event) {
        // Events with isLogin false are ignored. The name and phone texts stay as they are until
        // getMyAccount returns and setPersonalInfo overwrites them.
        if (event.isLogin) {
            hasLogin = true;
            binding.exitBt.setVisibility(View.VISIBLE);
            binding.nameTv.setVisibility(View.VISIBLE);
            binding.phoneTv.setVisibility(View.VISIBLE);
            binding.editIv.setVisibility(View.VISIBLE);
            binding.accountManageRl.setVisibility(View.VISIBLE);
            viewModel.getMyAccount();
        }
    }

    /**
     * 更新apk
     * @param response
     */
    private void updateVersion(ResponseState<VersionResult> response) {
        if (response.isSuccess()&&response!=null&&response.t.data!=null) {
            versionResult = response.t.data;
            // An empty version number from the server is treated as having no update. The label is
            // reset to the installed version, and a toast is shown only for a tapped check.
            if (TextUtils.isEmpty(versionResult.versionNum)) {
                if (isClick) {
                    Toast.makeText(getActivity(), "当前已是最新版本", Toast.LENGTH_SHORT).show();
                }
                binding.versionTv.setText("当前版本：V"+RangerUtils.getVersionCode(getActivity()));
                return;
            }
            mUpdateVersionName = versionResult.versionNum;
            String versionName = RangerUtils.getVersionCode(getActivity());
            // A negative result from compareVersion is taken to mean the server version is newer.
            // Zero or positive falls to the up-to-date branch.
            if (RangerUtils.compareVersion(versionName, mUpdateVersionName) < 0) {
                binding.versionTv.setText("有新版本更新");
                contractFileUrl = versionResult.downloadUrl;
                // forceUpdate must be exactly 1 for a forced update. Any other value makes the
                // dialog dismissible.
                if (versionResult.forceUpdate == 1) {
                    //强制更新
                    isUpdate = true;
                } else {
                    isUpdate = false;
                }
                // An automatic check only relabels the row. The tap-started check continues to the
                // storage permission and then the dialog.
                if (isClick) {
                    //请求更新
                    checkPermission();
                }
            } else {
                if (isClick) {
                    Toast.makeText(getActivity(), "当前已是最新版本", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen clears a pending tap, so a version result that arrives later is
        // handled silently.
        isClick = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    /**
     * 个人信息方法
     *
     * @param response 返回结果
     */
    private void notifyResult(ResponseState<PersonalResult> response) {
        if (response.isSuccess()) {
            PersonalResult result = response.getData();
            if (result != null) {
                // Codes other than 20002, 1 and 80001 leave the screen unchanged.
                switch (result.code) {
                    // Clears the stored login without a restart. apply writes in the background.
                    // The name listener is replaced with one that always starts login, whatever
                    // hasLogin holds.
                    case 20002:
                        //清空登录信息
                        SharedPreferences.Editor edit = RangerContext.getInstance().getSharedPreferences().edit();
                        edit.putBoolean("yxt_user_login", false);
                        edit.putBoolean("has_read_privacy", true);
                        edit.putString("yxt_user_cookie", "");
                        edit.putString("yxt_user_id", "");
                        edit.apply();
                        binding.exitBt.setVisibility(View.GONE);
                        binding.nameTv.setText("立即登录   >");
                        binding.phoneTv.setText("点击登录 享受更多精彩内容");
                        binding.editIv.setVisibility(View.GONE);
                        binding.image.setImageResource(R.mipmap.default_man);
                        binding.accountManageRl.setVisibility(View.GONE);
                        binding.nameTv.setOnClickListener(v -> {
                            viewModel.login(getActivity(), platform);
                        });
                        break;
                    // The profile loaded. The signed-in controls are shown, and setPersonalInfo
                    // fills the texts and avatar.
                    case 1:
                        //成功
                        binding.exitBt.setVisibility(View.VISIBLE);
                        binding.editIv.setVisibility(View.VISIBLE);
                        binding.accountManageRl.setVisibility(View.VISIBLE);
                        setPersonalInfo(result);
                        fromMain = false;
                        break;
                    // Shows the signed-out layout but, unlike 20002, leaves the stored preferences
                    // and the name listener as they are.
                    case 80001:
                        binding.exitBt.setVisibility(View.GONE);
                        binding.nameTv.setText("立即登录   >");
                        binding.phoneTv.setText("点击登录 享受更多精彩内容");
                        binding.editIv.setVisibility(View.GONE);
                        binding.accountManageRl.setVisibility(View.GONE);
                        binding.image.setImageResource(R.mipmap.default_man);
                        break;
                }
            }
        }
    }

    /**
     * 设置个人信息
     *
     * @param result 数据结果
     */
    private void setPersonalInfo(PersonalResult result) {
        if (result != null && result.data != null) {
            String name = "";
            // If the mobile number passes the phone check, the fallback name is a prefix plus its
            // last four digits, for example 13800001234 gives 学员1234. A non-empty nickName then
            // replaces it.
            if (!TextUtils.isEmpty(result.data.mobile) && RangerUtils.isPhoneNum(result.data.mobile)) {
                name = "学员" + result.data.mobile.substring(result.data.mobile.length() - 4);
            }
            if (!TextUtils.isEmpty(result.data.nickName)) {
                name = result.data.nickName;
            }
            // An empty name is stored and shown when there is neither a valid mobile number nor a
            // nickname.
            mUserName = name;
            binding.nameTv.setText(name);
            // The masked number is displayed, and the full number is kept for
            // AccountManageActivity. With no mobile number, the earlier phone text stays.
            if (!TextUtils.isEmpty(result.data.mobile)) {
                mUserPhone = result.data.mobile;
                binding.phoneTv.setText(RangerUtils.hideNumber(result.data.mobile));
            }
            // The default avatar is shown while loading and on failure. Glide caches both the
            // source and the transformed image on disk.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.default_man)
                    .error(R.mipmap.default_man)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(getActivity())
                    .load(result.data.avatar)
                    .apply(options)
                    .into(binding.image);
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the dialog's confirm button is routed here. It swaps the button for the progress
        // bar and starts the download at 0%. With no URL, the bar shows but nothing downloads.
        if (id == R.id.query_update_tv) {
            updateDialog.getmQueryUpdateTextView().setVisibility(View.GONE);
            updateDialog.getmProgressBarLinearLayout().setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(contractFileUrl)) {
                updateDialog.getmCurrentProgressTextView().setText("0%");
                download(contractFileUrl, Environment.getExternalStorageDirectory());
            }
        }
    }

    @Subscribe
    public void onEventMainThread(RxBusEvent.PhotoFlashMainEvent event) {
        if (event.flash) {
            viewModel.getMyAccount();
        }
    }

    private void checkInstallPermission() {
        // From API 26 the app must be allowed to install unknown packages. Without that
        // permission, a request with code 100 is made and onRequestPermissionsResult continues the
        // flow.
        if (Build.VERSION.SDK_INT >= 26) {
            boolean hasInstallPermission = getActivity().getPackageManager().canRequestPackageInstalls();
            if (!hasInstallPermission) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, 100);
                return;
            }
            InstallUtils.install(getActivity(), new File(filepath));
        } else {
            InstallUtils.install(getActivity(), new File(filepath));
        }

    }

    /**
     * 权限管理
     */
    private void checkPermission() {
        // Cleared first, so a later automatic version result does not reopen the dialog.
        isClick = false;
        // Both storage permissions must be held before the dialog is shown. If either is denied,
        // only a toast appears and no dialog opens.
        if (PermissionsUtil.hasPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            setQuarterDialog();
        } else {
            PermissionsUtil.requestPermission(getActivity(), new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permission) {
                    setQuarterDialog();
                }

                @Override
                public void permissionDenied(@NonNull String[] permission) {
                    Toast.makeText(getActivity(), "请打开用户权限！", Toast.LENGTH_SHORT).show();
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 100 matches checkInstallPermission. If the grant fails, the unknown-sources
        // settings screen opens with code 101, and onActivityResult runs the check again when the
        // user returns.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                InstallUtils.install(getActivity(), new File(filepath));
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                startActivityForResult(intent, 101);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs checkInstallPermission again whatever resultCode holds, so the flow repeats until
        // installing is allowed or the user leaves.
        if (requestCode == 101) {
            checkInstallPermission();
        }
    }

    /**
     * 版本更新Dialog
     */
    private void setQuarterDialog() {

        // A fresh dialog is built on each call and kept in updateDialog for onClick, the worker
        // thread and handleMessage. versionResult must already be set by updateVersion, because
        // its fields are read below.
        updateDialog = new UpdateDialog(getActivity());
        if (!updateDialog.isShowing()) {
            Window dialogWindow = updateDialog.getWindow();
            // Gives the window 40 dp side padding and full width, so the dialog spans the screen
            // minus those margins.
            dialogWindow.getDecorView().setPadding(RangerUtils.dip2px(getActivity(), 40), 0, RangerUtils.dip2px(getActivity(), 40), 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
            updateDialog.getmProgress().setProgress(0);
            updateDialog.getmUpdateVersionTextView().setText("版本 " + mUpdateVersionName);
            if (!TextUtils.isEmpty(versionResult.versionInfo)) {
                updateDialog.getmUpdateInfoTextView().setText(versionResult.versionInfo);
            }
            // fileSize is shown as the server sent it, with no unit conversion.
            updateDialog.getmSizeTextView().setText("需要消耗"+versionResult.fileSize+"流量，建议在WIFI环境下更新");

            // A forced update hides the skip option and shows only the close option, which ends
            // the app.
            if (isUpdate) {
                //强制更新
                updateDialog.getmNoUpdateTextView().setVisibility(View.GONE);
                updateDialog.getCloseTextView().setVisibility(View.VISIBLE);
            } else {
                //非强制更新
                updateDialog.getCloseTextView().setVisibility(View.GONE);
                updateDialog.getmNoUpdateTextView().setVisibility(View.VISIBLE);
            }
            updateDialog.getCloseTextView().setOnClickListener(v -> {
                AppManager.getAppManager().AppExit(getActivity());
                System.exit(0);
            });

            updateDialog.getmQueryUpdateTextView().setOnClickListener(PersonalFragment.this);

            // Touching outside does not dismiss it. With a forced update, the back key exits the
            // app.
            updateDialog.setCanceledOnTouchOutside(false);
            updateDialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (isUpdate && keyCode == KeyEvent.KEYCODE_BACK) {
                    //强制更新
                    AppManager.getAppManager().AppExit(getActivity());
                    System.exit(0);
                }
                // Returning false leaves the key to the dialog's normal handling, so back still
                // dismisses a non-forced dialog.
                return false;
            });
            updateDialog.show();
        }
    }

    /**
     * A forced update opens the dialog and starts downloading at once, but only when a URL is
     * known. Otherwise the dialog opens and waits for the confirm button.
     */
    private void checkShowDialog() {
        if (isUpdate) {
            if (!TextUtils.isEmpty(contractFileUrl)) {
                setQuarterDialog();
                download(contractFileUrl, Environment.getExternalStorageDirectory());
            }
        } else {
            setQuarterDialog();
        }
    }


    /**
     * 根据指定的地址下载文件
     *
     * @param downloadUrl String 文件下载地址
     */
    private void download(String downloadUrl, File dir) {
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        // The target folder is fixed under the external storage root, whatever dir is passed.
        // mkdir creates only that last folder.
        String path = Environment.getExternalStorageDirectory() + "/yxt/";
        File file = new File(path);
        if (!file.exists()) {
            //如果文件夹不存在，则创建一个
            file.mkdir();
        }
        String[] name = downloadUrl.split("[/ :  - _ # %]");
        filepath = path + name[name.length - 1];
        GLog.e(TAG, "download file  path:" + filepath);
        // A single worker is requested, so the whole file is one block.
        new DownLoadTask(downloadUrl, 1, filepath).start();
    }

    /**
     * Runs the download off the main thread. It sizes blocks, starts FileDownloadThread workers
     * and polls them, and it reports only through mHandler messages.
     */
    private class DownLoadTask extends Thread {
        private String downloadUrl;
        private int threadNum;
        private int blockSize;
        private String filePath;

        private DownLoadTask(String downloadUrl, int threadNum, String filePath) {
            this.downloadUrl = downloadUrl;
            this.threadNum = threadNum;
            this.filePath = filePath;
        }

        @Override
        public void run() {
            int threadNum = this.threadNum;
            FileDownloadThread[] threads = new FileDownloadThread[threadNum];
            try {
                URL url = new URL(this.downloadUrl);
                GLog.e(TAG, "download file http path:" + this.downloadUrl);
                URLConnection conn = url.openConnection();
                // getContentLength returns -1 when the server sends no length. In that case, or
                // for zero, the task stops with no message, so the dialog stays at 0%.
                int fileSize = conn.getContentLength();
                if (fileSize <= 0) {
                    System.out.println("读取文件失败");
                    return;
                }
                if (updateDialog != null && updateDialog.isShowing()) {
                    updateDialog.getmProgress().setMax(fileSize);
                }
                /*
                 * 设置每条线程下载的文件块的大小
                 */
                if (fileSize % this.threadNum == 0) {
                    this.blockSize = fileSize / this.threadNum;
                } else {
                    this.blockSize = fileSize / this.threadNum + 1;
                }
                GLog.d(TAG, "fileSize:" + fileSize + "  blockSize:");
                File file = new File(filePath);

                /*启动多个线程下载*/
                for (int i = 0; i < threadNum; i++) {
                    threads[i] = new FileDownloadThread(url, file, blockSize, (i + 1));
                    threads[i].setName("Thread:" + i);
                    threads[i].start();
                }
                boolean isfinished = false;
                int downloadedAllSize = 0;
                // Every 50 ms the lengths of all workers are added up and sent as a progress
                // message. The loop ends only once every worker reports completion.
                while (!isfinished) {
                    isfinished = true;
                    downloadedAllSize = 0;
                    /*每隔50豪秒查询一次任务的完成情况*/
                    for (int i = 0; i < threadNum; i++) {
                        downloadedAllSize += threads[i].getDownloadLength();
                        if (!threads[i].isCompleted()) {
                            isfinished = false;
                        }
                    }
                    Message doing = Message.obtain();
                    doing.what = DOWNLOAD_MESS1;
                    doing.getData().putInt("size", downloadedAllSize);
                    mHandler.sendMessage(doing);
                    sleep(50);
                    // Whenever a pass sees the sum equal to the content length, a completion
                    // message is queued for 2 seconds later.
                    if (downloadedAllSize == fileSize) {
                        Message done = Message.obtain();
                        done.what = DOWNLOAD_MESS2;
                        mHandler.sendMessageDelayed(done, 2000);
                    }
                }
                Log.d(TAG, " all of downloadSize:" + downloadedAllSize);
            } catch (IOException | InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case DOWNLOAD_MESS1:
                if (updateDialog != null && updateDialog.isShowing()) {
                    updateDialog.getmProgress().setProgress(msg.getData().getInt("size"));
                    // The percentage is progress divided by the bar's max, which run set to the
                    // file size. For example, 512 of 2048 gives 0.25, shown as 25%.
                    float temp = (float) updateDialog.getmProgress().getProgress() / updateDialog.getmProgress().getMax();
                    int progress = (int) (temp * 100);
                    updateDialog.getmCurrentProgressTextView().setText(progress + "%");
                }
                break;
            case DOWNLOAD_MESS2:
                // A completion that arrives after the fragment has detached is dropped, because
                // the toast and the install need an Activity.
                if (getActivity() == null) {
                    break;
                }
                Toast.makeText(getActivity(), "下载完成！", Toast.LENGTH_LONG).show();
                //安装
                checkInstallPermission();
                break;
            default:
                break;
        }
        // Returning false lets the Handler also run its own handleMessage after this one.
        return false;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.personal_fragment;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
