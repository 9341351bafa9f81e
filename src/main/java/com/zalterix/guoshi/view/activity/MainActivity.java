/*
 * Hosts the bottom-tab pages chosen by the stored platform, keeping every page added and switching
 * between them by hide and show as the radio group's checked id changes. RxBus events from other
 * screens switch to the Course tab or hide the tab bar, and each tab change posts a selected event
 * to its page. On resume it rebuilds the continue-watching card from the cached material. At start
 * it requests the latest version, and a newer one opens the update dialog, whose worker thread
 * reports download progress to the UI thread and then launches the installer.
 */
package com.zalterix.guoshi.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.BR;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.common.FileDownloadThread;
import com.zalterix.guoshi.database.ExtraDateBase;
import com.zalterix.guoshi.database.LastVideoInfoDateBase;
import com.zalterix.guoshi.databinding.MainActivityBinding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.VersionResult;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.live.LiveDetailActivity;
import com.zalterix.guoshi.view.activity.training.VideoStudyActivity;
import com.zalterix.guoshi.view.fragment.CourseFragment;
import com.zalterix.guoshi.view.fragment.HomeFragment1;
import com.zalterix.guoshi.view.fragment.PersonalFragment;
import com.zalterix.guoshi.view.fragment.StudentsFragment;
import com.zalterix.guoshi.view.fragment.StudyFragment;
import com.zalterix.guoshi.view.fragment.StudyFragment1;
import com.zalterix.guoshi.view.widget.UpdateDialog;
import com.zalterix.guoshi.viewmodel.MainViewModel;
import com.zalterix.util.AppManager;
import com.zalterix.util.InstallUtils;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import cn.jpush.android.api.JPushInterface;

/**
 * Main screen: a bottom-tab host. Platforms 1 and 2 show Home, Course, Study and Me; platform 3
 * (camp mode) shows the camp study page, the classmates page and Me. It also shows the
 * continue-watching card of the last camp material, offers a newer app version and binds the push
 * alias of a logged-in user.
 */
public class MainActivity extends BaseMvvmActivity<MainActivityBinding, MainViewModel> {

    /**
     * Tab pages keyed by the id of their tab button.
     */
    private final SparseArray<Fragment> fragments = new SparseArray<>();
    /**
     * The page now shown; null until the first tab is checked.
     */
    private Fragment current;
    /**
     * Set once the user closes the continue-watching card, so onResume does not bring it back.
     */
    private boolean videoInfoClosed;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.main_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        SharedPreferences sp = RangerContext.getInstance().getSharedPreferences();
        // A missing platform reads as -1 and gets the non-camp tabs.
        boolean camp = sp.getInt("platform", -1) == 3;
        if (camp) {
            binding.homeRb.setVisibility(View.GONE);
            binding.courseRb.setVisibility(View.GONE);
            fragments.put(R.id.study_rb, new StudyFragment());
            fragments.put(R.id.students_rb, new StudentsFragment());
        } else {
            binding.studentsRb.setVisibility(View.GONE);
            fragments.put(R.id.home_rb, new HomeFragment1());
            fragments.put(R.id.course_rb, new CourseFragment());
            fragments.put(R.id.study_rb, new StudyFragment1());
        }
        fragments.put(R.id.personal_rb, new PersonalFragment());
        // Every page is added at once, hidden, so the Course page is there to take the category
        // events posted from the other tabs before it is first shown.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            // The tag is the tab button id as text, so a page restored after the activity was
            // recreated is found again under the same tag.
            String tag = String.valueOf(fragments.keyAt(i));
            Fragment restored = getSupportFragmentManager().findFragmentByTag(tag);
            if (restored != null) {
                // The restored page replaces the freshly built one, so the SparseArray and the
                // fragment manager hold the same instances and no duplicate is added.
                fragments.setValueAt(i, restored);
                transaction.hide(restored);
            } else {
                transaction.add(R.id.main_fl, fragments.valueAt(i), tag).hide(fragments.valueAt(i));
            }
        }
        // Commits run asynchronously, but the transaction from the first selectTab is queued after
        // this one, so its show runs after these adds.
        transaction.commit();
        binding.mainRg.setOnCheckedChangeListener((group, checkedId) -> selectTab(checkedId));
        // check fires the listener set just above, so the first selectTab runs here. Camp mode
        // starts on Study because it has no Home page.
        binding.mainRg.check(camp ? R.id.study_rb : R.id.home_rb);

        binding.mainVideoInfo.closeIv.setOnClickListener(v -> {
            // The flag outlives the card, so later resumes keep it hidden for the life of this
            // screen.
            videoInfoClosed = true;
            binding.mainVideoInfo.getRoot().setVisibility(View.GONE);
        });

        viewModel.getVersion();
        // The JPush registration id goes to cleanRegistrationId only while the login flag is set.
        if (sp.getBoolean("yxt_user_login", false)) {
            viewModel.cleanRegistrationId(JPushInterface.getRegistrationID(this));
        }
        // The guard avoids a second registration; the subscriber methods below receive events only
        // while registered, that is, until onDestroy.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mVersionResultLiveData.observe(this, this::updateVersion);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camp video and live pages write the cache when they close, so it is read again here.
        setVideoInfoShow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    /**
     * Shows the page of the checked tab and tells the page it was selected. The coupon pages switch
     * tabs while this screen is stopped under them, hence the commit allowing state loss.
     */
    private void selectTab(int checkedId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            // Hiding rather than removing keeps each page's views and state while another tab is
            // shown.
            transaction.hide(current);
        }
        current = fragments.get(checkedId);
        transaction.show(current).commitAllowingStateLoss();
        if (checkedId == R.id.personal_rb) {
            // Posted after the transaction is committed; each page listens for its own event, and
            // Home gets none.
            RxBus.get().post(RxBusEvent.MainClickEvent.obtain(true));
        } else if (checkedId == R.id.study_rb) {
            RxBus.get().post(RxBusEvent.MainStudyEvent.obtain(true));
        } else if (checkedId == R.id.course_rb) {
            RxBus.get().post(RxBusEvent.MainCourseEvent.obtain(true));
        }
    }

    /**
     * Switches to the Course tab; the Course page selects the category itself. Camp mode has no
     * Course tab.
     */
    private void showCourseTab() {
        // In camp mode course_rb was never put, so the lookup returns null and nothing happens.
        if (fragments.get(R.id.course_rb) != null) {
            // RadioGroup.check does nothing when Course is already checked, so no extra
            // MainCourseEvent is posted in that case.
            binding.mainRg.check(R.id.course_rb);
        }
    }

    @Subscribe
    public void onEventMainThread(RxBusEvent.StudyModelEvent event) {
        showCourseTab();
    }

    @Subscribe
    public void onEventMainThread(RxBusEvent.CourseModelEvent event) {
        showCourseTab();
    }

    @Subscribe
    public void onEventMainThread(RxBusEvent.CourseModelFromCouponEvent event) {
        showCourseTab();
    }

    /**
     * The lists post 1 for a fling towards their end and 0 for one back towards their top: the
     * tab bar gives way to the content on 1 and comes back on 0.
     */
    @Subscribe
    public void onEventMainThread(RxBusEvent.ScrollStateMainEvent event) {
        // Any state other than 1 shows the bar.
        binding.mainRg.setVisibility(event.state == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Fills the continue-watching card from the last cached material of the user, or hides it
     * when there is none or the user closed it.
     */
    private void setVideoInfoShow() {
        // A closed card skips the database read entirely.
        LastVideoInfoDateBase info = videoInfoClosed ? null : viewModel.getLastStudyMaterialId(this);
        if (info == null) {
            binding.mainVideoInfo.getRoot().setVisibility(View.GONE);
            return;
        }
        // Gives a whole percentage: 90 s studied of 300 gives 30, and a zero total gives 0 instead
        // of dividing by zero.
        int progress = info.getTotalTime() > 0 ? (int) (info.getStudyLength() * 100 / info.getTotalTime()) : 0;
        binding.mainVideoInfo.videoTitleTv.setText(info.getMaterialTitle());
        // Shows the studied length, for example 3725 as "1:02:05".
        binding.mainVideoInfo.videoTimeTv.setText(RangerUtils.videoSecondToTime3(info.getStudyLength()));
        binding.mainVideoInfo.circleProgressBar.setValue(progress);
        binding.mainVideoInfo.circleProgressBar.setUnit(progress + "%");
        Glide.with(this).load(info.getAvater()).into(binding.mainVideoInfo.avaterIv);
        // The listener captures this row, so a tap opens the material shown even if the cache
        // changes before the next resume.
        binding.mainVideoInfo.getRoot().setOnClickListener(v -> openLastVideo(info));
        binding.mainVideoInfo.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Opens the cached material where it was left. Rows saved by the live page carry type "2"
     * (live, intent_type 1) or "3" (face-to-face, intent_type 2) and the live id; any other row is
     * a course video.
     */
    private void openLastVideo(LastVideoInfoDateBase info) {
        // Gson returns null for a null or empty extra, which then takes the course video branch.
        ExtraDateBase extra = new Gson().fromJson(info.getExtra(), ExtraDateBase.class);
        Intent intent = new Intent();
        if (extra != null && ("2".equals(extra.type) || "3".equals(extra.type))) {
            intent.setClass(this, LiveDetailActivity.class);
            intent.putExtra("intent_type", "2".equals(extra.type) ? 1 : 2);
            intent.putExtra("live_id", extra.liveId);
        } else {
            intent.setClass(this, VideoStudyActivity.class);
        }
        // Both target screens get the same material extras; from_main marks that they were opened
        // from this card.
        intent.putExtra("from_main", true);
        intent.putExtra("materialId", info.getMaterialId());
        intent.putExtra("materialTitle", info.getMaterialTitle());
        intent.putExtra("group_id", info.getGroupId());
        intent.putExtra("contentId", info.getContentId());
        startAnimActivity(intent);
    }

    /**
     * Offers the update when the server names a newer version than the installed one, compared
     * part by part as numbers.
     */
    private void updateVersion(ResponseState<VersionResult> response) {
        if (!response.isSuccess() || response.getData() == null || response.getData().data == null) {
            return;
        }
        VersionResult.DataBean data = response.getData().data;
        // For example, installed "2.3.3" against server "2.4.0" compares 3 with 4 and shows the
        // dialog. An unreadable installed name is "", which counts as 0 in every part, so any
        // non-zero server version counts as newer.
        if (!TextUtils.isEmpty(data.versionNum) && RangerUtils.compareVersion(RangerUtils.getVersionCode(this), data.versionNum) < 0) {
            showUpdateDialog(data);
        }
    }

    /**
     * The update prompt of the Me page: a forced update offers only "update" and "quit";
     * "update" downloads the APK with its progress in the dialog.
     */
    private void showUpdateDialog(VersionResult.DataBean data) {
        UpdateDialog dialog = new UpdateDialog(this);
        // Only 1 forces the update; any other value lets the user skip it.
        boolean force = data.forceUpdate == 1;
        Window window = dialog.getWindow();
        // 40 dp of side padding on a full-width window leaves a margin at both edges.
        window.getDecorView().setPadding(RangerUtils.dip2px(this, 40), 0, RangerUtils.dip2px(this, 40), 0);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getmUpdateVersionTextView().setText("版本 " + data.versionNum);
        if (!TextUtils.isEmpty(data.versionInfo)) {
            dialog.getmUpdateInfoTextView().setText(data.versionInfo);
        }
        dialog.getmSizeTextView().setText("需要消耗" + data.fileSize + "流量，建议在WIFI环境下更新");
        dialog.getmNoUpdateTextView().setVisibility(force ? View.GONE : View.VISIBLE);
        dialog.getCloseTextView().setVisibility(force ? View.VISIBLE : View.GONE);
        dialog.getCloseTextView().setOnClickListener(v -> {
            // Quitting closes every activity through AppManager and then ends the process.
            AppManager.getAppManager().AppExit(this);
            System.exit(0);
        });
        dialog.getmQueryUpdateTextView().setOnClickListener(v -> {
            // Hiding the button keeps a second tap from starting a second download.
            dialog.getmQueryUpdateTextView().setVisibility(View.GONE);
            dialog.getmProgressBarLinearLayout().setVisibility(View.VISIBLE);
            dialog.getmCurrentProgressTextView().setText("0%");
            download(dialog, data.downloadUrl);
        });
        dialog.setCanceledOnTouchOutside(false);
        // A forced dialog cannot be dismissed with back either, leaving only update or quit.
        dialog.setCancelable(!force);
        dialog.show();
    }

    /**
     * Downloads the APK into the app's external files folder on a worker thread, showing the
     * progress in the dialog, and opens the installer once every byte has arrived.
     */
    private void download(UpdateDialog dialog, String downloadUrl) {
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        // The file takes the last path segment of the URL, so ".../app-release.apk" becomes
        // "app-release.apk". The path is worked out on the UI thread before the worker starts.
        File file = new File(getExternalFilesDir(null), downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1));
        new Thread(() -> {
            try {
                URL url = new URL(downloadUrl);
                int fileSize = url.openConnection().getContentLength();
                // An unknown length (-1) or 0 ends the thread before any download starts.
                if (fileSize <= 0) {
                    return;
                }
                FileDownloadThread thread = new FileDownloadThread(url, file, fileSize, 1);
                thread.start();
                do {
                    // Polls every 50 ms; the do-while gives at least one progress update even if
                    // the download is already complete.
                    Thread.sleep(50);
                    // For example, 5242880 of 10485760 bytes gives 50; the 100L keeps the product
                    // in long arithmetic.
                    int progress = (int) (thread.getDownloadLength() * 100L / fileSize);
                    // progress is a fresh local on each pass, so each posted update shows the
                    // value of its own poll.
                    runOnUiThread(() -> {
                        dialog.getmProgress().setProgress(progress);
                        dialog.getmCurrentProgressTextView().setText(progress + "%");
                    });
                } while (!thread.isCompleted());
                // The installer opens only when the byte count matches exactly; any other ending
                // leaves the dialog at its last progress.
                if (thread.getDownloadLength() == fileSize) {
                    runOnUiThread(() -> InstallUtils.install(this, file));
                }
            } catch (IOException | InterruptedException e) {
                // Failures are only logged, and the dialog stays as it was.
                e.printStackTrace();
            }
        }).start();
    }
}
