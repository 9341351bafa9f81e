/*
 * Sets up the app when it starts, but only in the process whose name equals the package name.
 * Secondary processes skip all setup. In that main process it first builds the shared
 * RangerContext, then starts crash reporting and a debug kit. It starts the one-click login and
 * push SDKs only after the stored privacy flag shows the user has accepted. getCurProcessName
 * finds the current pid among the running processes to make the main-process check.
 * attachBaseContext installs multidex before onCreate runs.
 */
package com.zalterix.guoshi;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;

import androidx.multidex.MultiDex;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jpush.android.api.JPushInterface;

import com.didichuxing.doraemonkit.DoKit;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // May be null if no running entry matches this pid; equals then returns false and no setup
        // happens.
        String processName=getCurProcessName(getApplicationContext());
        boolean packageName= getApplicationInfo().packageName.equals(processName);
        if (packageName){
            // Must come before getInstance, which returns null until init has run; repeated calls
            // are ignored.
            RangerContext.init(this);
            // Defaults to false when the key was never written, so on a fresh install both SDKs
            // stay off until consent is saved.
            boolean hasReadPrivacy = RangerContext.getInstance().getSharedPreferences().getBoolean(Constants.HAS_READ_PRIVACY, false);
            CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", true);
            new DoKit.Builder(this)
                    .build();
            if(hasReadPrivacy){
                SharedPreferences.Editor editor = RangerContext.getInstance().getSharedPreferences().edit();
                // Written on every main-process start after consent, not only the first one.
                editor.putBoolean(Constants.FIRST_READ, true);
                editor.apply();
                JVerificationInterface.init(this);//一键登录初始化
                JPushInterface.init(this);
            }
        }
    }


    /**
     * 解决低版本分包问题
     */
    @Override
    protected void attachBaseContext(Context context) {
        // The base context must be attached first: installing the secondary dex files reads it.
        super.attachBaseContext(context);
        MultiDex.install(this);
    }
    /**
     * Returns null when the activity service is unavailable or no process has this pid.
     */
    public static String getCurProcessName(Context context){
        int pid= Process.myPid();
        ActivityManager activityManager=(ActivityManager)context.getSystemService(
                Context.ACTIVITY_SERVICE);
        if (activityManager!=null){
            List<ActivityManager.RunningAppProcessInfo>appProcessInfo=activityManager.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo info:
                 appProcessInfo) {
                // The first entry with a matching pid wins.
                if (info.pid==pid){
                    return info.processName;
                }
            }
        }
        return null;
    }
}
