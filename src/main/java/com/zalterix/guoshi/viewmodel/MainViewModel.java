/*
 * Drives the main screen's one-tap login, push alias binding, video-progress caching and version
 * check. login reads the stored platform value and either opens the verification SDK's
 * authorization page, after setUIConfig installs the portrait and landscape layouts, or falls back
 * to LoginActivity. A token from that page goes to onekey, which saves session fields to shared
 * preferences before publishing through mLoginResultLiveData. Results reach the UI only through
 * the two public LiveData fields, filled with setValue, which must run on the main thread, so the
 * models' callbacks are relied on to arrive there. Cache methods stamp each record with the stored
 * user and store ids before handing it to VideoCacheModel.
 */
package com.zalterix.guoshi.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PrivacyBean;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.Gson;
import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.common.INetWorkCallback;
import com.zalterix.guoshi.database.ExtraDateBase;
import com.zalterix.guoshi.database.LastVideoInfoDateBase;
import com.zalterix.guoshi.database.VideoInfoDateBase;
import com.zalterix.guoshi.entity.CleanRegistrationResult;
import com.zalterix.guoshi.entity.LoginResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.VersionResult;
import com.zalterix.guoshi.model.DispatchLoginModel;
import com.zalterix.guoshi.model.MainModel;
import com.zalterix.guoshi.model.UpdateModel;
import com.zalterix.guoshi.model.VideoCacheModel;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.login.LoginActivity;
import com.zalterix.util.GLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * MainActivity 对应ModelView
 */
public class MainViewModel extends BaseViewModel {
    private static final String TAG = "MainViewModel";

    /**
     * Filled only by getVersion; each call publishes a new ResponseState holding either the
     * VersionResult or the exception message.
     */
    public MutableLiveData<ResponseState<VersionResult>> mVersionResultLiveData = new MutableLiveData<>();
    /**
     * Filled only by onekey, after the session values are already in shared preferences, so an
     * observer can read the token as soon as it sees success.
     */
    public MutableLiveData<ResponseState<LoginResult>> mLoginResultLiveData = new MutableLiveData<>();

    /**
     * Each model is created once per ViewModel instance and reused by every call of the methods
     * that use it; none is exposed to callers.
     */
    private MainModel model = new MainModel();
    private VideoCacheModel videoCacheModel = new VideoCacheModel();
    private UpdateModel updateModel = new UpdateModel();
    private DispatchLoginModel dispatchLoginModel = new DispatchLoginModel();


    public MainViewModel(Application application) {
        super(application);
    }


    /**
     * Picks the login path from the int stored under "platform": 1 tries one-tap verification, 2
     * and 3 open LoginActivity directly, and any other value, including the -1 default when
     * nothing is stored, does nothing. The intents carry no FLAG_ACTIVITY_NEW_TASK, so mContext
     * has to be an Activity. For platform 1, setUIConfig runs before loginAuth so the page opens
     * with the custom layouts.
     */
    public void login(Context mContext) {
        int platform = RangerContext.getInstance().getSharedPreferences().getInt("platform", -1);
        if (platform == 1) {
            // If the device cannot do one-tap verification, the user gets the same manual login
            // screen as platforms 2 and 3.
            if (JVerificationInterface.checkVerifyEnable(mContext)) {
                setUIConfig(mContext);
                loginAuth(mContext);
            } else {
                Intent intent = new Intent();
                intent.setClass(mContext, LoginActivity.class);
                mContext.startActivity(intent);
            }
        }else if(platform == 2 || platform == 3){
            Intent intent = new Intent();
            intent.setClass(mContext, LoginActivity.class);
            mContext.startActivity(intent);

        }
    }

    /**
     * Opens the authorization page. The first listener receives a result code and, on success, the
     * token in message, which is passed to onekey. The page is not closed here; onekey closes it
     * only after a successful exchange.
     */
    public void loginAuth(Context mContext) {
        JVerificationInterface.loginAuth(mContext, false, (code, message, operator) -> {
            Log.e(TAG, "[" + code + "]message=" + message + ", operator=" + operator);
            // operator:CTC 电信 CUC联通 CMCC移动
            switch (code) {
                case 6000://获取token成功，并验证成功
                    // When isFastClick reports true the token is dropped and no login request is
                    // sent.
                    if (!RangerUtils.isFastClick()) {
                        onekey(message);
                    }

                    break;
                // No LiveData update, so observers get nothing for a cancelled attempt.
                case 6002://用户取消了授权
                    break;
                // Every code other than 6000 and 6002 ends on the manual login screen, so SDK
                // failures still leave the user a way to sign in.
                default:
                    //其他情况打开自己的登录页面
                    Intent intent = new Intent();
                    intent.setClass(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                    break;
            }
        }, new AuthPageEventListener() {

            @Override
            public void onEvent(int cmd, String msg) {
                // Page events are only logged; they change no state.
                Log.e(TAG, "[onEvent]. [" + cmd + "]message=" + msg);

            }
        });
    }

    //一键登录
    public void onekey(String msg) {
        // Exchanges the one-tap token for a session. On success it writes preferences, closes the
        // authorization page and then publishes success; on failure it publishes only the
        // exception message and leaves the page open.
        dispatchLoginModel.onekey(msg, new INetWorkCallback<LoginResult>() {
            @Override
            public void onCallApiSuccess(LoginResult result) {
                SharedPreferences.Editor editor = RangerContext.getInstance()
                        .getSharedPreferences().edit();
                // The code-login phone is cleared and the user marked logged in even when result
                // or result.data is null; in that case the token, account id and bingWx flag keep
                // whatever values they had.
                editor.putString("code_login_phone","");
                editor.putBoolean("yxt_user_login", true);
                if (null != result && null != result.data) {
                    editor.putString("yxt_user_cookie", result.data.token);
                    editor.putString("yxt_user_id", result.data.accountId);
                    editor.putBoolean("yxt_user_is_bing_wx", result.data.bingWx);
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so reads right after this already see the new values.
                editor.apply();

                JVerificationInterface.dismissLoginAuthActivity();
                mLoginResultLiveData.setValue(new ResponseState<LoginResult>().success(result));

            }

            @Override
            public void onCallApiFailure(Throwable e) {
                GLog.e(TAG, e + "");
                // e.getMessage() can be null, and it is then published as the failure message.
                mLoginResultLiveData.setValue(new ResponseState<LoginResult>().failure(e.getMessage()));
            }

            @Override
            public void onCompleted() {

            }
        });
    }


    //设置授权页竖屏和横屏UI
    public void setUIConfig(final Context mContext) {
        // Both configurations are built anew on every call, creating fresh views from mContext
        // each time.
        JVerificationInterface.setCustomUIWithConfig(getPortraitConfig(mContext), getLandscapeConfig(mContext));
    }


    /**
     * Portrait page: white background, hidden logo and back button, dark bold number, privacy box
     * starting unchecked with a toast reminder, two agreement links, an "other phone" link that
     * opens LoginActivity, and a close button. setDialogTheme receives the screen width in dp and
     * 360.
     */
    private JVerifyUIConfig getPortraitConfig(final Context mContext) {

        JVerifyUIConfig.Builder configBuilder = new JVerifyUIConfig.Builder();

        TextView otherLogin = new TextView(mContext);
        otherLogin.setText("其他手机号登录");
        otherLogin.setTextSize(15);
        otherLogin.setTextColor(mContext.getResources().getColor(R.color.ranger_color_grey1));


        RelativeLayout.LayoutParams otherLoginParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        otherLoginParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherLoginParams.setMargins(0, RangerUtils.dip2px(mContext, 200), 0, 0);
        otherLogin.setLayoutParams(otherLoginParams);


        // The loading image and the rotation animation loaded below are handed together to
        // setLoadingView; both use the application context, while the link TextView uses mContext.
        ImageView iv_loading = new ImageView(mContext.getApplicationContext());
        iv_loading.setImageResource(R.drawable.umcsdk_load_dot_white);

        //自定义图片布局
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        iv_loading.setLayoutParams(imageParams);


        ImageButton cancel = new ImageButton(mContext.getApplicationContext());
        cancel.setImageResource(R.drawable.umc_close);
        cancel.setBackgroundResource(R.color.ranger_color_white);

        //自定义关闭按钮布局
        RelativeLayout.LayoutParams cancelParams = new RelativeLayout.LayoutParams(RangerUtils.dip2px(mContext, 12), RangerUtils.dip2px(mContext, 12));
        // The close button is 12 dp square with 20 dp margins on start, top and end; -1 is
        // RelativeLayout.TRUE, so the rule pins it to the parent's end edge.
        cancelParams.setMargins(RangerUtils.dip2px(mContext, 20), RangerUtils.dip2px(mContext, 20), RangerUtils.dip2px(mContext, 20), 0);
        cancelParams.addRule(RelativeLayout.ALIGN_PARENT_END, -1);
        cancel.setLayoutParams(cancelParams);


        //加载自定义的图片view
        Animation rotateAnimation = AnimationUtils.loadAnimation(mContext.getApplicationContext(), R.anim.umcsdk_anim_loading);

        // Each entry holds a title, a link and a joining text; the list goes to
        // setPrivacyNameAndUrlBeanList after the builder chain.
        List<PrivacyBean> beans = new ArrayList<PrivacyBean>();
        PrivacyBean bean1 = new PrivacyBean("《服务协议》", "https://agreements.example/agreement/service.html", "、");
        PrivacyBean bean2 = new PrivacyBean("《隐私协议》", "https://agreements.example/agreement/privacy.html", "和");
        beans.add(bean1);
        beans.add(bean2);

        // Because setPrivacyState(false) starts the box unchecked, the toast given to
        // enableHintToast holds the reminder to accept both agreements first.
        configBuilder

                //授权页背景
                .setAuthBGImgPath("#FFFFFF")

                /** 状态栏相关 start*/
                .setStatusBarTransparent(true)
                .setStatusBarColorWithNav(true)  //修改安卓虚拟按键的背景颜色，与导航栏保持一致
                /** 状态栏相关 end*/

                /** 导航栏相关 start*/
                .setNavTransparent(true) //导航透明
                .setNavColor(0xffffff) //导航颜色
                .setLogoHidden(true) //隐藏logo
                .setNavReturnBtnHidden(true) //返回按钮
                .setNavText("") //登陆页title
                .setNavReturnImgPath("yxt_white_back") //返回按钮图片

                /** 导航栏相关 end*/


                /** 号码相关 start*/
                .setNumberColor(0xff1e1f24) //手机号码字体颜色
                .setNumberSize(30) //手机号码字体大小
                .setNumberTextBold(true) //文字加粗
                .setNumFieldOffsetY(60)    //号码栏y偏移位置
                /** 号码相关 end*/


                /** 按钮相关 start*/
                .setLogBtnText("本机号码一键登录") //登录按钮文字
                .setLogBtnTextColor(0xff1d1f24) //登录按钮文字颜色
                .setLogBtnImgPath("dispatch_login_bt") //登录按钮的背景图片
                /** 按钮相关 end*/


                /** 隐私条款相关 start*/
                .setAppPrivacyColor(0xffcbcccf, 0xfff7ce9e) //设置隐私条款的颜色
                .setUncheckedImgPath("yxt_uncheck_image") //隐私条款未选中按钮的图片
                .setCheckedImgPath("yxt_check_image") //隐私条款已选中按钮的图片
                .setSloganTextColor(0xffa5a7ad) //隐私条款运营商字体颜色
                .setSloganOffsetY(105) //隐私栏的标语（slogan）的y偏移量
                .setLogBtnOffsetY(145)  //按钮y偏移位置
                /** 隐私条款相关 end*/


                /** 隐私协议勾选相关 start*/
                .setPrivacyState(false) //设置隐私条款的初始状态
                .setPrivacyCheckboxSize(12) //设置checkbox的尺寸
                .setNavTransparent(false) //设置导航栏是否透明
                .setLoadingView(iv_loading, rotateAnimation) //设置加载的图片和动画
                .setPrivacyCheckboxHidden(false) //设置隐私条款的checkbox是否隐藏
                .setPrivacyOffsetY(55)  //隐私栏的y偏移量
                .setPrivacyTextCenterGravity(true) //设置隐私条款中的文字居中对齐
                .setPrivacyTextWidth(500) //设置隐私条款中的文字宽度
                .enableHintToast(true, Toast.makeText(mContext, "请先同意《服务协议》和《隐私协议》", Toast.LENGTH_SHORT))
                .setDialogTheme(RangerUtils.getScreenWidthDp(mContext), 360, 0, 0, true);
        /** 隐私协议勾选相关 end*/


        /** 隐私条款相关 start*/
        configBuilder.setPrivacyText("登录则视为同意", "");
        /** 隐私条款相关 end*/

        //隐私条款文字和协议url跳转页面设置
        configBuilder.setPrivacyNameAndUrlBeanList(beans);


        /** 其他登录相关 start*/
        configBuilder.addCustomView(otherLogin, true, (context, view) -> {
            //用户点击了 “其他手机号登录”，打开自己的登录页面
            Intent intent = new Intent();
            // Opens the manual login page on top; the authorization page is not dismissed here.
            intent.setClass(mContext, LoginActivity.class);
            mContext.startActivity(intent);
        });
        // No listener is given, so tapping the close button runs no code from this class.
        configBuilder.addCustomView(cancel, true, null);
        /** 其他登录相关 end*/

        return configBuilder.build();
    }


    /**
     * Landscape page: image background, visible back button, white number, privacy checkbox hidden
     * and already marked agreed, no agreement links and no close button. Its "other phone" link
     * has an empty listener, so tapping it does nothing. Offsets are smaller than in portrait:
     * number 20, slogan 70, button 104, privacy 35.
     */
    private JVerifyUIConfig getLandscapeConfig(final Context mContext) {

        JVerifyUIConfig.Builder landPortraitConfig = new JVerifyUIConfig.Builder();

        TextView otherLogin = new TextView(mContext);
        otherLogin.setText("其他手机号登录");
        otherLogin.setTextSize(15);
        otherLogin.setTextColor(mContext.getResources().getColor(R.color.ranger_color_grey));


        RelativeLayout.LayoutParams otherLoginParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        otherLoginParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherLoginParams.setMargins(0, RangerUtils.dip2px(mContext, 158), 0, 0);
        otherLogin.setLayoutParams(otherLoginParams);


        ImageView iv_loading = new ImageView(mContext.getApplicationContext());
        iv_loading.setImageResource(R.drawable.umcsdk_load_dot_white);

        //自定义图片布局
        RelativeLayout.LayoutParams imageParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
        iv_loading.setLayoutParams(imageParams2);

        //加载自定义的图片view
        Animation rotateAnimation = AnimationUtils.loadAnimation(mContext.getApplicationContext(), R.anim.umcsdk_anim_loading);


        landPortraitConfig
                //授权页背景
                .setAuthBGImgPath("dispatch_bg")

                /** 状态栏相关 start*/
                .setStatusBarTransparent(true)
                .setStatusBarColorWithNav(true)  //修改安卓虚拟按键的背景颜色，与导航栏保持一致
                /** 状态栏相关 end*/

                /** 导航栏相关 start*/
                .setNavTransparent(true) //导航透明
                .setNavColor(0x191a1e) //导航颜色
                .setNavReturnBtnHidden(false) //返回按钮
                .setNavText("") //登陆页title
                .setNavTextColor(0xFFFFFFFF) // 设置导航条标题颜色
                .setNavReturnImgPath("yxt_white_back") //返回按钮图片
                /** 导航栏相关 end*/

                /** Logo相关 start */
                .setLogoHidden(true)

                /** Logo相关 end */

                /** 号码相关 start*/
                .setNumberColor(0xffffffff) //手机号码字体颜色
                .setNumberSize(30) //手机号码字体大小
                .setNumberTextBold(true) //文字加粗
                /** 号码相关 end*/

                /** 按钮相关 start*/
                .setLogBtnText("本机号码一键登录") //登录按钮文字
                .setLogBtnTextColor(0xff1d1f24) //登录按钮文字颜色
                .setLogBtnImgPath("dispatch_login_bt") //登录按钮的背景图片
                /** 按钮相关 end*/


                /** 隐私条款相关 start*/
                .setAppPrivacyColor(0xffcbcccf, 0xfff7ce9e) //设置隐私条款的颜色
                .setUncheckedImgPath("umcsdk_uncheck_image") //隐私条款未选中按钮的图片
                .setCheckedImgPath("umcsdk_check_image") //隐私条款已选中按钮的图片
                .setSloganTextColor(0xff999999) //隐私条款运营商字体颜色
                .setNumFieldOffsetY(20)  //号码栏y偏移位置
                .setSloganOffsetY(70) //隐私栏的标语（slogan）的y偏移量
                .setLogBtnOffsetY(104)  //按钮y偏移位置
        /** 隐私条款相关 end*/


        /** 隐私协议勾选相关 start*/
                .setPrivacyState(true) //设置隐私条款的初始状态
                .setNavTransparent(false) //设置导航栏是否透明
                .setLoadingView(iv_loading, rotateAnimation) //设置加载的图片和动画
                .setPrivacyCheckboxHidden(true) //设置隐私条款的checkbox是否隐藏
                .setPrivacyText("登录则视为同意", null)
                .setPrivacyOffsetY(35);  //隐私栏的y偏移量
        /** 隐私协议勾选相关 end*/


        /** 其他登录方式相关 start*/
        landPortraitConfig.addCustomView(otherLogin, true, (context, view) -> {
            //横屏下点击不做处理
        });

        /** 其他登录方式相关 end*/


        return landPortraitConfig.build();
    }


    /**
     * Asks the server to clear the given registration id. Only when it answers with code 0 is the
     * stored user id bound as the push alias; a null result or any other code skips binding.
     * Failures are only logged, leaving the alias as it was.
     */
    public void cleanRegistrationId(String registrationID) {

        model.cleanRegistrationId(registrationID, new INetWorkCallback<CleanRegistrationResult>() {

            @Override
            public void onCallApiSuccess(CleanRegistrationResult result) {
                if (result != null && result.code == 0) {

                    String alias = RangerContext.getInstance().getSharedPreferences().getString("yxt_user_id", "");
                    // Hyphens are stripped from the alias, e.g. "12-34-ab" becomes "1234ab"; an
                    // empty stored id is passed on unchanged.
                    if (!TextUtils.isEmpty(alias) && alias.contains("-")) {
                        alias = alias.replaceAll("-", "");
                    }
                    // The result of this alias query is not read by this method.
                    JPushInterface.getAlias(getApplication(), 100);
                    //设置别名
                    JPushInterface.setAlias(getApplication(), alias, new TagAliasCallback() {
                        @Override
                        public void gotResult(int i, String s, Set<String> set) {
                            GLog.e(TAG, "--gotResult-" + i + ",s:" + s);
                        }
                    });

                    GLog.e(TAG, "--getRegistrationID-" + JPushInterface.getRegistrationID(getApplication()));

                }
            }

            @Override
            public void onCallApiFailure(Throwable e) {
                GLog.e(TAG, e + "");

            }

            @Override
            public void onCompleted() {

            }
        });

    }


    /**
     * Returns whatever VideoCacheModel gives for this context; this method adds no filtering of
     * its own.
     */
    public LastVideoInfoDateBase getLastStudyMaterialId(Context mContext) {
        return videoCacheModel.getLastStudyMaterialId(mContext);
    }

    /**
     * Builds one progress record and stores it through VideoCacheModel: info goes into the study
     * length and markPosition into the frequency field. Gson turns extras into a JSON string, so a
     * null extras is stored as the text "null". User and store ids come from shared preferences
     * and fall back to "default" when absent.
     */
    public void insertCache(Context mContext, long info, long durationTime, int markPosition, int materialId, String materialTitle, String groupId, String groupName, String contentId, ExtraDateBase extras) {
        String dataField = new Gson().toJson(extras);
        VideoInfoDateBase dateBase = new VideoInfoDateBase();
        dateBase.setStudyLength(info);
        dateBase.setTotalTime(durationTime);
        dateBase.setFrequency(markPosition);
        dateBase.setMaterialId(materialId);
        dateBase.setMaterialTitle(materialTitle);
        dateBase.setGroupId(groupId);
        dateBase.setGroupName(groupName);
        dateBase.setContentId(contentId);
        dateBase.setExtra(dataField);
        dateBase.setUserId(RangerContext.getInstance().getSharedPreferences().getString("yxt_user_id", "default"));
        dateBase.setStoreId(RangerContext.getInstance().getSharedPreferences().getString("yxt_store_id", "default"));

        videoCacheModel.insertCache(mContext, dateBase);
    }

    /**
     * Same mapping as insertCache plus avater, but builds a LastVideoInfoDateBase, the type
     * returned by getLastStudyMaterialId, and stores it with insertLastCache.
     */
    public void insertLastCache(Context mContext, long info, long durationTime, int markPosition, int materialId, String materialTitle, String avater, String groupId, String groupName, String contentId, ExtraDateBase extras) {
        String dataField = new Gson().toJson(extras);
        LastVideoInfoDateBase dateBase = new LastVideoInfoDateBase();
        dateBase.setStudyLength(info);
        dateBase.setTotalTime(durationTime);
        dateBase.setMaterialId(materialId);
        dateBase.setFrequency(markPosition);
        dateBase.setMaterialTitle(materialTitle);
        dateBase.setAvater(avater);
        dateBase.setGroupId(groupId);
        dateBase.setGroupName(groupName);
        dateBase.setContentId(contentId);
        dateBase.setExtra(dataField);
        dateBase.setUserId(RangerContext.getInstance().getSharedPreferences().getString("yxt_user_id", "default"));
        dateBase.setStoreId(RangerContext.getInstance().getSharedPreferences().getString("yxt_store_id", "default"));

        videoCacheModel.insertLastCache(mContext, dateBase);
    }


    /**
     * Returns VideoCacheModel's int for this material id unchanged.
     */
    public int queryInfoByMaterialId(Context mContext, int id) {
        return videoCacheModel.queryInfoByMaterialId(mContext, id);
    }

    /**
     * INetCallback's failure also carries a string code, which is dropped here; only the exception
     * message reaches mVersionResultLiveData.
     */
    public void getVersion() {
        updateModel.getVersion(new INetCallback<VersionResult>() {

            @Override
            public void onCallApiSuccess(VersionResult result) {
                mVersionResultLiveData.setValue(new ResponseState<VersionResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String code, Throwable e) {
                mVersionResultLiveData.setValue(new ResponseState<VersionResult>().failure(e.getMessage()));
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
