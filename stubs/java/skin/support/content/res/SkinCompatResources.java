// Stand-in for skin.support.content.res.SkinCompatResources of the skin-support library (not
// served here). The app loads no skins, so resources come from the app itself; the application
// context is recorded by the skin widgets when they are made.
package skin.support.content.res;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Resources of the current skin, here always the app's own.
 */
public class SkinCompatResources {

    private static final SkinCompatResources INSTANCE = new SkinCompatResources();

    private static Context sContext;

    private SkinCompatResources() {
    }

    /** Records the application context the resources are read from. */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static SkinCompatResources getInstance() {
        return INSTANCE;
    }

    public int getColor(int resId) {
        return ContextCompat.getColor(sContext, resId);
    }
}
