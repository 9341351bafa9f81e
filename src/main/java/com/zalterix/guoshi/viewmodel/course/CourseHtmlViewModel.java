/*
 * Drives the one-key phone login through the JVerification SDK and supplies helpers for a course
 * HTML page. login checks a stored flag and then takes one of two paths. It either registers
 * custom portrait and landscape auth-page configs and calls loginAuth, or opens LoginActivity. A
 * 6000 result code goes on to onekey, which sends the SDK message to the server through
 * DispatchLoginModel, stores the session in shared preferences and publishes the outcome on
 * mLoginResultLiveData. Apart from login, getPayInfoEntityByResult turns page JSON into a
 * PayInfoEntity by activity type, getInfoFromType maps the same type numbers to names, and
 * setWebView prepares a WebView's settings.
 */
package com.zalterix.guoshi.viewmodel.course;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PrivacyBean;

import com.google.gson.Gson;
import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.common.INetWorkCallback;
import com.zalterix.guoshi.entity.LoginResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.course.h5.CourseColumnHtmlResult;
import com.zalterix.guoshi.entity.course.h5.CourseImageHtmlResult;
import com.zalterix.guoshi.entity.course.h5.CourseMixingHtmlResult;
import com.zalterix.guoshi.entity.course.h5.CourseTopicHtmlResult;
import com.zalterix.guoshi.entity.course.h5.CourseTrainingCampHtmlResult;
import com.zalterix.guoshi.model.DispatchLoginModel;
import com.zalterix.guoshi.route.PayInfoEntity;
import com.zalterix.guoshi.route.PayRouter;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.login.LoginActivity;
import com.zalterix.util.GLog;

import java.util.ArrayList;
import java.util.List;

public class CourseHtmlViewModel extends BaseViewModel {

    private static final String TAG = "CourseHtmlViewModel";
    public CourseHtmlViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Receives the outcome of onekey: success with the server's LoginResult, or failure with the
     * throwable's message. It is written with setValue, so the network callbacks must run on the
     * main thread.
     */
    public MutableLiveData<ResponseState<LoginResult>> mLoginResultLiveData = new MutableLiveData<>();

    /**
     * Performs the server half of one-key login; this one instance serves every onekey call of
     * this view model.
     */
    private DispatchLoginModel model = new DispatchLoginModel();

    /**
     * Does nothing when the stored yxt_user_login flag is already true. Otherwise it prefers the
     * SDK's one-key page when checkVerifyEnable allows it, and falls back to the LoginActivity
     * screen when it does not.
     */
    public void login(Context context) {
        RangerContext repository = RangerContext.getInstance();
        SharedPreferences sp = repository.getSharedPreferences();
        boolean isLogin = sp.getBoolean("yxt_user_login", false); //判断是否登录
        if (!isLogin) {
            if (JVerificationInterface.checkVerifyEnable(context)) {
                // setUIConfig runs first so both configs are already registered when loginAuth
                // opens the auth page.
                setUIConfig(context);
                loginAuth(context);
            } else {

                Intent mIntent = new Intent();
                mIntent.setClass(context, LoginActivity.class);
                context.startActivity(mIntent);

            }
        }
    }

    /**
     * Result codes are handled in the first lambda. 6000 continues to the server login with the
     * SDK's message, 6002 is ignored, and every other code opens LoginActivity. Events from the
     * AuthPageEventListener are only logged.
     */
    public void loginAuth(Context context) {
        JVerificationInterface.loginAuth(context, false, (code, message, operator) -> {
            Log.e(TAG,"[" + code + "]message=" + message + ", operator=" + operator);

            // Only this code reaches onekey, and the call is skipped whenever
            // RangerUtils.isFastClick() returns true.
            if (code == 6000) {
                if (!RangerUtils.isFastClick())
                    onekey(message);
            } else if (code == 6002) {
            } else {
                Intent mIntent = new Intent();
                mIntent.setClass(context, LoginActivity.class);
                context.startActivity(mIntent);
            }

        }, new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                Log.e(TAG,"[onEvent]. [" + cmd + "]message=" + msg);
            }
        });
    }

    /**
     * Sends the given string to the server via model.onekey. On success it writes the session to
     * shared preferences, closes the auth page and publishes success. On failure it only publishes
     * the error message and does not close the auth page.
     */
    public void onekey(String data){
        model.onekey(data, new INetWorkCallback<LoginResult>() {
            @Override
            public void onCallApiSuccess(LoginResult result) {
                RangerContext repository = RangerContext.getInstance();
                SharedPreferences sp = repository.getSharedPreferences();
                SharedPreferences.Editor editor = sp.edit();
                // The stored code_login_phone is cleared and the login flag set to true even when
                // result or result.data is null. Token, accountId and bingWx are written only when
                // data is present.
                editor.putString("code_login_phone", "");
                editor.putBoolean("yxt_user_login", true);
                if (result != null && result.data != null) {
                    editor.putString("yxt_user_cookie", result.data.token);
                    editor.putString("yxt_user_id", result.data.accountId);
                    editor.putBoolean("yxt_user_is_bing_wx", result.data.bingWx);
                }
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a read of yxt_user_login right after this already sees true.
                editor.apply();

                // The SDK auth page is closed before the success state is posted to observers.
                JVerificationInterface.dismissLoginAuthActivity();

                mLoginResultLiveData.setValue(new ResponseState<LoginResult>().success(result));


            }

            @Override
            public void onCallApiFailure(Throwable throwable) {
                GLog.e(TAG,""+throwable);
                mLoginResultLiveData.setValue(new ResponseState<LoginResult>().failure(throwable.getMessage()));
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Registers both orientations in one call; login runs this just before loginAuth.
     */
    public void setUIConfig(Context context) {

        JVerifyUIConfig portraitConfig = getPortraitConfig(context);
        JVerifyUIConfig landscapeConfig = getLandscapeConfig(context);
        JVerificationInterface.setCustomUIWithConfig(portraitConfig, landscapeConfig);
    }

    /**
     * Builds the portrait page with two extra views. One is a grey 'other phone number' text
     * placed 200 dp from the top, which opens LoginActivity. The other is a 12 dp close button in
     * the top-end corner. The privacy line is the prefix text followed by the two agreements in
     * privacyBeanList.
     */
    private JVerifyUIConfig getPortraitConfig(Context context) {
        JVerifyUIConfig.Builder mPortraitBuilder = new JVerifyUIConfig.Builder();

        TextView mTvLoginSms = new TextView(context);
        mTvLoginSms.setText("其他手机号登录");
        mTvLoginSms.setTextSize(15);
        mTvLoginSms.setTextColor(context.getResources().getColor(R.color.ranger_color_grey1));
        RelativeLayout.LayoutParams mCodeLoginParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        mCodeLoginParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mCodeLoginParams.setMargins(0, RangerUtils.dip2px(context, 200), 0, 0);
        mTvLoginSms.setLayoutParams(mCodeLoginParams);

        // Paired with the animation loaded from R.anim.umcsdk_anim_loading and handed to
        // setLoadingView in the builder chain.
        ImageView loadingView = new ImageView(context.getApplicationContext());
        loadingView.setImageResource(R.drawable.umcsdk_load_dot_white);
        RelativeLayout.LayoutParams loadingLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        loadingLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingView.setLayoutParams(loadingLayoutParams);

        ImageButton imageButton = new ImageButton(context.getApplicationContext());
        imageButton.setImageResource(R.drawable.umc_close);
        imageButton.setBackgroundResource(R.color.ranger_color_white);
        // Sized 12 by 12 dp with 20 dp start, top and end margins; every dp value goes through
        // RangerUtils.dip2px before reaching the layout params.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RangerUtils.dip2px(context, 12), RangerUtils.dip2px(context, 12));
        layoutParams.setMargins(RangerUtils.dip2px(context, 20), RangerUtils.dip2px(context, 20), RangerUtils.dip2px(context, 20), 0);
        // -1 is the value of RelativeLayout.TRUE, so this rule pins the button to the parent's end
        // edge.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, -1);
        imageButton.setLayoutParams(layoutParams);



        Animation animation = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.umcsdk_anim_loading);
        // The order of this list sets the order of the agreements. Each bean holds a name, a URL
        // and a joining string, here '、' for the first and '和' for the second.
        List<PrivacyBean> privacyBeanList = new ArrayList<>();

        PrivacyBean bean = new PrivacyBean("《服务协议》", "https://docs.example/agreement/service.html",
                "、");
        PrivacyBean bean2 = new PrivacyBean("《隐私协议》", "https://docs.example/agreement/privacy.html",
                "和");
        privacyBeanList.add(bean);
        privacyBeanList.add(bean2);
        // setNavTransparent is called twice in this chain, first with true and later with false,
        // and the later call is the last one applied. The privacy checkbox is hidden while
        // setPrivacyState(true) sets it checked. setDialogTheme takes its width from
        // RangerUtils.getScreenWidthDp and uses a height of 360.
        mPortraitBuilder.setAuthBGImgPath("#FFFFFF")//授权页背景
                .setStatusBarTransparent(true)
                .setStatusBarColorWithNav(true)
                .setNavTransparent(true)
                .setNavColor(0xFFFFFF)//导航栏背景色
                .setLogoHidden(true)//是否隐藏logo
                .setNavReturnBtnHidden(true)//是否隐藏导航栏返回按钮
                .setNavText("")
                .setNavReturnImgPath("yxt_white_back")//设置导航栏返回图标
                .setNumberColor(Color.parseColor("#1E1F24"))// 手机号码字体颜色
                .setNumberSize(30)//手机号码字体大小
                .setNumberTextBold(true)//手机号码是否加粗
                .setNumFieldOffsetY(60)
                .setLogBtnText("本机号码一键登录")//登录按钮文字
                .setLogBtnTextColor(Color.parseColor("#1D1F24"))// 登录按钮文字颜色
                .setLogBtnImgPath("dispatch_login_bt")//登录按钮图片路径
                .setAppPrivacyColor(Color.parseColor("#CBCCCF"), Color.parseColor("#F7CE9E"))//设置隐私栏中的字体颜色和协议字体颜色
                .setUncheckedImgPath("umcsdk_uncheck_image")// 复选框未选中的图片的资源名
                .setCheckedImgPath("umcsdk_check_image")// 复选框选中的图片的资源名

                .setSloganTextColor(Color.parseColor("#A5A7AD"))
                .setSloganOffsetY(105)
                .setLogBtnOffsetY(145)
                .setPrivacyState(true)//复选框是否默认勾选
                .setNavTransparent(false)
                .setLoadingView(loadingView, animation) //添加自定义的loading控件及其动画
                .setPrivacyCheckboxHidden(true)
                .setPrivacyOffsetY(55)
                .setPrivacyTextCenterGravity(true)//隐私条款一行时是否居中显示
                .setPrivacyTextWidth(500)
                .setDialogTheme(RangerUtils.getScreenWidthDp(context), 360, 0, 0, true)
                .setPrivacyText("登录则视为同意","")
         .setPrivacyNameAndUrlBeanList(privacyBeanList)
                .addCustomView(
                        mTvLoginSms,
                        true,
                        (context1, view) -> {

                            // Starts LoginActivity with the outer context, not the callback's
                            // context1, so the user can log in with another number.
                            Intent mIntent = new Intent();
                            mIntent.setClass(context, LoginActivity.class);
                            context.startActivity(mIntent);
                        }
                )
                .addCustomView(imageButton,true,null);
        return mPortraitBuilder.build();
    }



    /**
     * 横屏
     */
    private JVerifyUIConfig getLandscapeConfig(Context context) {
        // Builds the landscape page with the dispatch_bg background, a visible return button,
        // white number text, and an 'other phone number' text 158 dp from the top whose click
        // handler is empty. Unlike the portrait page, it adds no close button and no agreement
        // list, and sets no dialog theme.
        JVerifyUIConfig.Builder mPortraitBuilder = new JVerifyUIConfig.Builder();

        TextView mTvLoginSms = new TextView(context);
        mTvLoginSms.setText("其他手机号登录");
        mTvLoginSms.setTextSize(15);
        mTvLoginSms.setTextColor(context.getResources().getColor(R.color.ranger_color_grey));
        RelativeLayout.LayoutParams mCodeLoginParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        mCodeLoginParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mCodeLoginParams.setMargins(0, RangerUtils.dip2px(context, 158), 0, 0);
        mTvLoginSms.setLayoutParams(mCodeLoginParams);

        ImageView loadingView = new ImageView(context.getApplicationContext());
        loadingView.setImageResource(R.drawable.umcsdk_load_dot_white);
        RelativeLayout.LayoutParams loadingLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        loadingLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingView.setLayoutParams(loadingLayoutParams);

        Animation animation = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.umcsdk_anim_loading);

        mPortraitBuilder.setAuthBGImgPath("dispatch_bg")//授权页背景
                .setStatusBarTransparent(true)
                .setStatusBarColorWithNav(true)
                .setNavTransparent(true)
                .setNavColor(0x191A1E)//导航栏背景色
                .setNavReturnBtnHidden(false)
                .setNavText("")
                .setNavTextColor(Color.WHITE)
                .setNavReturnImgPath("yxt_white_back")//设置导航栏返回图标
                .setLogoHidden(true)//是否隐藏logo
                .setNumberColor(Color.WHITE)// 手机号码字体颜色
                .setNumberSize(30)//手机号码字体大小
                .setNumberTextBold(true)//手机号码是否加粗
                .setLogBtnText("本机号码一键登录")//登录按钮文字
                .setLogBtnTextColor(Color.parseColor("#1D1F24"))// 登录按钮文字颜色
                .setLogBtnImgPath("dispatch_login_bt")//登录按钮图片路径
                .setAppPrivacyColor(Color.parseColor("#CBCCCF"), Color.parseColor("#F7CE9E"))//设置隐私栏中的字体颜色和协议字体颜色
                .setUncheckedImgPath("umcsdk_uncheck_image")// 复选框未选中的图片的资源名
                .setCheckedImgPath("umcsdk_check_image")// 复选框选中的图片的资源名
                .setSloganTextColor(Color.parseColor("#999999"))
                .setNumFieldOffsetY(20)
                .setSloganOffsetY(70)
                .setLogBtnOffsetY(104)
                .setPrivacyState(true)//复选框是否默认勾选
                .setNavTransparent(false)
                .setLoadingView(loadingView, animation) //添加自定义的loading控件及其动画
                .setPrivacyCheckboxHidden(true)
                .setPrivacyText("登录则视为同意",null)
                .setPrivacyOffsetY(35)
                .addCustomView(
                        mTvLoginSms,
                        true,
                        (context1, view) -> {
                        }
                );
        return mPortraitBuilder.build();
    }


    /**
     * Parses the page JSON into the result class that matches activityType, then lets a new
     * PayRouter convert it: 4 image, 5 column, 8 mixing, 20 training camp, 21 topic. Any other
     * type, including 6, returns null, so callers must check the result. Malformed JSON makes Gson
     * throw JsonSyntaxException.
     */
    public PayInfoEntity getPayInfoEntityByResult(String jsonResult,int activityType) {
        Gson gson = new Gson();
        PayRouter mRouter = new PayRouter();
        if (activityType == 4) {
            CourseImageHtmlResult mImageResult = gson.fromJson(jsonResult, CourseImageHtmlResult.class);
            return mRouter.setResultFromHtmlImage(mImageResult);
        } else if (activityType == 5) {
            CourseColumnHtmlResult mColumnResult = gson.fromJson(jsonResult, CourseColumnHtmlResult.class);
            return mRouter.setResultFromHtmlColumn(mColumnResult);
        } else if(activityType==8){
            CourseMixingHtmlResult mixingHtmlResult = gson.fromJson(jsonResult, CourseMixingHtmlResult.class);
            return mRouter.setResultFromHtmlMixing(mixingHtmlResult);
        } else if (activityType==20){
            CourseTrainingCampHtmlResult courseTrainingCampHtmlResult = gson.fromJson(jsonResult, CourseTrainingCampHtmlResult.class);
            return mRouter.setResultFromHtmlCamp(courseTrainingCampHtmlResult);
        } else if (activityType==21){
            CourseTopicHtmlResult courseTopicHtmlResult = gson.fromJson(jsonResult, CourseTopicHtmlResult.class);
            return mRouter.setResultFromHtmlTopic(courseTopicHtmlResult);
        }
        return null;
    }

    /**
     * Adjusts the settings of the given WebView and removes three named JavaScript interfaces; it
     * does not load any page itself.
     */
    public void setWebView(WebView web, String webUrl,Context mContext) {
        web.getSettings().setJavaScriptEnabled(true); // 设置支持Javascript脚本

        web.getSettings().setUseWideViewPort(true);
        // 缩放至屏幕大小
        web.getSettings().setLoadWithOverviewMode(true);
        // 设置是否在Android WebView中加载图像资源
        web.getSettings().setLoadsImagesAutomatically(true);

        // 设置WebView中页面的布局方式
        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 启用内置缩放控件
        web.getSettings().setBuiltInZoomControls(true);
        // 设置是否支持对WebView中页面进行缩放
        web.getSettings().setSupportZoom(true);
        // 提高渲染优先级
        web.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        // 禁止file协议页面跨源访问
        web.getSettings().setAllowUniversalAccessFromFileURLs(false);

        // 不保存密码
        web.getSettings().setSavePassword(false);

        //定义编码方式
        web.getSettings().setDefaultTextEncodingName("utf-8");
        // 是否启用WebView的地理定位。
        web.getSettings().setGeolocationEnabled(true);

        // 关闭应用缓存
        web.getSettings().setAppCacheEnabled(false);
        // 开启DOM storage
        web.getSettings().setDomStorageEnabled(true);
        // 启用或禁用在Android WebView内访问文件数据
        web.getSettings().setAllowFileAccess(true);
        // 禁止file协议页面中的JS访问其他本地文件
        web.getSettings().setAllowFileAccessFromFileURLs(false);

        // 启用插件
        web.getSettings().setPluginState(WebSettings.PluginState.ON);
        //  支持多窗口。
        web.getSettings().setSupportMultipleWindows(true);
        // 允许JS自动打开窗口
        web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // 移除系统内置的JS接口
        web.removeJavascriptInterface("searchBoxJavaBridge_");
        web.removeJavascriptInterface("accessibility");
        web.removeJavascriptInterface("accessibilityTraversal");
    }

    /**
     * Maps a type number to its name. It uses the same numbers as getPayInfoEntityByResult, plus 6
     * for 'sandplay'. An unlisted number matches no case and returns the initial empty string; for
     * example, type 7 gives "".
     */
    public String getInfoFromType(int type) {
        String infoTypeName = "";

        switch (type) {
            case 4:
                infoTypeName = "article";
                break;
            case 5:
                infoTypeName = "column";
                break;
            case 8:
                infoTypeName = "content";
                break;
            case 6:
                infoTypeName = "sandplay";
                break;
            case 20:
                infoTypeName = "trainCamp";
                break;
            case 21:
                infoTypeName = "special";
                break;
        }

        return infoTypeName;
    }

}
