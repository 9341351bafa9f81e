/*
 * Starts LauncherActivity under Robolectric and checks where it sends the user. Declining the
 * privacy dialog finishes the launcher and starts nothing. Platform status 2 and 3 from the test
 * server decide the main screen's tabs and whether a login step comes first. An outdated stored
 * version shows a four-page guide before anything else. Each test sets the server and preference
 * state before launch, because the launcher reads them while it is set up.
 */
package com.zalterix.guoshi.account;

import android.app.Dialog;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zalterix.guoshi.AppTestBase;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.LauncherActivity;
import com.zalterix.guoshi.view.activity.MainActivity;
import com.zalterix.guoshi.view.activity.NavigationActivity;
import com.zalterix.guoshi.view.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The privacy dialog, routing by the server's platform status and the guide. */
public class LaunchTest extends AppTestBase {

    /**
     * setup() drives create, start and resume, so the launcher's start-up work, the privacy dialog
     * included, has run by the time this returns.
     */
    private LauncherActivity launch() {
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    @Test
    public void decliningThePrivacyTermsClosesTheApp() {
        LauncherActivity launcher = launch();
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.cancel_bt).performClick();

        assertTrue(launcher.isFinishing());
        // Declining must not record consent, so the next launch asks again.
        assertFalse(prefs().getBoolean("has_read_privacy", false));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void platformTwoGoesToTheMainScreenWithTheCourseTabs() {
        server.setPlatformStatus(2);
        MainActivity main = startMain();
        assertEquals(2, prefs().getInt("platform", -1));
        assertEquals(View.VISIBLE, main.findViewById(R.id.course_rb).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.students_rb).getVisibility());
    }

    @Test
    public void platformThreeAsksForLoginUnlessLoggedIn() {
        server.setPlatformStatus(3);
        returningUser();
        LauncherActivity launcher = launch();
        waitFor(launcher::isFinishing);
        next(LoginActivity.class);

        login("13800000001");
        // After login, the same launch must skip the login screen and go straight to the main
        // screen with the camp-mode tabs.
        launcher = launch();
        waitFor(launcher::isFinishing);
        MainActivity main = next(MainActivity.class);
        assertEquals(View.GONE, main.findViewById(R.id.home_rb).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.students_rb).getVisibility());
    }

    @Test
    public void aNewVersionShowsTheGuideWhoseLastPageLeadsOn() {
        server.setPlatformStatus(3);
        returningUser();
        // A stored version of "0" differs from the app's version code, which makes the launcher
        // show the guide and store the current code.
        prefs().edit().putString("version", "0").commit();
        LauncherActivity launcher = launch();
        waitFor(launcher::isFinishing);
        assertEquals(RangerUtils.getVersionCode(app), prefs().getString("version", ""));

        NavigationActivity guide = next(NavigationActivity.class);
        ViewPager pager = guide.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        // A tap on a page before the last one does not leave the guide.
        pager.getChildAt(0).performClick();
        assertFalse(guide.isFinishing());

        pager.setCurrentItem(3);
        // On the last page the skip control is hidden, and a tap finishes the guide and marks it
        // as shown.
        assertEquals(View.GONE, guide.findViewById(R.id.skip_ll).getVisibility());
        pager.getChildAt(0).performClick();
        waitFor(guide::isFinishing);
        assertTrue(prefs().getBoolean("have_splash_show", false));
        next(LoginActivity.class);
    }
}
