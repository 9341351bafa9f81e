/*
 * Takes a logged-in user from a granted course's detail screen into BoughtDetailActivity. It
 * checks audio, video, offline, live and document lessons against the test server's progress and
 * checkins rows and its media files. logIn runs before every test. study grants the course, taps
 * the study button and returns the lesson screen once its title is filled. Option and catalogue
 * sheets are dialogs driven by pick. shownDocument keeps the one DocumentActivity alive at a time,
 * so each document must be opened through document.
 */
package com.zalterix.guoshi.lesson;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalterix.guoshi.AppTestBase;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.activity.content.BoughtDetailActivity;
import com.zalterix.guoshi.view.activity.content.ContentDetailActivity;
import com.zalterix.guoshi.view.activity.course.FaceCodeActivity;
import com.zalterix.guoshi.view.activity.live.DocumentActivity;
import com.zalterix.guoshi.view.activity.live.DocumentListActivity;
import com.zalterix.guoshi.view.activity.live.PhotoDetailActivity;
import com.zalterix.guoshi.view.fragment.content.PlayBackListFragment;
import com.zalterix.sdk.live.pull.manager.LiveInfoManager;
import com.zalterix.sdk.live.pull.ui.activity.LiveWaitingActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Learning a bought course: the lesson screen behind "去学习" with its audio, video, offline, live and document parts. */
public class LessonTest extends AppTestBase {

    /**
     * The account every test here logs in as; progress and checkins rows are looked up under it.
     */
    private static final String MOBILE = "13800138010";

    /**
     * Built by hand from the started intent rather than by the platform; kept so the next document
     * can destroy it first.
     */
    private ActivityController<DocumentActivity> shownDocument;

    @Before
    public void logIn() {
        // Runs before every test, so the course grants and progress rows all belong to MOBILE.
        login(MOBILE);
    }

    @Test
    public void listensToAnAudioLesson() {
        // Gives the lesson's audio a length of 300, the figure the final report is checked
        // against.
        media("m-a1-1.mp3", 300);
        BoughtDetailActivity a = study("course-a1");
        assertEquals("为什么沟通总是失败", text(a, R.id.title_tv));
        SeekBar bar = a.findViewById(R.id.seekbar);

        a.findViewById(R.id.audio_pause_iv).performClick();
        // Starting playback makes the screen create the item's progress row on the server.
        waitFor(() -> progress("item-a1-1") != null);
        idleSeconds(20);
        int played = bar.getProgress();
        assertTrue(played > 0);
        a.findViewById(R.id.audio_start_iv).performClick();
        a.findViewById(R.id.audio_right_ll).performClick();
        idleSeconds(20);
        // While paused, neither 20 seconds nor the forward button moved the bar.
        assertEquals(played, bar.getProgress());
        a.findViewById(R.id.audio_pause_iv).performClick();
        idleSeconds(2);
        // Resumed for 2 seconds, the bar has moved at least 5 past where it stopped, so the
        // forward skip took effect once playback resumed.
        assertTrue(bar.getProgress() >= played + 5);

        a.findViewById(R.id.audio_speed_rl).performClick();
        // Row 4 of the speed sheet selects 1.5X.
        pick(ShadowDialog.getLatestDialog(), 4);
        assertEquals("1.5X", text(a, R.id.audio_speed_tv));
        a.findViewById(R.id.audio_time_rl).performClick();
        // Row 1 of the timer sheet starts a sleep timer, shown by time_cv.
        pick(ShadowDialog.getLatestDialog(), 1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.time_cv).getVisibility());

        // Played to its end, the lesson is learned and the position sent is the player's length (s).
        idleSeconds(5 * 60);
        waitFor(() -> progress("item-a1-1").get("learningStatus").getAsInt() == 1);
        assertEquals(300, progress("item-a1-1").get("lastPlayedPosition").getAsLong());
        // After the end, the screen shows audio_play_ll.
        assertEquals(View.VISIBLE, a.findViewById(R.id.audio_play_ll).getVisibility());
        idleSeconds(30 * 60);
        // Within 30 more minutes the sleep timer has run out, leaving the paused controls shown.
        assertEquals(View.VISIBLE, a.findViewById(R.id.audio_pause_ll).getVisibility());
    }

    @Test
    public void watchesAVideoLessonAndIsWarnedOnMobileData() {
        BoughtDetailActivity a = study("course-v1");
        View player = a.findViewById(R.id.course_video);
        waitFor(() -> progress("item-v1-1") != null);
        // Reads the video player's private fields; the source is the server's media path for the
        // lesson.
        assertEquals(server.baseUrl() + "media/m-v1-1.mp4", field(player, "mUrl"));
        // 2 is the player state before the network changes; the warning below moves it to 3 and
        // confirming brings it back to 2.
        assertEquals(2, field(player, "mCurrentState"));

        useMobileData();
        // With the networks faked, this broadcast triggers the screen's connectivity check.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idleSeconds(2);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        assertEquals("继续播放将消耗约143.05M的流量", text(warning.getWindow().getDecorView(), R.id.info_tv));
        assertEquals(3, field(player, "mCurrentState"));
        // Confirming on the warning closes it.
        warning.findViewById(R.id.network_click_bt).performClick();
        idleSeconds(1);
        assertFalse(warning.isShowing());
        assertEquals(2, field(player, "mCurrentState"));
    }

    @Test
    public void showsAnOfflineLessonsAddressAndCheckInCode() {
        BoughtDetailActivity a = study("course-f1");
        // The lesson info lists the offline course's first day, and the address joins province,
        // city and street.
        assertTrue(visibleTexts(a.findViewById(R.id.bought_info)).contains("第一天 领导者的角色"));
        assertEquals("北京北京市朝阳区建国路88号3层", text(a, R.id.address_tv));

        a.findViewById(R.id.bottom_ll).performClick();
        FaceCodeActivity code = next(FaceCodeActivity.class);
        waitFor(() -> !text(code, R.id.code_tv).isEmpty());
        // The code shown is the one the server stored in the user's first checkins row.
        assertEquals(server.rows("checkins", MOBILE).get(0).getAsJsonObject().get("code").getAsString(), text(code, R.id.code_tv));
        assertEquals("北京北京市朝阳区建国路88号3层", text(code, R.id.address_tv));
    }

    @Test
    public void watchesALivePlaybackAndEntersALiveLesson() {
        BoughtDetailActivity a = study("course-l1");
        // The playback tab's fragment and view come later than the screen, so playbacks returns
        // null until then; one recording is expected.
        waitFor(() -> playbacks(a) != null && playbacks(a).getChildCount() == 1);
        RecyclerView playbacks = playbacks(a);
        assertTrue(visibleTexts(playbacks).contains("第一讲 结构化表达"));
        playbacks.getChildAt(0).performClick();
        idleSeconds(1);
        // Tapping the recording loads it into the screen's own video player.
        assertEquals(server.baseUrl() + "media/rec-l1-1.mp4", field(a.findViewById(R.id.course_video), "mUrl"));

        // Row 1 of the catalogue is the second live lesson.
        switchTo(a, 1);
        waitFor(() -> "第二讲 即兴表达".equals(text(a, R.id.title_tv)));
        a.findViewById(R.id.live_detail_play_tv).performClick();
        LiveWaitingActivity room = next(LiveWaitingActivity.class);
        assertFalse(room.isFinishing());
        // Entering the live stores its room in LiveInfoManager before the waiting room opens.
        assertEquals("room-l1-2", LiveInfoManager.getInstance().getLiveRoom().getRoomId());
        // Entering also creates a progress row for the live lesson.
        waitFor(() -> progress("item-l1-2") != null);
    }

    @Test
    public void liveLessonBeforeItsStartCannotBeEntered() {
        BoughtDetailActivity a = study("course-l1");
        switchTo(a, 2);
        // Row 2 has not started yet: the countdown shows 1 day and 23 hours.
        waitFor(() -> "23".equals(text(a, R.id.hour_tv)));
        assertEquals("1", text(a, R.id.day_tv));
        // Before the start, the enter-live row stays hidden.
        assertEquals(View.GONE, a.findViewById(R.id.enter_live_ll).getVisibility());
        a.findViewById(R.id.live_detail_play_tv).performClick();
        // The play button starts no activity before the lesson begins.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void opensTheCourseDocumentsAndSavesAPhoto() throws Exception {
        media("m-a1-1.mp3", 300);
        // doc-4.mp3 is 150 long, which shows as the 02:30 total and the 02分30秒 in the list.
        media("doc-4.mp3", 150);
        // Granted up front so saving the photo to external storage is allowed.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BoughtDetailActivity a = study("course-a1");
        a.findViewById(R.id.info_rl).performClick();
        DocumentListActivity list = next(DocumentListActivity.class);
        RecyclerView docs = list.findViewById(R.id.recyclerView);
        waitFor(() -> docs.getChildCount() == 4);
        // visibleTexts joins the rows' texts with " | ", so this checks the order and format of
        // the first three documents.
        assertTrue(visibleTexts(docs).startsWith("沟通模型图 | pdf  |  0.3MB | 沟通练习音频 | mp3  |  2.4MB  |  02分30秒 | 沟通示范视频"));

        // The first document is shown as two pages in a list.
        RecyclerView pages = document(docs, 0).findViewById(R.id.recyclerView);
        waitFor(() -> pages.getChildCount() == 2);
        DocumentActivity audio = document(docs, 1);
        waitFor(() -> "02:30".equals(text(audio, R.id.total)));
        idleSeconds(5);
        // After 5 idle seconds the audio document's clock reads 00:04.
        assertEquals("00:04", text(audio, R.id.current));
        View video = document(docs, 2).findViewById(R.id.course_video);
        waitFor(() -> field(video, "mUrl") != null);
        // The video document plays its file from the server's media path.
        assertEquals(server.baseUrl() + "media/doc-5.mp4", field(video, "mUrl"));
        RecyclerView photos = document(docs, 3).findViewById(R.id.recyclerView);
        waitFor(() -> photos.getChildCount() == 3);

        photos.getChildAt(1).performClick();
        PhotoDetailActivity photo = next(PhotoDetailActivity.class);
        // The second of three photos opens with the counter at 2 / 3.
        assertEquals("2 / 3", text(photo, R.id.number_tv));
        photo.findViewById(R.id.download_iv).performClick();
        waitFor(() -> "下载完成！".equals(ShadowToast.getTextOfLatestToast()));
        // The download is expected under the public Pictures directory with the server's file
        // name.
        File saved = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + "/doc-6-2.png");
        try (InputStream in = new URL(server.baseUrl() + "media/doc-6-2.png").openStream()) {
            // Compares the saved bytes with the server's file, so a partial or re-encoded copy
            // fails.
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }
    }

    @Test
    public void switchesLessonFromTheCatalog() {
        media("m-a1-1.mp3", 300);
        // Two lengths: 300 for the first lesson and 360 for the one switched to.
        media("m-a1-3.mp3", 360);
        BoughtDetailActivity a = study("course-a1");
        switchTo(a, 3);
        // Row 3 has not started: a toast refuses it, and the current lesson stays.
        assertEquals("未到开始时间", ShadowToast.getTextOfLatestToast());
        assertEquals("为什么沟通总是失败", text(a, R.id.title_tv));

        switchTo(a, 2);
        waitFor(() -> "如何给出反馈".equals(text(a, R.id.title_tv)));
        a.findViewById(R.id.audio_pause_iv).performClick();
        // Every two minutes the position is reported, in seconds like the final report.
        idleSeconds(2 * 60 + 1);
        // After 121 seconds of playback, the first periodic report carries 120.
        waitFor(() -> progress("item-a1-3") != null && progress("item-a1-3").get("lastPlayedPosition").getAsLong() == 120);
        idleSeconds(4 * 60);
        waitFor(() -> progress("item-a1-3") != null && progress("item-a1-3").get("learningStatus").getAsInt() == 1);
        // 121 + 240 = 361 seconds passes the 360 length, so the lesson is learned and the final
        // position is its length, 360.
        assertEquals(360, progress("item-a1-3").get("lastPlayedPosition").getAsLong());
    }

    /** Is granted the course, opens it and goes to study it ("去学习"). */
    private BoughtDetailActivity study(String courseId) {
        // Granted before the detail opens, so the detail offers the study button instead of a buy
        // path.
        server.grantCourse(MOBILE, courseId);
        Intent intent = new Intent(app, ContentDetailActivity.class).putExtra("content_pid", courseId);
        ActivityController<ContentDetailActivity> course = Robolectric.buildActivity(ContentDetailActivity.class, intent).setup();
        TextView go = course.get().findViewById(R.id.activation_bt);
        // The button text changes to the study label only after the server confirms ownership.
        waitFor(() -> "去学习".contentEquals(go.getText()));
        go.performClick();
        // Waits for the click to start the next activity; it is only peeked here, so next can
        // still take it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // The detail is moved to the background as a covering screen would do, before
        // BoughtDetailActivity is built.
        course.pause().stop();
        BoughtDetailActivity a = next(BoughtDetailActivity.class);
        // An empty title means the lesson has not loaded yet.
        waitFor(() -> !text(a, R.id.title_tv).isEmpty());
        return a;
    }

    /** Switches to the lesson in a row of the catalog sheet. */
    private void switchTo(BoughtDetailActivity a, int row) {
        // top_rl opens the catalogue sheet, the latest dialog, whose rows pick then taps.
        a.findViewById(R.id.top_rl).performClick();
        pick(ShadowDialog.getLatestDialog(), row);
    }

    /** The list of the live lesson's playback tab, once the tab is made. */
    private static RecyclerView playbacks(BoughtDetailActivity a) {
        // Scans the fragments on every call. A PlayBackListFragment without a view is skipped, so
        // callers can poll until it exists.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof PlayBackListFragment && f.getView() != null) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }

    /** Leaves the document shown, if any, and opens the one in a row of the list. */
    private DocumentActivity document(RecyclerView docs, int row) {
        if (shownDocument != null) {
            // Tears the earlier document down fully, so at most one document screen and its player
            // run at a time.
            shownDocument.pause().stop().destroy();
        }
        docs.getChildAt(row).performClick();
        // The click only starts an intent. getNextStartedActivity takes it off the queue and the
        // test builds the screen from it.
        shownDocument = Robolectric.buildActivity(DocumentActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        return shownDocument.get();
    }

    /** Mobile data connected, Wi-Fi not. */
    private void useMobileData() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both networks are set, so the app sees mobile data connected and Wi-Fi disconnected.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, false));
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, true));
    }

    private static NetworkInfo network(int type, boolean connected) {
        // The arguments are detailed state, type, subtype 0, available, and the plain state
        // matching the detailed one.
        return ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    /** The user's progress row of an item on the server, or null. */
    private JsonObject progress(String itemId) {
        // Looks up the MOBILE row whose itemId matches; null while the server has none.
        return serverRow("progress", MOBILE, "itemId", itemId);
    }

    private void pick(Dialog dialog, int row) {
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        // The sheet's list binds after it shows, so this waits until the row is laid out;
        // getChildAt counts only laid-out children.
        waitFor(() -> list.getChildCount() > row);
        list.getChildAt(row).performClick();
        // One idle second lets the choice take effect before the caller checks.
        idleSeconds(1);
    }

    private static String text(View root, int id) {
        // Throws if the id is missing or is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
