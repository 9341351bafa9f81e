/*
 * Runs the camp mode of platform 3 end to end against the test server. It covers the camp page
 * with its study numbers and lists, activation by invite code and its refusals, and the schedule's
 * locked modules. It also covers the WeChat bind prompt and profile form, the video module with
 * its view logs, side panels, resume and auto-advance, and the live module with its photos and
 * documents. Most tests log in, grant camp 101 and enter it through enterCamp101, and data for a
 * second user is seeded first through view models. The h1200dp screen height lets the lists lay
 * out enough rows for getChildAt to reach them.
 */
package com.zalterix.guoshi.camp;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zalterix.guoshi.AppTestBase;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.view.activity.live.DocumentListActivity;
import com.zalterix.guoshi.view.activity.live.LiveActivity;
import com.zalterix.guoshi.view.activity.live.LiveDetailActivity;
import com.zalterix.guoshi.view.activity.live.LivePhotoShowActivity;
import com.zalterix.guoshi.view.activity.training.CourseArrangeActivity;
import com.zalterix.guoshi.view.activity.training.VideoStudyActivity;
import com.zalterix.guoshi.wxapi.WXEntryActivity;
import com.zalterix.guoshi.viewmodel.StudyViewModel;
import com.zalterix.guoshi.viewmodel.content.ContentDetailViewModel;
import com.zalterix.guoshi.viewmodel.training.VideoStudyViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Camp mode (platform 3): the camp study page and the camp's schedule, video and live pages. */
@Config(qualifiers = "h1200dp")
public class CampTest extends AppTestBase {

    /**
     * OTHER is a second account, used to leave behind a membership or a view log that the main
     * user's screens should show or refuse.
     */
    private static final String MOBILE = "13900139000";
    private static final String OTHER = "13900139001";

    /**
     * Camp mode is set before startMain so the main screen opens on the camp page, and the method
     * then waits for a known camp title to be listed.
     */
    private View campPage() {
        server.setPlatformStatus(3);
        View page = startMain().findViewById(R.id.main_fl);
        waitFor(() -> visibleTexts(page).contains("写作训练营"));
        return page;
    }

    /**
     * getChildAt only counts rows attached on screen, so the positions here are visible rows, not
     * adapter positions.
     */
    private static View camp(View page, int position) {
        return ((RecyclerView) page.findViewById(R.id.recyclerView)).getChildAt(position);
    }

    /**
     * After entering, the method waits for the third module's title so that the module rows are
     * there.
     */
    private CourseArrangeActivity enterCamp101() {
        login(MOBILE);
        server.grantCamp(MOBILE, 101);
        camp(campPage(), 0).findViewById(R.id.enter_bt).performClick();
        CourseArrangeActivity arrange = next(CourseArrangeActivity.class);
        waitFor(() -> visibleTexts(arrange.getWindow().getDecorView()).contains("模块三 进阶"));
        return arrange;
    }

    private static View module(CourseArrangeActivity arrange, int position) {
        return ((RecyclerView) arrange.findViewById(R.id.recyclerView)).getChildAt(position);
    }

    /** Opens a module's self-study page and waits until its first lesson plays. */
    private VideoStudyActivity openVideos(CourseArrangeActivity arrange, int module) {
        module(arrange, module).findViewById(R.id.study_rl).performClick();
        VideoStudyActivity video = next(VideoStudyActivity.class);
        waitForPlayerTitle(video);
        return video;
    }

    /**
     * Returns the index of the lesson marked selected, or -1 if none is.
     */
    private static int selected(VideoStudyActivity video) {
        for (int i = 0; i < video.mListData.size(); i++) {
            if (video.mListData.get(i).select) {
                return i;
            }
        }
        return -1;
    }

    private static RecyclerView lessons(VideoStudyActivity video) {
        // Looking inside info_ll picks the lesson list out of the other recyclerView ids on the
        // page.
        return video.findViewById(R.id.info_ll).findViewById(R.id.recyclerView);
    }

    /** Types an invite code into the dialog of a camp card's "激活" and submits it. */
    private void activate(View page, int camp, String code) {
        camp(page, camp).findViewById(R.id.activate_bt).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.code_et)).setText(code);
        // The dialog ignores a submit within a second of the last one.
        tap(dialog.findViewById(R.id.click_tv));
    }

    @Test
    public void myCampsWithStudyStatsAndLists() {
        login(MOBILE);
        server.grantCamp(MOBILE, 101);
        // Seeds one order and one view log for the user through the view models and waits until
        // the server holds both, so the camp page has study data to show.
        new ContentDetailViewModel(app).getCreateCode("course-f1", server.issueActivationCode("course-f1"));
        new VideoStudyViewModel(app).viewContentLog("camp-101", "600", "1800", "2024-01-01 10:00:00", "5001");
        waitFor(() -> server.rows("orders", MOBILE).size() == 1 && server.rows("viewLogs", MOBILE).size() == 1);

        View page = campPage();
        int[] lists = {R.id.live_recyclerView, R.id.face_recyclerView, R.id.self_study_recyclerView};
        // The study numbers and each list come by their own request.
        waitFor(() -> ((TextView) page.findViewById(R.id.study_time_tv)).length() > 0
                && Arrays.stream(lists).allMatch(id -> ((RecyclerView) page.findViewById(id)).getAdapter() != null));
        String texts = visibleTexts(page);
        assertTrue(texts, texts.startsWith("1 | 1 | 0.5 | "));
        assertTrue(texts, texts.contains("21天高效学习训练营 | "));
        assertTrue(texts, texts.contains(" | 排行榜 | 同学 | 进入 | 写作训练营 | "));
        assertTrue(texts, texts.contains(" | 0 / 1 | 入学指引 | 激活 | "));
        for (int list : lists) {
            assertEquals(1, ((RecyclerView) page.findViewById(list)).getAdapter().getItemCount());
        }
    }

    @Test
    public void activateCampWithInviteCode() {
        login(MOBILE);
        View page = campPage();
        String code = server.issueInviteCode(102);
        // The second card, camp 102, is activated with a fresh code issued for that camp.
        activate(page, 1, code);

        // Success opens that camp's schedule, shows the success toast and records the membership
        // on the server.
        CourseArrangeActivity arrange = awaitNext(CourseArrangeActivity.class);
        assertEquals(102, arrange.getIntent().getIntExtra("campId", 0));
        assertEquals("恭喜您，激活成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(102, server.rows("members", MOBILE).get(0).getAsJsonObject().get("campId").getAsInt());
        waitFor(() -> visibleTexts(arrange.getWindow().getDecorView()).contains("模块一 写作基础"));
        assertTrue(visibleTexts(camp(page, 1)).endsWith("排行榜 | 同学 | 进入 | "));
    }

    @Test
    public void refusedInviteCodes() {
        // A code for camp 102 is used up by OTHER through the view model before the main user
        // tries it.
        String used = server.issueInviteCode(102);
        login(OTHER);
        new StudyViewModel(app).useInviteCode("camp-102", used);
        waitFor(() -> server.rows("members", OTHER).size() == 1);
        prefs().edit().putBoolean("yxt_user_login", false).commit();
        login(MOBILE);
        View page = campPage();

        activate(page, 1, used);
        waitFor(() -> "激活码错误，请重新输入！".equals(ShadowToast.getTextOfLatestToast()));
        // A code issued for camp 101 is refused on camp 102's card with a different message from
        // the one for the used code.
        activate(page, 1, server.issueInviteCode(101));
        waitFor(() -> "激活码无效".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.rows("members", MOBILE).size());
        // Neither refused code adds a membership or opens a schedule.
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void scheduleWithLockState() {
        CourseArrangeActivity arrange = enterCamp101();
        // Only the third module's time text ends with the start suffix, which marks it as not yet
        // open.
        assertFalse(((TextView) module(arrange, 0).findViewById(R.id.time_tv)).getText().toString().endsWith("开课"));
        assertTrue(((TextView) module(arrange, 2).findViewById(R.id.time_tv)).getText().toString().endsWith("开课"));

        // Taps on the locked module's study and live rows start nothing.
        module(arrange, 2).findViewById(R.id.study_rl).performClick();
        module(arrange, 2).findViewById(R.id.live_rl).performClick();
        assertNull(shadowOf(app).peekNextStartedActivity());
        module(arrange, 0).findViewById(R.id.study_rl).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoStudyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1001", intent.getStringExtra("group_id"));
        assertEquals(101, intent.getIntExtra("camp_id", 0));
    }

    @Test
    public void weChatBindPromptAndProfile() {
        CourseArrangeActivity arrange = enterCamp101();
        // Entering the camp brings up the bind prompt, and its open button closes it.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(prompt.getWindow().getDecorView()).contains("立即开启"));
        prompt.findViewById(R.id.open_tv).performClick();
        assertFalse(prompt.isShowing());

        // WeChat is not installed here: its answer, an auth code, is handed to WXEntryActivity as its SDK does.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = server.issueWxCode("小明", server.baseUrl() + "media/wx.png", 1);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        entry.onResp(resp);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // WXEntryActivity finishes and starts the schedule again, and that intent is kept so it
        // can be replayed on the schedule that is already open.
        Intent back = nextIntent(CourseArrangeActivity.class);
        assertTrue(entry.isFinishing());
        // The bind is recorded both on the server account and in preferences.
        assertTrue(server.account(MOBILE).get("bindWx").getAsBoolean());
        assertTrue(prefs().getBoolean("yxt_user_is_bing_wx", false));

        // Delivering the intent to the open schedule brings up the profile form, with its nickname
        // and form of address filled in from the account.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(arrange, back);
        Dialog offer = ShadowDialog.getLatestDialog();
        EditText nick = offer.findViewById(R.id.nick_name_et);
        waitFor(() -> nick.getText().toString().equals("学员9000"));
        assertEquals("先生", ((TextView) offer.findViewById(R.id.sex_tv)).getText().toString());
        ((EditText) offer.findViewById(R.id.real_name_et)).setText("王小明");
        ((EditText) offer.findViewById(R.id.company_et)).setText("星河科技");
        // Submitting closes the form and saves the real name, the company and the form of address
        // on the server account.
        offer.findViewById(R.id.activate_bt).performClick();
        waitFor(() -> !offer.isShowing());
        JsonObject account = server.account(MOBILE);
        assertEquals("王小明", account.get("realName").getAsString());
        assertEquals("星河科技", account.get("company").getAsString());
        assertEquals("先生", account.get("accountCall").getAsString());

        // A new schedule built from the same intent shows no new dialog, so a filled-in form is
        // not offered again.
        Robolectric.buildActivity(CourseArrangeActivity.class, arrange.getIntent()).setup();
        assertEquals(offer, ShadowDialog.getLatestDialog());
    }

    @Test
    public void videoModule() {
        login(OTHER);
        server.grantCamp(OTHER, 101);
        // OTHER's view log on material 5001 is what puts OTHER first in the list of students on
        // the lesson page.
        new VideoStudyViewModel(app).viewContentLog("camp-101", "60", "60", "2024-01-01 10:00:00", "5001");
        waitFor(() -> server.rows("viewLogs", OTHER).size() == 1);
        prefs().edit().putBoolean("yxt_user_login", false).commit();
        CourseArrangeActivity arrange = enterCamp101();

        VideoStudyActivity video = openVideos(arrange, 0);
        assertEquals(0, selected(video));
        assertTrue(visibleTexts(lessons(video)).contains("开营导学 | 课程时长：00:10:00"));
        assertTrue(visibleTexts(lessons(video)).contains("学习方法总览"));
        // After the seek to 240 seconds, the app records a view log for material 5001.
        player(video).seekTo(240_000);
        waitFor(() -> server.rows("viewLogs", MOBILE).size() == 1);
        assertEquals("5001", server.rows("viewLogs", MOBILE).get(0).getAsJsonObject().get("materialId").getAsString());
        RecyclerView online = video.findViewById(R.id.student_recyclerView);
        waitFor(() -> online.getAdapter() != null);
        assertEquals(server.account(OTHER).get("accountId").getAsString(), video.mStudentListData.get(0).accountId);

        // On the same row, the detail and teacher links are each tapped after unlock_left_rl, and
        // both fill the page's web view with HTML data.
        lessons(video).getChildAt(0).findViewById(R.id.unlock_left_rl).performClick();
        lessons(video).getChildAt(0).findViewById(R.id.detail_tv).performClick();
        WebView page = video.findViewById(R.id.web_view);
        waitFor(() -> html(page).contains("导学讲义.pdf"));
        assertEquals("资料", ((TextView) video.findViewById(R.id.title_tv)).getText().toString());
        // close_rl shuts the materials view before the teacher link is tried.
        video.findViewById(R.id.close_rl).performClick();
        lessons(video).getChildAt(0).findViewById(R.id.unlock_left_rl).performClick();
        lessons(video).getChildAt(0).findViewById(R.id.teacher_tv).performClick();
        waitFor(() -> html(page).contains("二十年企业管理咨询经验"));

        // Leaving keeps the point reached; coming back resumes it.
        video.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertTrue(video.isFinishing());
        VideoStudyActivity again = openVideos(arrange, 0);
        assertEquals(0, selected(again));
        // The second page starts at the 240 000 ms reached before, which shows the position was
        // kept on leaving.
        assertEquals(240_000, player(again).getCurrentPositionWhenPlaying());
    }

    /**
     * Returns the HTML last given to the web view, or an empty string if none was loaded yet, so
     * that it can be polled.
     */
    private static String html(WebView view) {
        ShadowWebView.LoadDataWithBaseURL data = shadowOf(view).getLastLoadDataWithBaseURL();
        return data == null ? "" : data.data;
    }

    @Test
    public void lockedLessonIsRefusedAndAutoAdvanceStopsThere() {
        CourseArrangeActivity arrange = enterCamp101();
        VideoStudyActivity video = openVideos(arrange, 1);
        // The second module has two lessons, and the second of them is locked.
        assertEquals(2, video.mListData.size());

        lessons(video).getChildAt(1).findViewById(R.id.container).performClick();
        assertEquals("课程未解锁", ShadowToast.getTextOfLatestToast());
        // Completing the first lesson would move on to the locked one, so after two seconds of
        // looper time the first lesson is still selected.
        player(video).onAutoCompletion();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, selected(video));
    }

    @Test
    public void autoAdvanceToTheNextOpenLesson() {
        CourseArrangeActivity arrange = enterCamp101();
        VideoStudyActivity video = openVideos(arrange, 0);
        // With the next lesson open, completing the first lesson selects it and logs the first
        // lesson's full 600 seconds.
        player(video).onAutoCompletion();
        waitFor(() -> selected(video) == 1 && server.rows("viewLogs", MOBILE).size() == 1);
        assertEquals(600, server.rows("viewLogs", MOBILE).get(0).getAsJsonObject().get("cumulativeLength").getAsInt());
    }

    @Test
    public void liveModule() {
        CourseArrangeActivity arrange = enterCamp101();
        module(arrange, 0).findViewById(R.id.live_rl).performClick();
        LiveActivity lives = next(LiveActivity.class);
        // The live list fills in after start-up, so the test waits for the known live title.
        waitFor(() -> visibleTexts(lives.getWindow().getDecorView()).contains("开营直播"));
        ((RecyclerView) lives.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.container).performClick();

        LiveDetailActivity live = next(LiveDetailActivity.class);
        waitForPlayerTitle(live);
        // The detail page lists the video, then a photo row with two pictures and a document row
        // with one, which are rows 1 and 2 below.
        assertTrue(visibleTexts(live.getWindow().getDecorView()).contains(
                "已结束 | 开营直播 | 视频时长：01:00:00 | 开营直播照片 | 图片数量：2张 | 开营直播讲义 | 文档数量：1"));
        // After the seek to 120 seconds, the app records a view log for material 5002.
        player(live).seekTo(120_000);
        waitFor(() -> server.rows("viewLogs", MOBILE).size() == 1);
        assertEquals("5002", server.rows("viewLogs", MOBILE).get(0).getAsJsonObject().get("materialId").getAsString());

        RecyclerView rows = live.findViewById(R.id.recyclerView);
        rows.getChildAt(1).findViewById(R.id.container).performClick();
        // The photo screen and the document screen both receive their list under the same
        // photo_list extra.
        List<?> photos = (List<?>) next(LivePhotoShowActivity.class).getIntent().getSerializableExtra("photo_list");
        assertEquals(2, photos.size());
        rows.getChildAt(2).findViewById(R.id.container).performClick();
        assertEquals(1, ((List<?>) next(DocumentListActivity.class).getIntent().getSerializableExtra("photo_list")).size());
    }
}
