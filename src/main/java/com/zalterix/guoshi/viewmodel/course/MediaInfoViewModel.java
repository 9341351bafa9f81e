/*
 * Drives a course detail screen: it loads the course detail, lists and claims coupons, reports
 * viewing progress, plays a media URL through one MediaPlayer and runs a one-tap phone login. Each
 * network method hands its arguments to a model object and turns the callback into a ResponseState
 * posted on its own LiveData field, so the screen reads every result from those fields. Login runs
 * login, then setUIConfig, then loginAuth, then onekey; the auth page settings are registered
 * before loginAuth opens it, and onekey saves the session in shared preferences before posting its
 * result. The MediaPlayer is created with the view model and released in onCleared, so no playback
 * call may follow clearing.
 */
package com.zalterix.guoshi.viewmodel.course;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.common.INetWorkCallback;
import com.zalterix.guoshi.entity.CommonResult;
import com.zalterix.guoshi.entity.LoginResult;
import com.zalterix.guoshi.entity.RequestBodyEntity;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.coupon.CouponListResult;
import com.zalterix.guoshi.entity.course.CourseDetailResult;
import com.zalterix.guoshi.entity.video.VideoContentLog;
import com.zalterix.guoshi.model.CouponModel;
import com.zalterix.guoshi.model.CourseModel;
import com.zalterix.guoshi.model.DispatchLoginModel;
import com.zalterix.guoshi.model.HomeModel;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.login.LoginActivity;
import com.zalterix.util.GLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情
 *
 */
public class MediaInfoViewModel extends BaseViewModel {

    /**
     * Log tag used by loginAuth and onekey.
     */
    private static final String TAG = "CourseDetailViewModel";
    public MutableLiveData<ResponseState<CourseDetailResult>> mCourseDetailState;

    private HomeModel homeModel;
    private DispatchLoginModel model; //登录
    private CouponModel couponModel; //优惠券
    /**
     * One player is reused for every setVideoPlay call; it is created during construction and
     * released only in onCleared.
     */
    MediaPlayer mediaPlayer;
    private CourseModel courseModel;
    public MutableLiveData<ResponseState<LoginResult>> mLoginResultLiveData;
    public MutableLiveData<ResponseState<CommonResult>> mCouponReceiveState;
    public MutableLiveData<ResponseState<CouponListResult>> mCouponListState;
    /**
     * Receives the outcome of viewContentLog; unlike the coupon and detail states, its failure
     * carries only the message and no server code.
     */
    public MutableLiveData<ResponseState<VideoContentLog>> mViewContentLogResult;

    {
        // The initializer block runs during construction, so all LiveData fields, models and the
        // player exist before any public method can be called.
        mCourseDetailState = new MutableLiveData<>();
        mLoginResultLiveData = new MutableLiveData<>();
        mCouponReceiveState = new MutableLiveData<>();
        mCouponListState = new MutableLiveData<>();
        mViewContentLogResult = new MutableLiveData<>();
        homeModel = new HomeModel();
        model = new DispatchLoginModel();
        couponModel = new CouponModel();
        mediaPlayer = new MediaPlayer();
        courseModel = new CourseModel();

    }

    public MediaInfoViewModel(Application application) {
        super(application);
    }

    /**
     * 公共课分享拼接H5
     */
    public String getShareH5(String contentId){
        // The share link is the fixed page address with contentId and an invitor suffix appended;
        // contentId is inserted exactly as given, with no escaping.
        String baseUrl = "https://h5.shareportal.example/?1=1#/554dbe1f-b066-45b5-b246-3712e4829d6a/content/"+contentId
                +"/invitor";
        return baseUrl;

    }

    /**
     * 观看课程 情况上传
     */
    public void viewContentLog(String contentId,String cumulativeLength,String viewLength
    ,String viewTime,String materialId){
        // The model takes a list, but each call sends exactly one record, built from the five
        // string arguments passed through unchanged.
        List<RequestBodyEntity.ViewContentLog> viewContentLogsList = new ArrayList<>();
        RequestBodyEntity.ViewContentLog viewContentLog =new RequestBodyEntity.ViewContentLog();
        viewContentLog.contentId=contentId;
        viewContentLog.cumulativeLength=cumulativeLength;
        viewContentLog.viewLength=viewLength;
        viewContentLog.viewTime=viewTime;
        viewContentLog.materialId=materialId;
        viewContentLogsList.add(viewContentLog);
        courseModel.viewContentLog(viewContentLogsList, new INetCallback<VideoContentLog>() {
            @Override
            public void onCallApiSuccess(VideoContentLog discountCouponsLists) {
                mViewContentLogResult.setValue(new ResponseState<VideoContentLog>().success(discountCouponsLists));
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onCallApiFailure(String code, Throwable e) {
                // Only the message is posted here, not the code.
                mViewContentLogResult.setValue(new ResponseState<VideoContentLog>().failure(e.getMessage()));
            }
        });
    }
    public void setVideoPlay(String videoUrl) {
        try {
            // A source that is playing is stopped before the reset below, so calling this again
            // with another URL switches playback to it.
            if (mediaPlayer.isPlaying()){
                mediaPlayer.stop();
            }
            // 设置新的数据源前需回到初始状态
            mediaPlayer.reset();
            // setDataSource can throw IOException; the catch below only prints it, so no state is
            // posted and nothing plays.
            mediaPlayer.setDataSource(videoUrl);
            // The stream type is set before prepareAsync because MediaPlayer only accepts it
            // before preparing.
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // prepareAsync returns at once; playback starts when the source is ready.
            mediaPlayer.setOnPreparedListener(mp -> mp.start());
            mediaPlayer.prepareAsync();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Position is in milliseconds, as MediaPlayer.seekTo expects, and is valid only once the
     * current source has been prepared.
     */
    public void seekTo(int position) {
        mediaPlayer.seekTo(position);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Frees the player's resources; the player is never recreated, so setVideoPlay, seekTo and
        // setVideoPause must not be called after the view model is cleared.
        mediaPlayer.release();
    }

    public void setVideoPause(String videoUrl) {
        try {
            // Pausing happens only while playing, so a call while stopped or still preparing does
            // nothing; any exception is printed and swallowed.
            if (mediaPlayer.isPlaying()){
                mediaPlayer.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取课程可用优惠券
     */
    public void getCourseCouponsList(String courseId) {
        // courseId is passed through unchanged; the result lands on mCouponListState with message
        // and code on failure.
        couponModel.getCourseCouponsList(courseId, new INetCallback<CouponListResult>() {
            @Override
            public void onCallApiSuccess(CouponListResult lists) {
                mCouponListState.setValue(new ResponseState<CouponListResult>().success(lists));
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onCallApiFailure(String code, Throwable e) {
                mCouponListState.setValue(new ResponseState<CouponListResult>().failure(e.getMessage(), code));
            }
        });
    }

    /**
     * When the verification SDK reports one-tap login unavailable for this device or network, the
     * regular LoginActivity opens and nothing else runs; otherwise the custom page settings are
     * registered first so the auth page opened by loginAuth uses them.
     */
    public void login(Context context) {
        //判断当前网络环境是否支持一键登录
        boolean verifyEnable = JVerificationInterface.checkVerifyEnable(context);
        if (!verifyEnable) {
            Intent intent = new Intent();
            intent.setClass(context, LoginActivity.class);
            context.startActivity(intent);
            return;
        }
        setUIConfig(context);
        loginAuth(context);
    }

    /**
     * 调用一键登录接口
     */
    public void loginAuth(Context context) {

        // The result callback branches on the SDK code: 6000 passes msg on to onekey as its token,
        // 6002 does nothing, and every other code opens LoginActivity with the given context.
        JVerificationInterface.loginAuth(context, false, (code, msg, operator) -> {
            Log.e(TAG, "[" + code + "]" + "message=" + msg + ", operator=" + operator);
            if (code == 6000) {
                // When isFastClick returns true the token is dropped and no login request is sent.
                if (!RangerUtils.isFastClick())
                    onekey(msg);
            } else if (code == 6002) {
            } else {
                Intent intent = new Intent();
                intent.setClass(context, LoginActivity.class);
                context.startActivity(intent);
            }
        }, new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                Log.e(TAG, "[onEvent]. [" + cmd + "]message=" + msg);
            }
        });
    }

    /**
     * 一键登录
     */
    public void onekey(String accessToken) {
        // The success path writes the session to shared preferences, dismisses the auth page and
        // then posts success, in that order.
        model.onekey(accessToken, new INetWorkCallback<LoginResult>() {
            @Override
            public void onCallApiSuccess(LoginResult lists) {
                SharedPreferences.Editor edit = RangerContext.getInstance().getSharedPreferences().edit();
                // The saved code-login phone is cleared and the user is marked logged in even when
                // the response has no data; token, account id and the bingWx flag are written only
                // when both lists and lists.data are non-null.
                edit.putString("code_login_phone", "");
                edit.putBoolean("yxt_user_login", true);
                if (null != lists && null != lists.data) {
                    edit.putString("yxt_user_cookie", lists.data.token);
                    edit.putString("yxt_user_id", lists.data.accountId);
                    edit.putBoolean("yxt_user_is_bing_wx", lists.data.bingWx);
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so observers of the success state already read the new values.
                edit.apply();
                JVerificationInterface.dismissLoginAuthActivity();
                mLoginResultLiveData.setValue(new ResponseState<LoginResult>().success(lists));
            }

            @Override
            public void onCallApiFailure(Throwable e) {
                // INetWorkCallback gives no server code, so only the message is posted, and the
                // auth page is not dismissed on this path.
                GLog.e(TAG, "" + e);
                mLoginResultLiveData.setValue(new ResponseState<LoginResult>().failure(e.getMessage()));
            }

            @Override
            public void onCompleted() {

            }
        });

    }

    /**
     * Both orientation configs are built from the same context and registered together in one
     * call; login calls this before loginAuth.
     */
    public void setUIConfig(Context context) {
        JVerifyUIConfig portConfig = getPortraitConfig(context);
        JVerifyUIConfig landConfig = getLandscapeConfig(context);
        JVerificationInterface.setCustomUIWithConfig(portConfig, landConfig);
    }

    /**
     * 生成竖屏登录页面的配置
     *
     * @return 竖屏登录页面的配置
     */
    private JVerifyUIConfig getPortraitConfig(Context context) {

        //config必须是JVerifyUIConfig.Builder对象
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();

        //添加底部文字
        TextView textView = new TextView(context);
        textView.setText("其他手机号登录");
        textView.setTextSize(15);
        // Portrait text uses ranger_color_grey1, while the landscape link uses ranger_color_grey.
        textView.setTextColor(context.getResources().getColor(R.color.ranger_color_grey1));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The 200 dp top margin is converted with dip2px so the link keeps the same offset on any
        // screen density.
        layoutParams.setMargins(0, RangerUtils.dip2px(context, 200), 0, 0);
        textView.setLayoutParams(layoutParams);

        //添加loading视图
        ImageView mImageView = new ImageView(context.getApplicationContext());
        mImageView.setImageResource(R.drawable.umcsdk_load_dot_white);
        RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        mParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mImageView.setLayoutParams(mParams);

        //关闭按钮
        ImageButton imgBtn = new ImageButton(context.getApplicationContext());
        imgBtn.setImageResource(R.drawable.umc_close);
        imgBtn.setBackgroundResource(R.color.ranger_color_white);
        // A 12 dp square close button, 20 dp in from the top and from both sides, aligned to the
        // parent's end edge.
        RelativeLayout.LayoutParams imgBtnParams = new RelativeLayout.LayoutParams(RangerUtils.dip2px(context, 12), RangerUtils.dip2px(context, 12));
        imgBtnParams.setMargins(RangerUtils.dip2px(context, 20), RangerUtils.dip2px(context, 20), RangerUtils.dip2px(context, 20), 0);
        imgBtnParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        imgBtn.setLayoutParams(imgBtnParams);

        // Loaded from the application context and handed to the builder together with mImageView
        // as the custom loading view.
        Animation mAnimation = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.umcsdk_anim_loading);

        /************************************************ 以上是需要加载的几个android原生控件 **************************************************/

        builder.setAuthBGImgPath("#FFFFFF")
                .setStatusBarTransparent(true)                        //设置是否浸入状态栏
                .setStatusBarColorWithNav(true)
                .setNavTransparent(true)                              //导航栏是否透明
                .setNavColor(0xffffff)
                .setLogoHidden(true)                                 //隐藏logo
                .setNavReturnBtnHidden(true)                          //隐藏导航返回按钮
                .setNavText("")                                         //导航栏文字
                .setNavReturnImgPath("yxt_white_back")               //导航栏返回按钮图标
                .setNumberColor(0xff1E1F24)                           //手机号码字体颜色

                .setNumberSize(30)                                     //手机号码字体大小
                .setNumberTextBold(true)                               //是否加粗
                .setNumFieldOffsetY(60)
                .setLogBtnText("本机号码一键登录")                       //登录按钮文字
                .setLogBtnTextColor(0xff1D1F24)                       //登录按钮文字颜色
                .setLogBtnImgPath("dispatch_login_bt")                  //登录按钮图片资源
                .setAppPrivacyColor(0xffCBCCCF, 0xffF7CE9E)           //协议字体颜色 app隐私协议颜色, 运营商协议颜色
                .setUncheckedImgPath("umcsdk_uncheck_image")          //复选框默认图片
                .setCheckedImgPath("umcsdk_check_image")              //复选框选中图片
                .setSloganTextColor(0xffA5A7AD)                       //slogan 字体颜色
                .setSloganOffsetY(105)
                .setLogBtnOffsetY(145) //登录布局位置
                .setPrivacyState(true)                              //设置默认勾选
                .setNavTransparent(false)
                .setLoadingView(mImageView, mAnimation)               //设置自定义加载loading
                .setPrivacyCheckboxHidden(true)
                .setPrivacyOffsetY(55)
                .setPrivacyTextCenterGravity(true)
                .setPrivacyTextWidth(500)
                .setDialogTheme(RangerUtils.getScreenWidthDp(context), 360, 0, 0, true)
                .setPrivacyText("登录则视为同意", "和")
                .setAppPrivacyOne("《服务协议》","http://h5.agreements.example/static/agreement/serviceAgreement.html")
                .setAppPrivacyTwo("《隐私协议》","http://h5.agreements.example/static/agreement/privacyAgreement.html");

        // Tapping the link starts LoginActivity with the context passed into getPortraitConfig
        // rather than the callback's context1, so that context is held by the config and must
        // still be able to start activities.
        builder.addCustomView(textView, true, (context1, view) -> {
            Intent intent = new Intent();
            intent.setClass(context, LoginActivity.class);
            context.startActivity(intent);
        });

        // The close button is added with no click listener of its own.
        builder.addCustomView(imgBtn, true, null);

        return builder.build();
    }

    /**
     * 生成横屏登录页面的配置
     *
     * @return 横屏登录页面的配置
     */
    private JVerifyUIConfig getLandscapeConfig(Context context) {

        //config必须是JVerifyUIConfig.Builder对象
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();

        //添加底部文字
        TextView textView = new TextView(context);
        textView.setText("其他手机号登录");
        textView.setTextSize(15);
        textView.setTextColor(context.getResources().getColor(R.color.ranger_color_grey));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Landscape differs from portrait: a 158 dp margin instead of 200, a different grey, a
        // background image, a visible back button, smaller offsets and no close button.
        layoutParams.setMargins(0, RangerUtils.dip2px(context, 158), 0, 0);
        textView.setLayoutParams(layoutParams);

        //添加loading视图
        ImageView mImageView = new ImageView(context.getApplicationContext());
        mImageView.setImageResource(R.drawable.umcsdk_load_dot_white);
        RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        mParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mImageView.setLayoutParams(mParams);

        // Same loading animation as portrait, paired with this config's own ImageView.
        Animation mAnimation = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.umcsdk_anim_loading);

        /************************************************ 以上是需要加载的几个android原生控件 **************************************************/

        builder.setAuthBGImgPath("dispatch_bg")
                .setStatusBarTransparent(true)                        //设置是否浸入状态栏
                .setStatusBarColorWithNav(true)
                .setNavTransparent(true)                              //导航栏是否透明
                .setNavColor(0x191A1E)
                .setNavReturnBtnHidden(false)                          //显示导航返回按钮
                .setNavText("")                           //导航栏文字
                .setNavTextColor(Color.WHITE)                             //导航栏文字颜色
                .setNavReturnImgPath("yxt_white_back")               //导航栏返回按钮图标
                .setLogoHidden(true)                                 //隐藏logo
                .setNumberColor(0xffffffff)                           //手机号码字体颜色
                .setNumberSize(30)                                     //手机号码字体大小
                .setNumberTextBold(true)                               //是否加粗
                .setLogBtnText("本机号码一键登录")                       //登录按钮文字
                .setLogBtnTextColor(0xff1D1F24)                       //登录按钮文字颜色
                .setLogBtnImgPath("dispatch_login_bt")                  //登录按钮图片资源
                .setAppPrivacyColor(0xffCBCCCF, 0xffF7CE9E)           //协议字体颜色 app隐私协议颜色, 运营商协议颜色
                .setUncheckedImgPath("umcsdk_uncheck_image")          //复选框默认图片
                .setCheckedImgPath("umcsdk_check_image")              //复选框选中图片
                .setSloganTextColor(0xff999999)                       //slogan 字体颜色
                .setNumFieldOffsetY(20)
                .setSloganOffsetY(70)
                .setLogBtnOffsetY(104) //登录布局位置
                .setPrivacyState(true)                              //设置默认勾选
                .setNavTransparent(false)
                .setLoadingView(mImageView, mAnimation)               //设置自定义加载loading
                .setPrivacyCheckboxHidden(true)
                .setPrivacyText("登录则视为同意", null)
                .setPrivacyOffsetY(35);

        //添加其他手机号登录文字
        builder.addCustomView(textView, true, (context1, view) -> {

        });

        return builder.build();
    }

    /**
     * 优惠券领取
     */
    public void receiveCouponById(String couponId) {
        // Single and bulk claims both post to mCouponReceiveState, so an observer cannot tell
        // which call produced a given state.
        homeModel.receiveCouponById(couponId, new INetCallback<CommonResult>() {
            @Override
            public void onCallApiSuccess(CommonResult lists) {
                mCouponReceiveState.setValue(new ResponseState<CommonResult>().success(lists));
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onCallApiFailure(String code, Throwable e) {
                mCouponReceiveState.setValue(new ResponseState<CommonResult>().failure(e.getMessage(), code));
            }
        });
    }

    /**
     * 优惠券一键领取
     */
    public void receiveCouponAll(List<CouponListResult.DataBean> dataBeanLists) {
        RequestBodyEntity.CouponsResult couponsResult = new RequestBodyEntity.CouponsResult();
        List<String> listUrl = new ArrayList<>();
        // Collects each bean's couponId in list order into a list sized to match the array created
        // here, so toArray fills that array and returns it; for example two beans with ids a and b
        // give couponIds of length 2 holding a then b.
        if (dataBeanLists != null && dataBeanLists.size() > 0) {
            couponsResult.couponIds = new String[dataBeanLists.size()];
            for (int i = 0; i < dataBeanLists.size(); i++) {
                listUrl.add(dataBeanLists.get(i).couponId);
            }
        }
        couponsResult.couponIds = listUrl.toArray(couponsResult.couponIds);
        // The result is posted to mCouponReceiveState exactly as receiveCouponById does.
        homeModel.receiveCouponAll(couponsResult, new INetCallback<CommonResult>() {
            @Override
            public void onCallApiSuccess(CommonResult lists) {
                mCouponReceiveState.setValue(new ResponseState<CommonResult>().success(lists));
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onCallApiFailure(String code, Throwable e) {
                mCouponReceiveState.setValue(new ResponseState<CommonResult>().failure(e.getMessage(), code));
            }
        });
    }


    /**
     * 获取课程详情
     */
    public void getModelDetail(String modelId, boolean isLogin) {
        // isLogin picks the logged-in or anonymous detail request; both post to mCourseDetailState
        // the same way, so observers need not know which one ran.
        if (isLogin) {
            homeModel.getCourseDetail(modelId, new INetCallback<CourseDetailResult>() {
                @Override
                public void onCallApiSuccess(CourseDetailResult lists) {
                    mCourseDetailState.setValue(new ResponseState<CourseDetailResult>().success(lists));
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onCallApiFailure(String code, Throwable e) {
                    mCourseDetailState.setValue(new ResponseState<CourseDetailResult>().failure(e.getMessage(), code));
                }
            });
        } else {
            homeModel.getModelDetailNoLogin(modelId, new INetCallback<CourseDetailResult>() {
                @Override
                public void onCallApiSuccess(CourseDetailResult lists) {
                    mCourseDetailState.setValue(new ResponseState<CourseDetailResult>().success(lists));
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onCallApiFailure(String code, Throwable e) {
                    mCourseDetailState.setValue(new ResponseState<CourseDetailResult>().failure(e.getMessage(), code));
                }
            });
        }

    }

    /**
     * Shrinks the text from the first dot to the end to 60 percent size so the decimal part looks
     * smaller; for example 199.50 gets a span from index 3 to 6, covering .50. Without a dot the
     * text is returned unstyled, and price must not be null.
     */
    public SpannableString changSize(String price) {
        SpannableString spannableString = new SpannableString(price);
        if (price.contains(".")) {
            int start = price.indexOf(".");
            int end = price.length();
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.6f);//设置字体大小
            //根据开始结束位置改变字体大小
            spannableString.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

}
