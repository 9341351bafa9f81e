/*
 * Walks through a first launch. The launcher shows the privacy dialog and its button is clicked,
 * the guide screen started next is skipped, and the main screen is awaited until it shows text.
 * Each screen's visible texts are printed along the way. Unlike startMain, it stores no
 * preferences first, so the privacy dialog and the guide both appear.
 */
package com.zalterix.guoshi;

import android.app.Activity;
import android.app.Dialog;

import com.zalterix.guoshi.view.activity.LauncherActivity;
import com.zalterix.guoshi.view.activity.MainActivity;
import com.zalterix.guoshi.view.activity.NavigationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start example (README): the backend stand-in comes up, the host launches LauncherActivity,
 * the user accepts the privacy terms, and the screen the app reaches is printed.
 */
public class StartExampleTest extends AppTestBase {

    @Test
    public void launcherReachesTheMainScreen() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Takes the latest dialog shown in the test. The launcher is the only screen opened so
        // far, so this is its privacy prompt.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull(privacy);
        System.out.println("Start: " + launcher.getClass().getSimpleName() + " shows: "
                + visibleTexts(privacy.getWindow().getDecorView()));
        privacy.findViewById(R.id.click_bt).performClick();

        waitFor(() -> launcher.isFinishing());
        NavigationActivity guide = next(NavigationActivity.class);
        System.out.println("Then: NavigationActivity shows: " + visibleTexts(guide.getWindow().getDecorView()));
        guide.findViewById(R.id.skip_ll).performClick();
        waitFor(guide::isFinishing);

        MainActivity main = next(MainActivity.class);
        // visibleTexts ends every text with " | ", so this waits until at least one text view on
        // the main screen has content.
        waitFor(() -> visibleTexts(main.getWindow().getDecorView()).contains("|"));
        System.out.println("Reached: MainActivity shows: " + visibleTexts(main.getWindow().getDecorView()));
    }
}
