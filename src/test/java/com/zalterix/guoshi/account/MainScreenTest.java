/*
 * Checks the main screen. It covers which fragment each tab shows and which bus events the taps
 * post, and how study-mode and scroll events move or hide the tab bar. It also covers the
 * continue-watching card built from a cached last-watched record, the update dialog and the
 * install it leads to, and push notices that are stored, listed newest first and opened. Tests log
 * in and seed data through the server, a view model or a broadcast before the main screen starts,
 * because the screen reads that data when it is set up.
 */
package com.zalterix.guoshi.account;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.database.DBManager;
import com.zalterix.guoshi.database.ExtraDateBase;
import com.zalterix.guoshi.view.activity.MainActivity;
import com.zalterix.guoshi.view.activity.NoticeListActivity;
import com.zalterix.guoshi.view.activity.live.LiveDetailActivity;
import com.zalterix.guoshi.view.activity.training.VideoStudyActivity;
import com.zalterix.guoshi.view.fragment.CourseFragment;
import com.zalterix.guoshi.view.fragment.PersonalFragment;
import com.zalterix.guoshi.viewmodel.MainViewModel;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's tabs and events, its continue-watching card, the update prompt and the push notices. */
public class MainScreenTest extends AccountTestBase {

    private static final String MOBILE = "13800000011";

    /** Records the events posted on the bus. */
    public static class Events {
        final List<Object> posted = new ArrayList<>();

        @Subscribe
        public void on(Object event) {
            // Only events whose class name starts with "Main" are kept, so the list holds the tab
            // events in the order the taps posted them and ignores other traffic on the bus.
            if (event.getClass().getSimpleName().startsWith("Main")) {
                posted.add(event);
            }
        }
    }

    /**
     * The screen hides every page but one, so the first fragment that is not hidden is the page on
     * screen; the result is null if all of them are hidden.
     */
    private Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void tabsTellTheirPagesAndEventsMoveBetweenThem() {
        MainActivity main = startMain();
        Events events = new Events();
        // The recorder is registered after the screen starts, so only the taps below are recorded.
        RxBus.get().register(events);

        click(main.findViewById(R.id.personal_rb));
        assertTrue(shown(main) instanceof PersonalFragment);
        click(main.findViewById(R.id.study_rb));
        click(main.findViewById(R.id.course_rb));
        assertTrue(shown(main) instanceof CourseFragment);
        assertTrue(events.posted.get(0) instanceof RxBusEvent.MainClickEvent);
        assertTrue(events.posted.get(1) instanceof RxBusEvent.MainStudyEvent);
        assertTrue(events.posted.get(2) instanceof RxBusEvent.MainCourseEvent);

        click(main.findViewById(R.id.home_rb));
        // A study-mode event with 0 brings back the course page even though the home tab was
        // tapped last.
        RxBus.get().post(RxBusEvent.StudyModelEvent.obtain(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof CourseFragment);

        // A scroll state of 1 hides the tab bar and 0 shows it again, and both take effect without
        // idling the looper.
        RxBus.get().post(RxBusEvent.ScrollStateMainEvent.obtain(1));
        assertEquals(View.GONE, main.findViewById(R.id.main_rg).getVisibility());
        RxBus.get().post(RxBusEvent.ScrollStateMainEvent.obtain(0));
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_rg).getVisibility());
    }

    @Test
    public void continueWatchingCardReopensTheLastMaterial() {
        login(MOBILE);
        ExtraDateBase extra = new ExtraDateBase();
        extra.type = "1";
        // Caches a last-watched record for material 5001 in group 1001 of camp-101 before the
        // screen starts, and the card reads it back on start-up.
        new MainViewModel(app).insertLastCache(app, 150, 600, 2, 5001, "开营导学", "", "1001", "模块一 启程", "camp-101", extra);

        MainActivity main = startMain();
        View card = main.findViewById(R.id.main_video_info);
        assertEquals(View.VISIBLE, card.getVisibility());
        // The assertion message is the card's full text, so a failure shows what the card actually
        // displayed.
        assertTrue(visibleTexts(card), visibleTexts(card).startsWith("开营导学 | "));
        card.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoStudyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(5001, intent.getIntExtra("materialId", 0));
        assertEquals("1001", intent.getStringExtra("group_id"));
        // The card opens the video page with the cached ids and a flag saying the page was opened
        // from the main screen.
        assertTrue(intent.getBooleanExtra("from_main", false));

        card.findViewById(R.id.close_iv).performClick();
        assertEquals(View.GONE, card.getVisibility());
    }

    @Test
    public void versionPartsCompareAsNumbers() {
        // The app must offer 2.10.0 as newer, which depends on comparing the parts as numbers,
        // since "10" sorts before "9" when compared as text.
        server.setVersion("2.10.0", 0);
        startMain();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("版本 2.10.0", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.update_version_tv)).getText().toString());
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedAndInstalled() {
        server.setVersion("9.9.9", 0);
        ((ShadowPackageManager) Shadow.extract(app.getPackageManager())).setCanRequestPackageInstalls(true);
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        MainActivity main = startMain();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("版本 9.9.9", ((TextView) offer.findViewById(R.id.update_version_tv)).getText().toString());
        offer.findViewById(R.id.query_update_tv).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());
        // Dismissing the first offer lets the version row's own check show a new dialog, which the
        // wait below tells apart by identity.
        offer.dismiss();

        main.findViewById(R.id.personal_rb).performClick();
        main.findViewById(R.id.version_rl).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != offer);
        assertEquals("有新版本更新", ((TextView) main.findViewById(R.id.version_tv)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.query_update_tv).performClick();
        // This time the download-complete toast comes before the package-archive install intent
        // that is checked next.
        waitFor(() -> "下载完成！".equals(ShadowToast.getTextOfLatestToast()));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void noNewerVersionMeansNoPrompt() {
        // No newer version is set on the server, so the version row shows only a toast and no
        // dialog appears.
        MainActivity main = startMain();
        main.findViewById(R.id.personal_rb).performClick();
        main.findViewById(R.id.version_rl).performClick();
        waitFor(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Plays the push service: delivers a custom message to the app as the push SDK does. */
    private void notice(String title, int type, String materialId) {
        CustomMessage message = new CustomMessage();
        message.messageId = materialId;
        // The extra is the JSON the app reads for a notice: camp and group ids, the material id, a
        // title, an info line, a time and a type, and type 1 or 3 below decides which page the
        // notice opens.
        message.extra = "{\"contentId\":\"camp-101\",\"groupId\":\"1001\",\"id\":\"" + materialId + "\",\"title\":\""
                + title + "\",\"info\":\"训练营提醒\",\"time\":\"2024-03-01 20:00:00\",\"type\":" + type + "}";
        message.message = title;
        message.contentType = "1";
        message.title = title;
        message.senderId = "";
        message.appId = "";
        // The intent is limited to the app's package so only its own receiver gets it, and idling
        // lets that receiver handle the message before the next one is sent.
        app.sendBroadcast(new Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_MESSAGE, message));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void noticesFromPushAreListedAndOpenTheirItem() {
        login(MOBILE);
        notice("开营导学已上线", 1, "5001");
        notice("开营直播即将开始", 3, "5002");

        MainActivity main = startMain();
        main.findViewById(R.id.home_right_iv).performClick();
        NoticeListActivity notices = next(NoticeListActivity.class);
        RecyclerView list = notices.findViewById(R.id.recyclerView);
        // The list is measured and laid out by hand so that its rows exist as children before they
        // are read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        // The later notice comes first, so row 0 is the live notice and row 1 is the video notice.
        assertTrue(visibleTexts(list), visibleTexts(list).startsWith("开营直播即将开始 | 2024-03-01 20:00:00 | 训练营提醒 | 开营导学已上线"));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.has_read_img).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.has_read_img).getVisibility());

        list.getChildAt(1).findViewById(R.id.container).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoStudyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("5001", intent.getStringExtra("materialId"));
        assertTrue(intent.getBooleanExtra("from_notice", false));
        // Opening the video notice stores read state 1 for it.
        assertEquals(1, DBManager.getInstance(app).getDaoSession().getCustomMessageDBDao().loadAll().get(0).getReadState());

        main.findViewById(R.id.home_right_iv).performClick();
        list = next(NoticeListActivity.class).findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.getChildAt(0).findViewById(R.id.container).performClick();
        intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The type 3 notice opens the live page with intent_type 1.
        assertEquals(1, intent.getIntExtra("intent_type", 0));
    }
}
