/*
 * Drives the older course screens under Robolectric. Each test builds the intent a caller would,
 * starts the screen through open or openPaged, and polls the test server's answers with waitFor or
 * waitForItems. It then clicks lists, buy bars and web-view script bridges, and checks the next
 * started activity or the server's rows. Tests that need a logged-in user call login before
 * opening the screen; htmlCoursePageBuysAsTheLoggedInUser also logs in later and then pauses and
 * resumes. RecordingWebView keeps a static list that outlives each test, so the test that reads it
 * clears it first.
 */
package com.zalterix.guoshi.legacy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalterix.guoshi.AppTestBase;
import com.zalterix.guoshi.Constants;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RetrofitService;
import com.zalterix.guoshi.route.PayInfoEntity;
import com.zalterix.guoshi.view.activity.content.BoughtDetailActivity;
import com.zalterix.guoshi.view.activity.course.CourseDetailActivity;
import com.zalterix.guoshi.view.activity.course.CourseHtmlActivity;
import com.zalterix.guoshi.view.activity.course.CourseLiveDetailActivity;
import com.zalterix.guoshi.view.activity.course.MediaInfoActivity;
import com.zalterix.guoshi.view.activity.course.PlayBackActivity;
import com.zalterix.guoshi.view.activity.login.LoginActivity;
import com.zalterix.guoshi.view.activity.order.QueryOrderActivity;
import com.zalterix.guoshi.view.widget.LandLayoutVideo;
import com.zalterix.sdk.live.pull.ui.activity.LiveUnavailableActivity;
import com.zalterix.sdk.live.pull.ui.activity.LiveWaitingActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older course detail screens, each started by the intent its caller builds.
 */
@Config(qualifiers = "w360dp-h640dp")
public class LegacyCourseTest extends AppTestBase {

    /**
     * The account the logged-in tests sign in as; server rows such as owns, orders and userCoupons
     * are read back under it.
     */
    private static final String MOBILE = "13800000014";

    /** Every address a web view was asked to load, in order. */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        /**
         * Static so the shadow of any WebView and the test see the same list; nothing clears it
         * between tests, so replayPageLoadsTheLiveVideoWithTheToken clears it itself.
         */
        static final List<String> URLS = new ArrayList<>();

        @Implementation
        @Override
        protected void loadUrl(String url) {
            // Records the address first, then lets ShadowWebView do its own bookkeeping, so
            // getLastLoadedUrl keeps working for screens under this shadow.
            URLS.add(url);
            super.loadUrl(url);
        }
    }

    /**
     * Runs before every test, so any MediaPlayer a screen creates gets the same info for every
     * data source: 300000 ms long with no preparation delay.
     */
    @Before
    public void mediaFiles() {
        // The sample audio files play as 5-minute tracks.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300000, 0));
    }

    private <T extends Activity> T open(Class<T> type, Object... extras) {
        // setup() runs create, start, postCreate, resume and visible in one go, so the screen's
        // first requests are already sent when the caller starts waiting.
        return Robolectric.buildActivity(type, intent(type, extras)).setup().get();
    }

    /**
     * Opens a screen whose parts are pages of a ViewPager: laid out before it loads, as on a
     * device, where the first frame comes before the server's answer.
     */
    private <T extends Activity> T openPaged(Class<T> type, Object... extras) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent(type, extras));
        // The screen is made visible before it is resumed, unlike setup(), which resumes first.
        controller.create().start().postCreate(null).visible();
        // Lets 100 ms of main-looper time pass while the screen is visible but not resumed, so the
        // ViewPager lays out its pages before resume.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return controller.resume().get();
    }

    private Intent intent(Class<?> type, Object... extras) {
        Intent intent = new Intent(app, type);
        // extras are key/value pairs. For example, ("model_type", 11) becomes an int extra and
        // ("content_pid", "course-l1") a String extra. An odd count throws
        // ArrayIndexOutOfBoundsException, and a value that is neither Integer nor String throws
        // ClassCastException.
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) {
                // Unboxed so the extra is stored as an int, which getIntExtra on the other side
                // can read.
                intent.putExtra((String) extras[i], (int) (Integer) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (String) extras[i + 1]);
            }
        }
        return intent;
    }

    /** Waits until the list with the id under the view shows count items, and returns it. */
    private RecyclerView waitForItems(View under, int id, int count) {
        // A one-element array lets the lambda, which may only capture effectively final locals,
        // hand back the list it found.
        RecyclerView[] list = new RecyclerView[1];
        // Looks the list up again on every poll because it may be created or replaced after this
        // call. The count must match exactly, so a list that shows more items never satisfies the
        // wait.
        waitFor(() -> (list[0] = under.findViewById(id)) != null && list[0].getAdapter() != null
                && list[0].getAdapter().getItemCount() == count);
        return list[0];
    }

    private void click(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row not laid out, and the click
        // would then throw. Idling afterwards runs the work the click posted before the caller's
        // next check.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The lesson list of an opened chapter of a grouped catalogue (each rebind makes a new one). */
    private RecyclerView lessons(RecyclerView chapters, int chapter) {
        // Looks the nested list up inside the chapter's row on every call, because rebinding the
        // chapter replaces it. Each chapter used here is expected to hold exactly two lessons.
        return waitForItems(chapters.findViewHolderForAdapterPosition(chapter).itemView, R.id.item_recyclerView, 2);
    }

    /** Whether a catalogue row shows its lesson as the one playing. */
    private boolean playing(RecyclerView list, int position) {
        TextView title = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.title_tv);
        // The playing row is recognised only by its title colour matching ranger_color_yellow3.
        return title.getCurrentTextColor() == ContextCompat.getColor(app, R.color.ranger_color_yellow3);
    }

    /** The page's buy button: its script calls the app's "android" bridge with the course. */
    private static void buy(Activity a, int webView, String course) throws Exception {
        // Fetches the object the screen registered on that web view under the name "android".
        Object bridge = shadowOf((WebView) a.findViewById(webView)).getJavascriptInterface("android");
        Method buy = bridge.getClass().getMethod("buyCourse", String.class);
        // getMethod finds only public methods. Reflection still refuses to call one declared on a
        // class the test cannot access, so access is forced first.
        buy.setAccessible(true);
        // Passes the course as the JSON string the page's script would send.
        buy.invoke(bridge, course);
    }

    @Test
    public void liveCourseDetailShowsInfoAndSessionsAndAsksLoginToBuy() {
        CourseDetailActivity a = open(CourseDetailActivity.class, "content_pid", "course-l1", "model_type", 11);
        // Three rows in the detail list are taken as the loaded live course with its sessions.
        waitForItems(root(a), R.id.recyclerView, 3);
        String texts = visibleTexts(root(a));
        assertTrue(texts, texts.contains("职场表达直播课") && texts.contains("三场直播讲透表达") && texts.contains("陈思"));
        View buyBar = a.findViewById(R.id.no_pay_rl);
        assertEquals("29", ((TextView) buyBar.findViewById(R.id.price_tv)).getText().toString());

        // Nobody is logged in here, so the buy button leads to LoginActivity instead of an order.
        buyBar.findViewById(R.id.enter_bt).performClick();
        nextIntent(LoginActivity.class);
    }

    @Test
    public void freeLiveCourseBoughtThenOpenedFromTheStudyList() {
        login(MOBILE);
        CourseDetailActivity a = open(CourseDetailActivity.class, "content_pid", "course-l2", "model_type", 11);
        waitFor(() -> visibleTexts(root(a)).contains("家庭教育公开课"));
        a.findViewById(R.id.no_pay_rl).findViewById(R.id.enter_bt).performClick();
        QueryOrderActivity order = next(QueryOrderActivity.class);
        waitFor(() -> visibleTexts(root(order)).contains("家庭教育公开课"));
        order.findViewById(R.id.pay_bt).performClick();
        // Paying the free order adds one owns row on the server. Waiting for it keeps the next
        // step from racing the purchase.
        waitFor(() -> server.rows("owns", MOBILE).size() == 1);

        // The bought course is reopened by the orderId of the user's first order, not by the
        // course pid.
        String orderId = server.rows("orders", MOBILE).get(0).getAsJsonObject().get("orderId").getAsString();
        CourseDetailActivity bought = open(CourseDetailActivity.class, "content_pid", orderId, "model_type", 11);
        waitFor(() -> visibleTexts(root(bought)).contains("家庭教育公开课"));
        // Once the course is owned, the buy bar is hidden.
        assertEquals(View.GONE, bought.findViewById(R.id.no_pay_rl).getVisibility());
    }

    @Test
    public void mediaCoursePlaysTrialVideoTakesCouponsAndBuys() {
        login(MOBILE);
        // openPaged is needed because the catalogue lives in a ViewPager page; model_type 13 with
        // media_type 2 opens the video course.
        MediaInfoActivity a = openPaged(MediaInfoActivity.class, "content_pid", "course-v1", "model_type", 13, "media_type", 2);
        RecyclerView chapters = waitForItems(a.findViewById(R.id.viewpager), R.id.recyclerView, 2);
        // test_tv is expected visible for this course before anything is played.
        assertEquals(View.VISIBLE, a.findViewById(R.id.test_tv).getVisibility());
        click(chapters, 0);
        // Opens the first chapter, then plays the first lesson inside it.
        click(lessons(chapters, 0), 0);
        LandLayoutVideo video = a.findViewById(R.id.course_video);
        // contentEquals is used because getText returns a CharSequence, not necessarily a String.
        waitFor(() -> "用户画像".contentEquals(video.getTitleTextView().getText()));

        waitFor(() -> a.findViewById(R.id.coupon_rl).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.coupon_iv).performClick();
        // Tapping the coupon image claims it, and the server then holds one userCoupons row for
        // the user.
        waitFor(() -> server.rows("userCoupons", MOBILE).size() == 1);

        a.findViewById(R.id.no_pay_rl).findViewById(R.id.enter_bt).performClick();
        // The order screen gets the course in the pay_router_detail parcel; only its pid is
        // checked here.
        PayInfoEntity pay = nextIntent(QueryOrderActivity.class).getParcelableExtra("pay_router_detail");
        assertEquals("course-v1", pay.pid);
    }

    @Test
    public void notBoughtOnlyTrialLessonsPlay() {
        // course-a2 is not bought and, with media_type 1, shows a flat lesson list rather than
        // chapters.
        MediaInfoActivity a = openPaged(MediaInfoActivity.class, "content_pid", "course-a2", "model_type", 13, "media_type", 1);
        RecyclerView lessons = waitForItems(a.findViewById(R.id.viewpager), R.id.recyclerView, 2);
        click(lessons, 0);
        // The first lesson loads, and the audio controls show their paused state.
        waitFor(() -> a.findViewById(R.id.audio_pause_ll).getVisibility() == View.VISIBLE);

        click(lessons, 1);
        // The second lesson did not take over: the first row is still the one marked playing.
        assertTrue(playing(lessons, 0));
    }

    @Test
    public void boughtCourseRefusesLockedLessons() {
        login(MOBILE);
        // Granted on the server before opening, so the screen loads the course as owned.
        server.grantCourse(MOBILE, "course-a1");
        MediaInfoActivity a = openPaged(MediaInfoActivity.class, "content_pid", "course-a1", "model_type", 13, "media_type", 1);
        RecyclerView chapters = waitForItems(a.findViewById(R.id.viewpager), R.id.recyclerView, 2);
        click(chapters, 1);
        // The lesson list is fetched again after the chapter click, since the click rebinds the
        // chapter.
        click(lessons(chapters, 1), 0);
        waitFor(() -> a.findViewById(R.id.audio_pause_ll).getVisibility() == View.VISIBLE);

        // The chapter's second lesson is scheduled for later.
        click(lessons(chapters, 1), 1);
        // The first lesson is still the one marked playing, so the click on the scheduled lesson
        // was refused.
        assertTrue(playing(lessons(chapters, 1), 0));
    }

    @Test
    public void htmlCoursePageBuysAsTheLoggedInUser() throws Exception {
        // The controller is kept so the test can pause and resume the same screen after logging
        // in.
        ActivityController<CourseHtmlActivity> controller = Robolectric.buildActivity(CourseHtmlActivity.class,
                intent(CourseHtmlActivity.class, "content_pid", "col-1", "model_type", 13, "media_type", 5)).setup();
        CourseHtmlActivity a = controller.get();
        // The column page's address is built from H5_HOST, SHOP_ID and the column pid col-1.
        String page = RetrofitService.H5_HOST + "?1=1&source=app#/" + Constants.SHOP_ID + "/column/col-1";
        // Logged out, the screen loads the page into login_web_view.
        assertEquals(page, shadowOf((WebView) a.findViewById(R.id.login_web_view)).getLastLoadedUrl());
        String course = "{\"pid\":\"col-1\",\"title\":\"成长专栏\",\"price\":9.9}";
        buy(a, R.id.login_web_view, course);
        nextIntent(LoginActivity.class);

        login(MOBILE);
        // Pausing and resuming after login is what makes the screen show web_view with the
        // token-bearing address.
        controller.pause().resume();
        WebView web = a.findViewById(R.id.web_view);
        assertEquals(View.VISIBLE, web.getVisibility());
        // The logged-in address is the same page with the stored COOKIE value appended as token.
        assertEquals(page + "?token=" + prefs().getString(Constants.COOKIE, ""), shadowOf(web).getLastLoadedUrl());
        buy(a, R.id.web_view, course);
        PayInfoEntity pay = nextIntent(QueryOrderActivity.class).getParcelableExtra("pay_router_detail");
        assertEquals("col-1", pay.pid);
        // Both pid and title come from the JSON passed to the bridge.
        assertEquals("成长专栏", pay.title);
    }

    @Test
    public void olderLiveCourseDetailShowsInfoAndSessionTabs() {
        CourseLiveDetailActivity a = openPaged(CourseLiveDetailActivity.class,
                "content_pid", "course-l1", "live_id", "live-1", "model_type", 11);
        waitFor(() -> visibleTexts(root(a)).contains("职场表达直播课"));
        assertTrue(visibleTexts(root(a)).contains("陈思"));
        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(1);
        // The second tab holds the session list, expected to show three sessions.
        waitForItems(a.findViewById(R.id.viewpager), R.id.recyclerView, 3);
        assertTrue(visibleTexts(root(a)).contains("第一讲 结构化表达"));
    }

    @Test
    @Config(shadows = RecordingWebView.class)
    public void replayPageLoadsTheLiveVideoWithTheToken() {
        login(MOBILE);
        // Cleared because the static list may hold addresses from earlier tests.
        RecordingWebView.URLS.clear();
        open(PlayBackActivity.class, "room_code", "room-l1-1", "contentId", "item-l1-1");
        String token = prefs().getString(Constants.COOKIE, "");
        // anyMatch is used because the screen may load several pages; the failure message prints
        // every address seen.
        assertTrue(RecordingWebView.URLS.toString(), RecordingWebView.URLS.stream().anyMatch(u ->
                u.contains("/liveVideoPlay/item-l1-1?liveId=room-l1-1&token=" + token)));
    }

    @Test
    public void liveLessonOpensTheWaitingRoomThenTheUnavailableLive() throws Exception {
        login(MOBILE);
        server.grantCourse(MOBILE, "course-l1");
        BoughtDetailActivity lesson = open(BoughtDetailActivity.class,
                "item_id", "item-l1-2", "content_id", "course-l1", "item_type", 4);
        // The enter-live row appears only once the lesson has loaded.
        waitFor(() -> lesson.findViewById(R.id.enter_live_ll).getVisibility() == View.VISIBLE);
        lesson.findViewById(R.id.live_detail_play_tv).performClick();

        LiveWaitingActivity waiting = next(LiveWaitingActivity.class);
        WebView page = waiting.findViewById(com.zalterix.sdk.live.pull.R.id.web_view_waiting_content);
        // The waiting page is addressed by the lesson's room id, room-l1-2.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("roomId=room-l1-2"));
        Object bridge = shadowOf(page).getJavascriptInterface("appSDK");
        // The cast to Object passes a single null argument; a bare null would be taken as a null
        // varargs array.
        bridge.getClass().getMethod("openLiveWithParam", String.class).invoke(bridge, (Object) null);
        // Runs the navigation the bridge call posted to the main looper.
        ShadowLooper.idleMainLooper();
        next(LiveUnavailableActivity.class);
        // The waiting room finishes itself when it hands over to the unavailable screen.
        assertTrue(waiting.isFinishing());
    }
}
