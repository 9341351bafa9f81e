/*
 * Holds the shared set-up and helpers for the Robolectric tests. Before each test it resets the
 * backend's data, publishes its URL, clears and rebinds the app's static singletons and empties
 * the event bus. It also installs an RxJava hook that counts every scheduled task. Tests drive
 * screens through the helpers: they start activities from the intents the app fired, pump the main
 * looper until a condition holds, and read views and server rows. After each test the task counter
 * is drained so no request runs on into the next test.
 */
package com.zalterix.guoshi;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hwangjr.rxbus.RxBus;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.zalterix.guoshi.database.DBManager;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.LauncherActivity;
import com.zalterix.guoshi.view.activity.MainActivity;
import com.zalterix.guoshi.viewmodel.login.LoginViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import io.reactivex.plugins.RxJavaPlugins;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the backend stand-in runs on 127.0.0.1 with its seed data, the app's
 * Retrofit holders point at it through api.host, and the app's process-wide singletons are bound
 * to this test's Application (Robolectric makes a new one per test, the singletons outlive it).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected BackendServer server;
    protected Application app;
    /**
     * Holds the mobile of the last login call, so that a repeated login for the same account with
     * its session still stored skips the SMS round trip.
     */
    private String loggedIn;
    /** The app's Rx tasks not yet done: requests on the io threads, their answers on the main thread. */
    private final AtomicInteger rxTasks = new AtomicInteger();

    @Before
    public void setUpBackendAndApp() throws Exception {
        // Resetting makes every test start from the seed data, whatever earlier tests changed.
        server = BackendServer.start();
        server.reset();
        // Set before the singletons below are rebound to this test's Application.
        System.setProperty("api.host", server.baseUrl());
        app = RuntimeEnvironment.getApplication();
        // Clearing the static instance before init makes RangerContext bind to this test's
        // Application rather than a previous test's.
        setStatic(RangerContext.class, "mRangerContext", null);
        RangerContext.init(app);
        // Cleared so that no database manager made for an earlier Application is reused.
        setStatic(DBManager.class, "mDBManager", null);
        // The fast-click guard keeps the time of the last tap; each test's clock starts anew.
        setStatic(RangerUtils.class, "lastClickTime", 0L);
        // The bus's subscriber list is emptied by reflection, so subscribers registered by earlier
        // tests' screens no longer receive this test's events.
        Field subscribers = RxBus.get().getClass().getDeclaredField("mSubscribers");
        subscribers.setAccessible(true);
        ((List<?>) subscribers.get(RxBus.get())).clear();
        // The handler captures this counter, not the test instance. Every Runnable RxJava
        // schedules is wrapped so the count rises when the task is scheduled and falls when it
        // ends, even if it throws.
        AtomicInteger tasks = rxTasks;
        RxJavaPlugins.setScheduleHandler(run -> {
            tasks.incrementAndGet();
            return () -> {
                try {
                    run.run();
                } finally {
                    tasks.decrementAndGet();
                }
            };
        });
    }

    /**
     * Lets the requests still under way finish and their answers arrive within this test, so none
     * of them reaches the next test's server data or preferences.
     */
    @After
    public void finishRequests() {
        // Loops because the final idle inside waitFor can schedule further tasks, such as an
        // answer being observed on the main thread. waitFor fails the test after 15 seconds.
        while (rxTasks.get() > 0) {
            waitFor(() -> rxTasks.get() == 0);
        }
    }

    protected SharedPreferences prefs() {
        return RangerContext.getInstance().getSharedPreferences();
    }

    /**
     * Runs the main looper, moving its clock on, until the condition holds: network answers
     * arrive on other threads and are handed to the main thread.
     */
    protected void waitFor(BooleanSupplier condition) {
        // Sets a 15-second wall-clock limit. Each pass advances the main looper 50 ms of simulated
        // time and sleeps 5 ms of real time so background threads can deliver their results.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final idle runs the main-thread work already due, so views are up to date when the
        // caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view a second after the last tap, so the app's double-tap guard lets it through. */
    protected void tap(View view) {
        // Moving the simulated clock on also runs any main-thread work due in that second before
        // the tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
    }

    /** Marks the user as returning: privacy accepted, guide seen for this version. */
    protected void returningUser() {
        // commit writes synchronously, so a launcher started right after reads these values.
        prefs().edit().putBoolean("has_read_privacy", true).putBoolean("have_splash_show", true)
                .putString("version", RangerUtils.getVersionCode(app)).commit();
    }

    /**
     * Launches the app as a returning user (privacy accepted, guide seen for this version) and
     * returns the main screen the launcher routes to.
     */
    protected MainActivity startMain() {
        returningUser();
        // setup drives create, start and resume. The launcher then picks its route and finishes
        // itself, which waitFor awaits.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        waitFor(launcher::isFinishing);
        // next takes the intent the launcher fired, so the test fails unless that intent is for
        // the main screen.
        return next(MainActivity.class);
    }

    /**
     * Logs in through the app's own login view model with the code from the SMS outbox; a second
     * call for the account already logged in keeps its session.
     */
    protected void login(String mobile) {
        // Both checks are needed: a test that signed out has cleared the login flag even though
        // the mobile is unchanged.
        if (mobile.equals(loggedIn) && prefs().getBoolean("yxt_user_login", false)) {
            return;
        }
        loggedIn = mobile;
        LoginViewModel login = new LoginViewModel(app);
        // The previous code is kept so the wait below ends only when a new code has been sent, not
        // on one left over from an earlier login of the same account.
        String before = server.smsCode(mobile);
        login.getCode(mobile);
        waitFor(() -> server.smsCode(mobile) != null && !server.smsCode(mobile).equals(before));
        // codeLogin runs only once the new code is in the outbox. The next wait ends when the app
        // has stored its logged-in flag.
        login.codeLogin(mobile, server.smsCode(mobile));
        waitFor(() -> prefs().getBoolean("yxt_user_login", false));
    }

    /** Starts the next activity the app asked for (by its intent) and returns it. */
    protected <T extends Activity> T next(Class<T> expected) {
        return Robolectric.buildActivity(expected, nextIntent(expected)).setup().get();
    }

    /** Like next, for an activity the app asks for once a request has been answered. */
    protected <T extends Activity> T awaitNext(Class<T> expected) {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return next(expected);
    }

    /** Takes the intent of the next activity the app asked for, which must be of the expected class. */
    protected Intent nextIntent(Class<? extends Activity> expected) {
        // getNextStartedActivity removes the intent from the queue, so each intent can be taken
        // only once. awaitNext uses peekNextStartedActivity, which leaves it in place.
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Fails when there is no intent, when the intent has no explicit component, or when the
        // component is a different class.
        if (intent == null || intent.getComponent() == null
                || !intent.getComponent().getClassName().equals(expected.getName())) {
            fail("expected " + expected.getSimpleName() + " to be started, got " + intent);
        }
        return intent;
    }

    /** The text of a TextView of an activity. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    protected static View root(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    /** Taps the row at a position of a list (its container view where it has one). */
    protected static void clickItem(RecyclerView list, int position) {
        // Scrolling and idling first lay the row out, because findViewHolderForAdapterPosition
        // returns null for a row that is not attached.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // Rows whose layout has an R.id.container view take the click there; other rows take it on
        // the row itself.
        View container = row.findViewById(R.id.container);
        (container != null ? container : row).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Lets the given seconds pass on the main thread's clock. */
    protected static void idleSeconds(long seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    /** The sample audio the server serves under /media/, with its length in seconds. */
    protected void media(String name, int seconds) {
        // Registers the length with the media player shadow under the exact URL the app requests,
        // with no preparation delay. The length is given in milliseconds, so 90 seconds becomes
        // 90000.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl() + "media/" + name),
                new ShadowMediaPlayer.MediaInfo(seconds * 1000, 0));
    }

    /** The row of an account's list on the server whose key holds the value, or null. */
    protected JsonObject serverRow(String list, String mobile, String key, Object value) {
        for (JsonElement row : server.rows(list, mobile)) {
            // Compares as strings, so a value of 5 matches a row holding either 5 or "5".
            if (String.valueOf(value).equals(row.getAsJsonObject().get(key).getAsString())) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** The video player of a screen. */
    protected static GSYVideoPlayer player(Activity activity) {
        return activity.findViewById(R.id.course_video);
    }

    /** Waits until the video player of a screen shows a title. */
    protected void waitForPlayerTitle(Activity activity) {
        waitFor(() -> player(activity).getTitleTextView().getText().length() > 0);
    }

    /** A field of an object, declared by its class or a superclass, which shows it on no public member. */
    protected static Object field(Object owner, String name) {
        // Walks up from the runtime class, so a private field declared in a superclass is found.
        // The first class that declares the name wins, so a subclass field hides a superclass
        // field of the same name.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // declared higher up
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        // Reached only when no class in the chain declares the name.
        throw new AssertionError(name);
    }

    /** The texts of the visible TextViews under a view, in layout order. */
    protected static String visibleTexts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is not visible ends the walk for its whole subtree, even if its children are
        // marked visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, and every text that is kept ends in " | ", so any screen
        // showing text yields a string containing "|".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Sets a private static field; passing null clears a held instance.
     */
    protected static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
