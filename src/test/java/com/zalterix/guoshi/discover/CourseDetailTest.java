/*
 * Opens ContentDetailActivity under Robolectric for the fake server's courses and checks what it
 * shows and does: header, intro and authors, the grouped chapter schedule, free audio and video
 * previews with speed, sleep timer and progress upload, share poster, activation code and going to
 * study. open builds each screen in steps and keeps its controller, so a test can drive the
 * lifecycle later. The schedule is found inside ContentArrangeFragment, and its rows are clicked
 * by list position. The @Config qualifier gives a 1200dp-high screen.
 */
package com.zalterix.guoshi.discover;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.zalterix.guoshi.AppTestBase;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.broadcast.NetWorkStateReceiver;
import com.zalterix.guoshi.utils.AudioPlayer;
import com.zalterix.guoshi.view.activity.content.BoughtDetailActivity;
import com.zalterix.guoshi.view.activity.content.ContentDetailActivity;
import com.zalterix.guoshi.view.activity.login.LoginActivity;
import com.zalterix.guoshi.view.fragment.content.ContentArrangeFragment;
import com.zalterix.guoshi.view.fragment.content.ContentIntroductionFragment;
import com.zalterix.guoshi.view.widget.BottomBookSpeedDialog;
import com.zalterix.guoshi.view.widget.BottomBookTimerDialog;
import com.zalterix.guoshi.view.widget.InputCodeDialog;
import com.zalterix.guoshi.view.widget.ShareDialog;
import com.zalterix.guoshi.viewmodel.content.ContentDetailViewModel;
import com.zalterix.widget.groupedadapter.adapter.GroupedRecyclerViewAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Course detail: intro, authors and schedule; free previews; share; activation; going to study. */
@Config(qualifiers = "h1200dp")
public class CourseDetailTest extends AppTestBase {

    private static final String MOBILE = "13800001234";
    /** The controller of the screen open() opened last. */
    private ActivityController<ContentDetailActivity> controller;

    /**
     * Returns only once the schedule has an adapter and the bottom button has text, since both
     * come from server answers.
     */
    private ContentDetailActivity open(String courseId) {
        Intent intent = new Intent(app, ContentDetailActivity.class).putExtra("content_pid", courseId);
        // On a device the first frame, which makes the tab pages, comes before the server answers.
        controller = Robolectric.buildActivity(ContentDetailActivity.class, intent)
                .create().start().postCreate(null).visible();
        // Lets queued main-thread work, the first frame among it, run before resume.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ContentDetailActivity detail = controller.resume().postResume().get();
        waitFor(() -> schedule(detail).getAdapter() != null && button(detail).length() > 0);
        return detail;
    }

    private static String button(ContentDetailActivity detail) {
        return ((TextView) detail.findViewById(R.id.activation_bt)).getText().toString();
    }

    private static <T extends Fragment> T fragment(ContentDetailActivity detail, Class<T> type) {
        // Takes the first attached fragment of the given type; if there is none, get() throws.
        return type.cast(detail.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private static RecyclerView schedule(ContentDetailActivity detail) {
        return fragment(detail, ContentArrangeFragment.class).getView().findViewById(R.id.recyclerView);
    }

    private JsonObject progress(String itemId) {
        // The server's progress row for this test's number and one chapter item.
        return serverRow("progress", MOBILE, "itemId", itemId);
    }

    @Test
    public void detailShowsIntroAuthorsAndChapterSchedule() {
        ContentDetailActivity detail = open("course-a1");
        // visibleTexts joins each shown text followed by " | "; the last text is empty.
        assertEquals("高效沟通的12堂课 | 说对话，做对事 | ¥ | 99 | ￥199 | 李明远 | ", visibleTexts(detail.findViewById(R.id.content)));
        WebView intro = fragment(detail, ContentIntroductionFragment.class).getView().findViewById(R.id.web_view);
        assertEquals("<p>高效沟通的12堂课：说对话，做对事</p>", shadowOf(intro).getLastLoadDataWithBaseURL().data);

        RecyclerView authors = detail.findViewById(R.id.content).findViewById(R.id.recyclerView);
        // Clicking an author opens the teacher panel, which close_rl shuts again.
        clickItem(authors, 0);
        assertEquals("李明远 | 管理学教授 | ", visibleTexts(detail.findViewById(R.id.teacher_info).findViewById(R.id.teacher_rl)));
        detail.findViewById(R.id.close_rl).performClick();

        RecyclerView chapters = schedule(detail);
        // The header counts 0 of 4 items learned, and both chapters start collapsed.
        assertEquals("（0/4） | 第一章 沟通的基础 | 第二章 沟通的实践 | ", visibleTexts(fragment(detail, ContentArrangeFragment.class).getView()));
        clickItem(chapters, 0);
        // Expanding chapter 1 shows its two items; only the first is marked as a free preview.
        assertEquals("第一章 沟通的基础 | 为什么沟通总是失败 | 音频 | 05分00秒  试听 | 倾听的三个层次 | 音频 | 07分00秒 | 第二章 沟通的实践 | ",
                visibleTexts(chapters));
    }

    @Test
    public void groupedScheduleMapsListPositionsToChapterItems() {
        // With the course owned, every item can be opened.
        login(MOBILE);
        server.grantCourse(MOBILE, "course-a1");
        RecyclerView chapters = schedule(open("course-a1"));
        GroupedRecyclerViewAdapter grouped = (GroupedRecyclerViewAdapter) chapters.getAdapter();
        // Collapsed, the list holds only the two chapter headers.
        assertEquals(2, grouped.getItemCount());
        // Position 1 expands chapter 2 first, so position 0 still points at chapter 1's header
        // when that is expanded next.
        clickItem(chapters, 1);
        clickItem(chapters, 0);
        // Both chapters open give 2 headers plus 4 items: header 0, items 0 and 1, header 1 at
        // position 3, then its items at 4 and 5.
        assertEquals(6, grouped.getItemCount());
        assertEquals(GroupedRecyclerViewAdapter.TYPE_HEADER, grouped.getItemViewType(3));
        // Position 4 is the first item of chapter 2, so its group is 1 and its child index 0.
        assertEquals(1, grouped.getGroupPositionForPosition(4));
        assertEquals(0, grouped.getChildPositionForPosition(1, 4));

        // Collapsing chapter 1 moves chapter 2's first item up to position 2.
        clickItem(chapters, 0);
        assertTrue(visibleTexts(chapters).startsWith("第一章 沟通的基础 | 第二章 沟通的实践 | 如何给出反馈 | "));
        clickItem(chapters, 2);
        Intent lesson = shadowOf(app).getNextStartedActivity();
        assertEquals(BoughtDetailActivity.class.getName(), lesson.getComponent().getClassName());
        // An owned course opens the chosen item in BoughtDetailActivity instead of previewing it
        // on this page.
        assertEquals("item-a1-3", lesson.getStringExtra("item_id"));
    }

    @Test
    public void freeAudioChapterPlaysWithSpeedAndTimerAndUploadsProgress() throws Exception {
        // The media file is registered with length 3, which is the last position the progress row
        // records.
        media("m-a1-1.mp3", 3);
        login(MOBILE);
        ContentDetailActivity detail = open("course-a1");
        RecyclerView chapters = schedule(detail);
        clickItem(chapters, 0);
        // Expanding a chapter plays nothing; only clicking an item does.
        assertEquals(View.GONE, detail.findViewById(R.id.audio).getVisibility());
        clickItem(chapters, 1);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.audio).getVisibility());
        AudioPlayer player = (AudioPlayer) field(detail, "audioPlayer");
        assertTrue(player.isPlaying());
        assertEquals(View.GONE, detail.findViewById(R.id.course_video).getVisibility());

        View audio = detail.findViewById(R.id.audio);
        audio.findViewById(R.id.speed_tv).performClick();
        BottomBookSpeedDialog speeds = (BottomBookSpeedDialog) ShadowDialog.getLatestDialog();
        // Row 4 of the speed dialog is 1.5X, and the label and the player's private speed both
        // follow it.
        clickItem(speeds.findViewById(R.id.recyclerView), 4);
        assertEquals("1.5X", ((TextView) audio.findViewById(R.id.speed_tv)).getText().toString());
        assertEquals(1.5f, (float) field(player, "mSpeed"), 0);

        // Playing the free item through marks it learned on the server.
        waitFor(() -> progress("item-a1-1") != null && progress("item-a1-1").get("learningStatus").getAsInt() == 1);
        assertEquals(3, progress("item-a1-1").get("lastPlayedPosition").getAsInt());
    }

    @Test
    public void previewSleepTimerPausesTheAudioWhenItEnds() {
        // A two-hour clip is long enough that only the sleep timer can stop it.
        media("m-a1-1.mp3", 2 * 3600);
        login(MOBILE);
        ContentDetailActivity detail = open("course-a1");
        RecyclerView chapters = schedule(detail);
        clickItem(chapters, 0);
        clickItem(chapters, 1);
        AudioPlayer player = (AudioPlayer) field(detail, "audioPlayer");
        View audio = detail.findViewById(R.id.audio);
        TextView timerTv = audio.findViewById(R.id.timer_tv);

        // Row 1 of the timer list is 30 minutes, and its label replaces the bar's text.
        BottomBookTimerDialog timer = chooseTimer(timerTv, 1);
        assertEquals("30分钟", timerTv.getText().toString());
        // Row 3 cancels the timer, so the label goes back to its default and the audio keeps
        // playing past 31 minutes.
        timer = chooseTimer(timerTv, 3);
        assertEquals(1, field(timer, "mPosition"));
        assertEquals("定时", timerTv.getText().toString());
        idleSeconds(31 * 60);
        assertTrue(player.isPlaying());

        timer = chooseTimer(timerTv, 1);
        assertEquals(0, field(timer, "mPosition"));
        // With a fresh 30-minute timer the audio still plays at 29 minutes and is paused by 30.
        idleSeconds(29 * 60);
        assertTrue(player.isPlaying());
        idleSeconds(60);
        assertFalse(player.isPlaying());
        // The paused bar shows its start control and hides the end control.
        assertEquals(View.VISIBLE, audio.findViewById(R.id.start).getVisibility());
        assertEquals(View.GONE, audio.findViewById(R.id.end).getVisibility());

        // Leaving, after a pause and resume, releases the paused audio and the network listener.
        controller.pause().resume().pause().stop().destroy();
        // After destroy, the player's private media player field is null and no
        // NetWorkStateReceiver is registered.
        assertNull(field(player, "mMediaPlayer"));
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().noneMatch(r -> r.broadcastReceiver instanceof NetWorkStateReceiver));
    }

    /** Opens the audio bar's timer dialog and picks a row; returns the dialog as it opened. */
    private BottomBookTimerDialog chooseTimer(TextView timerTv, int row) {
        timerTv.performClick();
        BottomBookTimerDialog timer = (BottomBookTimerDialog) ShadowDialog.getLatestDialog();
        // Lets the dialog lay out its list before its texts are read and a row is clicked.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(visibleTexts(timer.getWindow().getDecorView()).contains("定时播放 | 不开启 | 30分钟 | 60分钟 | 取消定时 | "));
        clickItem(timer.findViewById(R.id.recyclerView), row);
        return timer;
    }

    @Test
    public void freeVideoChapterGoesToThePlayerAndReportsProgress() throws Exception {
        login(MOBILE);
        ContentDetailActivity detail = open("course-v1");
        RecyclerView chapters = schedule(detail);
        clickItem(chapters, 0);
        clickItem(chapters, 1);
        GSYVideoPlayer player = detail.findViewById(R.id.course_video);
        assertEquals(View.VISIBLE, player.getVisibility());
        // The video player is given the server's media URL for the chapter item.
        assertEquals(server.baseUrl() + "media/m-v1-1.mp4", field(player, "mUrl"));
        assertEquals("用户画像", player.getTitleTextView().getText().toString());
        waitFor(() -> progress("item-v1-1") != null);
        // Finishing the video marks the item learned on the server.
        player.onAutoCompletion();
        waitFor(() -> progress("item-v1-1").get("learningStatus").getAsInt() == 1);

        // The back key leaves the fullscreen player first, then the screen.
        player.startWindowFullscreen(detail, false, false);
        detail.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertNull(player.getFullWindowPlayer());
        assertFalse(detail.isFinishing());
        detail.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void unboughtCoursePlaysOnlyItsFreeChapters() {
        ContentDetailActivity detail = open("course-a1");
        RecyclerView chapters = schedule(detail);
        clickItem(chapters, 0);
        clickItem(chapters, 2);
        // Position 2 is chapter 1's second item, which has no free preview; it is refused with a
        // toast and nothing plays or opens.
        assertEquals("未解锁", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, detail.findViewById(R.id.audio).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.course_video).getVisibility());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void loggedOutBuyingOrActivatingAsksToLogIn() {
        ContentDetailActivity online = open("course-a1");
        // The button reads buy for one course and activate for the other, and both send a
        // logged-out user to LoginActivity.
        assertEquals("购买课程", button(online));
        online.findViewById(R.id.activation_bt).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        ContentDetailActivity coded = open("course-v2");
        assertEquals("激活课程", button(coded));
        coded.findViewById(R.id.activation_bt).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareShowsThePosterWithItsQrCodeAndSavesIt() throws Exception {
        login(MOBILE);
        ContentDetailActivity detail = open("course-a1");
        detail.findViewById(R.id.right_rl).performClick();
        ShareDialog share = (ShareDialog) ShadowDialog.getLatestDialog();
        // The share name arrives from a server answer, so the test waits for it; it ends in the
        // login number's last four digits.
        waitFor(() -> share.getShareNameTextView().getText().toString().equals("我是学员1234"));
        assertEquals("高效沟通的12堂课", share.getShareTitleTextView().getText().toString());
        assertEquals("李明远", share.getShareTeacherNameTextView().getText().toString());
        Bitmap qr = ((BitmapDrawable) ((ImageView) share.getQrImageView()).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // ZXing reads the poster's QR image from its ARGB pixels, binarized into a black-and-white
        // matrix.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertTrue(link, link.contains("/content/course-a1/"));

        // Choosing a share target closes the dialog, so it is opened again for saving.
        share.findViewById(R.id.conversation_ll).performClick();
        assertFalse(share.isShowing());
        detail.findViewById(R.id.right_rl).performClick();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // Makes the gallery insert's row id predictable and captures the stream written to that
        // URI, so the saved image bytes land in gallery.
        shadowOf(detail.getContentResolver()).setNextDatabaseIdForInserts(0);
        shadowOf(detail.getContentResolver()).registerOutputStream(
                Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), gallery);
        ShadowDialog.getLatestDialog().findViewById(R.id.save_to_photo_ll).performClick();
        assertEquals("已保存到系统相册！", ShadowToast.getTextOfLatestToast());
        assertTrue(gallery.size() > 0);
    }

    @Test
    public void activationCodeUnlocksTheCourseAndAWrongOneIsRefused() throws Exception {
        login(MOBILE);
        ContentDetailActivity detail = open("course-v2");
        assertEquals("激活课程", button(detail));
        detail.findViewById(R.id.activation_bt).performClick();
        InputCodeDialog dialog = (InputCodeDialog) ShadowDialog.getLatestDialog();
        dialog.getCodeEditText().setText("AC000000");
        dialog.findViewById(R.id.click_tv).performClick();
        // The dialog closes on submit whether the code is accepted or not.
        waitFor(() -> !dialog.isShowing());
        assertEquals("激活码无效", ShadowToast.getTextOfLatestToast());
        // A refused code grants no ownership.
        assertEquals(0, server.rows("owns", MOBILE).size());

        detail.findViewById(R.id.activation_bt).performClick();
        InputCodeDialog again = (InputCodeDialog) ShadowDialog.getLatestDialog();
        // A code issued by the server for this course is accepted.
        again.getCodeEditText().setText(server.issueActivationCode("course-v2"));
        tap(again.findViewById(R.id.click_tv));
        // On success the button turns into "go study" and the server records ownership.
        waitFor(() -> "去学习".equals(button(detail)));
        assertEquals("激活成功", ShadowToast.getTextOfLatestToast());
        assertEquals("course-v2", server.rows("owns", MOBILE).get(0).getAsJsonObject().get("courseId").getAsString());
    }

    @Test
    public void goStudyOpensTheBoughtCourseWhereItWasLeft() {
        login(MOBILE);
        server.grantCourse(MOBILE, "course-a1");
        // Records progress on item-a1-3 straight through the view model, so it is the item to
        // resume.
        new ContentDetailViewModel(app).upLoadCourseProgress("course-a1", "item-a1-3", 1, 0, 100, 100);
        waitFor(() -> progress("item-a1-3") != null);
        ContentDetailActivity detail = open("course-a1");
        assertEquals("去学习", button(detail));
        detail.findViewById(R.id.activation_bt).performClick();
        // The button opens BoughtDetailActivity at the item where progress was last recorded.
        BoughtDetailActivity lesson = awaitNext(BoughtDetailActivity.class);
        assertEquals("item-a1-3", lesson.getIntent().getStringExtra("item_id"));
        assertEquals(1, lesson.getIntent().getIntExtra("item_type", 0));
    }
}
