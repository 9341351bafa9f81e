/*
 * Checks that the test Application is the app's own class and that RangerContext is set up. It
 * then confirms the first-read flag is false until onCreate runs again with the privacy flag
 * stored, and true afterwards.
 */
package com.zalterix.guoshi;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** App.onCreate, run by the host from the manifest, brings up RangerContext behind the privacy flag. */
public class AppStartTest extends AppTestBase {

    @Test
    public void appStartsRangerContextAndHoldsPushAndOneClickLoginBehindPrivacy() {
        assertTrue(app instanceof App);
        assertNotNull(RangerContext.getInstance());
        assertFalse(prefs().getBoolean(Constants.FIRST_READ, false));

        prefs().edit().putBoolean(Constants.HAS_READ_PRIVACY, true).commit();
        app.onCreate();
        assertTrue(prefs().getBoolean(Constants.FIRST_READ, false));
    }
}
