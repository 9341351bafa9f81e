package com.zalterix.guoshi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;

import com.zalterix.util.Debug;
import com.zalterix.util.GLog;

public class RangerContext {
    private static final String TAG = "RangerContext";
    /**
     * Null until init runs, so getInstance and every instance method depend on init having been
     * called.
     */
    private static RangerContext mRangerContext;
    private Context mContext;//该context时app的context，包含生命周期都是application的生命周期。

    private SharedPreferences mPreferences;
    /**
     * Holds the context exactly as passed to init (App passes itself), while mContext holds
     * getApplicationContext(). kickedOutActivity uses this one; the other methods use mContext.
     */
    private static Context ApplicationContext;


    public static RangerContext getInstance() {
        return mRangerContext;
    }

    /**
     * Only the first call has any effect; later calls, even with a different context, leave both
     * static fields unchanged.
     */
    static void init(Context context) {
        if (null == mRangerContext) {
            ApplicationContext = context;
            mRangerContext = new RangerContext(context.getApplicationContext());
        }
    }

    private RangerContext(Context context) {
        mContext = context;
        Debug.init(context);
        // Outside debug mode, the level is set to Log.ASSERT, the highest Android log priority.
        if (!Debug.isDebug) {
            GLog.setLevel(Log.ASSERT);
        }
        // This is the same default preferences file App reads HAS_READ_PRIVACY from.
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public SharedPreferences getSharedPreferences() {
        return mPreferences;
    }

    public void startToLoginActivity() {
        // apply writes to disk asynchronously but updates memory at once, so the next screen
        // already reads HAS_LOGIN as false.
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(Constants.HAS_LOGIN, false);
        editor.apply();

        Uri uri = Uri.parse("yxt://" + mContext.getApplicationInfo().packageName).buildUpon()
                .appendPath("authorization")
                .appendQueryParameter("tag", "h5")
                .appendQueryParameter("exit","true")
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // CLEAR_TASK works only together with NEW_TASK. Together they clear the existing task, so
        // Back cannot return to screens from the signed-in session. NEW_TASK is also needed
        // because mContext is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);// 清空任务栈
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }


    public void kickedOutActivity(String date) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(Constants.HAS_LOGIN, false);
        // Marks privacy as read and splash as shown, and blanks cookie and user id, before the
        // kicked screen opens.
        editor.putBoolean(Constants.HAS_READ_PRIVACY, true);
        editor.putBoolean(Constants.HAVE_SPLASH_SHOW, true);
        editor.putString(Constants.COOKIE, "");
        editor.putString(Constants.USERID, "");
        editor.apply();

        Uri uri = Uri.parse("yxt://" + ApplicationContext.getApplicationInfo().packageName).buildUpon()
                .appendPath("kicked")
                .appendQueryParameter("date", date)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Only NEW_TASK is set, so unlike the login paths the existing task stays on the back
        // stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationContext.startActivity(intent);
    }


    /**
     * context must be an Activity, because it is cast after the intent starts. A null context
     * returns before any preference is changed.
     */
    public void startToLoginActivity(Context context, boolean keepActivity) {
        if (null == context) {
            return;
        }

        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(Constants.HAS_LOGIN, false);
        editor.apply();

        Uri uri = Uri.parse("yxt://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("authorization")
                .appendQueryParameter("tag", "h5")
                .appendQueryParameter("exit","true")//退出登录标记
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        Activity activity = (Activity) context;
        // The transition is applied right after startActivity so that it affects this switch;
        // keepActivity false also finishes the caller.
        animRightToLeftActivity(activity);
        if (!keepActivity) {
            activity.finish();
        }
    }


    /**
     * 左划进入
     */
    public void animLeftToRightActivity(Activity activity) {
        if (null == activity) {
            return;
        }

        // Uses the slide_in_right and slide_out_right animations; a null activity is ignored.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    /**
     * 右划进入（跳转到登录时）
     */
    public void animRightToLeftActivity(Activity activity) {
        if (null == activity) {
            return;
        }

        // Uses the slide_in_left and slide_out_left animations, which the login path also uses.
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
