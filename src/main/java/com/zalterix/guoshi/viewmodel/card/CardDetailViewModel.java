package com.zalterix.guoshi.viewmodel.card;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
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
import com.zalterix.guoshi.database.LastCardDateBase;
import com.zalterix.guoshi.entity.CommonResult;
import com.zalterix.guoshi.entity.LoginResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.card.CardDetailResult;
import com.zalterix.guoshi.entity.card.CardListResult;
import com.zalterix.guoshi.model.CardModel;
import com.zalterix.guoshi.model.DispatchLoginModel;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.login.LoginActivity;
import com.zalterix.util.GLog;

/**
 * Title: CardDetailViewModel.java
 * <p>
 * Description: 低价体验卡详情
 */
public class CardDetailViewModel extends BaseViewModel {
    private static final String TAG = "CardDetailViewModel";
    //体验卡列表
    public MutableLiveData<ResponseState<CardListResult>> mCardLiveData = new MutableLiveData<>();
    //体验卡详情
    public MutableLiveData<ResponseState<CardDetailResult>> mCardDetailLiveData = new MutableLiveData<>();
    //体验卡收藏
    public MutableLiveData<ResponseState<CommonResult>> mCollectLiveData = new MutableLiveData<>();
    //体验卡取消收藏
    public MutableLiveData<ResponseState<CommonResult>> mDeleteCollectLiveData = new MutableLiveData<>();
    //登录返回数据
    public MutableLiveData<ResponseState<LoginResult>> mLoginResultLiveData = new MutableLiveData<>();

    private CardModel cardModel;
    private DispatchLoginModel model;

    public CardDetailViewModel(Application application) {
        super(application);
        cardModel = new CardModel();
        model = new DispatchLoginModel();
    }

    /**
     * 插入数据库（默认学习时长为0）
     *
     * @param typeId
     * @param context
     */
    public void insertLastCache(Context context, final int typeId, final int cardId, String fileUrl) {

        LastCardDateBase lastCardDateBase = new LastCardDateBase();
        lastCardDateBase.setStudyLength((long) 0);
        lastCardDateBase.setTotalTime((long) 0);
        lastCardDateBase.setCardId(cardId);
        lastCardDateBase.setTypeId(typeId);
        lastCardDateBase.setFileUrl(fileUrl);
        cardModel.insertLastCache(context, lastCardDateBase);
    }

    /**
     * 获取分享H5地址
     *
     * @return
     */
    public String getShareH5(String id) {
        return "https://share.cardapp.example/?1=1#/554dbe1f-b066-45b5-b246-3712e4829d6a/experienceCardDetail/" + id;
    }

    /**
     * 初始数据获取
     *
     * @param typeId, statusId, pageNum, pageSize
     */
    public void getCardInfoList(Integer typeId, Integer statusId, int pageNum, int pageSize) {
        cardModel.getCardInfoList(typeId, statusId, pageNum, pageSize, new INetCallback<CardListResult>() {
            @Override
            public void onCallApiSuccess(CardListResult cardListResult) {
                ResponseState<CardListResult> result = new ResponseState<>();
                mCardLiveData.setValue(result.success(cardListResult));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                ResponseState<CardListResult> result = new ResponseState<>();
                mCardLiveData.setValue(result.failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {

            }
        });
    }


    /**
     * 体验卡详情获取
     *
     * @param cardId
     */
    public void getCardDetail(Integer cardId) {
        cardModel.getCardDetail(cardId, new INetCallback<CardDetailResult>() {
            @Override
            public void onCallApiSuccess(CardDetailResult cardDetailResult) {
                ResponseState<CardDetailResult> result = new ResponseState<>();
                mCardDetailLiveData.setValue(result.success(cardDetailResult));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                ResponseState<CardDetailResult> result = new ResponseState<>();
                mCardDetailLiveData.setValue(result.failure(throwable.getMessage(), errorCode));

            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * 体验卡收藏
     *
     * @param cardId
     */
    public void setCollectionByCardId(Integer cardId) {
        cardModel.setCollectionByCardId(cardId, new INetCallback<CommonResult>() {
            @Override
            public void onCallApiSuccess(CommonResult commonResult) {
                ResponseState<CommonResult> result = new ResponseState<>();
                mCollectLiveData.setValue(result.success(commonResult));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                ResponseState<CommonResult> result = new ResponseState<>();
                mCollectLiveData.setValue(result.failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {

            }
        });
    }


    /**
     * 体验卡取消收藏
     *
     * @param cardId
     */
    public void deleteCollectionByCardId(Integer cardId) {
        cardModel.deleteCollectionByCardId(cardId, new INetCallback<CommonResult>() {
            @Override
            public void onCallApiSuccess(CommonResult commonResult) {
                ResponseState<CommonResult> result = new ResponseState<>();
                mDeleteCollectLiveData.setValue(result.success(commonResult));

            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                ResponseState<CommonResult> result = new ResponseState<>();
                mDeleteCollectLiveData.setValue(result.failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {

            }
        });
    }


    /**
     * 登录按钮点击
     *
     * @param context
     */
    public void login(Context context) {
        boolean verifyEnable = JVerificationInterface.checkVerifyEnable(context);
        if (verifyEnable) {
            setUIConfig(context);
            loginAuth(context);
        } else {
            Intent intent = new Intent();
            intent.setClass(context, LoginActivity.class);
            context.startActivity(intent);
        }
    }


    /**
     * 发起授权
     */
    public void loginAuth(Context context) {
        JVerificationInterface.loginAuth(context, false, (code, message, operator) -> {

            Log.e(TAG, "[" + code + "]message=" + (code == 6000 ? "" : message) + ", operator=" + operator);
            if (code == 6000) {
                if (RangerUtils.isFastClick()) {
                    return;
                } else {
                    onekey(message);
                }
            } else if (code != 6002) {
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
    public void onekey(String loginToken) {
        model.onekey(loginToken, new INetWorkCallback<LoginResult>() {
            @Override
            public void onCallApiSuccess(LoginResult loginResult) {
                SharedPreferences.Editor spf = RangerContext.getInstance().getSharedPreferences().edit();
                spf.putString("code_login_phone", "");
                spf.putBoolean("yxt_user_login", true);
                //是否绑定微信
                if (loginResult != null && loginResult.data != null) {
                    spf.putString("yxt_user_cookie", loginResult.data.token);
                    spf.putString("yxt_user_id", loginResult.data.accountId);
                    spf.putBoolean("yxt_user_is_bing_wx", loginResult.data.bingWx);
                }
                spf.apply();

                JVerificationInterface.dismissLoginAuthActivity();
                ResponseState<LoginResult> resultLiveData = new ResponseState<>();
                mLoginResultLiveData.setValue(resultLiveData.success(loginResult));
            }

            @Override
            public void onCallApiFailure(Throwable throwable) {
                GLog.e(TAG, "" + throwable);
                ResponseState<LoginResult> resultLiveData = new ResponseState<>();
                mLoginResultLiveData.setValue(resultLiveData.failure(throwable.getMessage()));
            }

            @Override
            public void onCompleted() {

            }
        });


    }

    /**
     * 登录参数设置
     *
     * @param context
     */
    public void setUIConfig(Context context) {
        JVerifyUIConfig portrait = getPortraitConfig(context);
        JVerifyUIConfig landscape = getLandscapeConfig(context);
        JVerificationInterface.setCustomUIWithConfig(portrait, landscape);
    }

    /**
     * 竖屏UI配置
     *
     * @param context
     * @return
     */
    private JVerifyUIConfig getPortraitConfig(Context context) {


        JVerifyUIConfig.Builder configBuilder = new JVerifyUIConfig.Builder();

        //一键登录 自定义控件
        TextView mPhoneLoginButton = new TextView(context);
        mPhoneLoginButton.setText("其他手机号登录");
        mPhoneLoginButton.setTextSize(15);
        mPhoneLoginButton.setTextColor(context.getResources().getColor(R.color.ranger_color_grey1));
        RelativeLayout.LayoutParams phoneLoginBtnParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        phoneLoginBtnParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        phoneLoginBtnParam.setMargins(0, RangerUtils.dip2px(context, 200), 0, 0);
        mPhoneLoginButton.setLayoutParams(phoneLoginBtnParam);

        //自定义加载动画
        ImageView mLoadingView = new ImageView(context.getApplicationContext());
        mLoadingView.setImageResource(R.drawable.umcsdk_load_dot_white);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mLoadingView.setLayoutParams(layoutParams);


        //自定义关闭按钮
        ImageButton imgbtn = new ImageButton(context.getApplicationContext());
        imgbtn.setImageResource(R.drawable.umc_close);
        imgbtn.setBackgroundResource(R.color.ranger_color_white);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RangerUtils.dip2px(context, 12),
                RangerUtils.dip2px(context, 12));

        params.setMargins(
                RangerUtils.dip2px(context, 20),
                RangerUtils.dip2px(context, 20),
                RangerUtils.dip2px(context, 20), 0);
        params.addRule(RelativeLayout.ALIGN_PARENT_END, -1);
        imgbtn.setLayoutParams(params);


        Animation animation = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.umcsdk_anim_loading);

        configBuilder
                .setAuthBGImgPath("#FFFFFF")
                .setStatusBarTransparent(true)
                .setStatusBarColorWithNav(true)
                .setNavTransparent(true)
                .setNavColor(0xffffff)
                .setLogoHidden(true)
                .setNavReturnBtnHidden(true)
                .setNavText("")
                .setNavReturnImgPath("yxt_white_back")
                .setNumberColor(0xff1e1f24)
                .setNumberSize(30)
                .setNumberTextBold(true)
                .setNumFieldOffsetY(60)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(0xff1d1f24)
                .setLogBtnImgPath("dispatch_login_bt")
                .setAppPrivacyColor(0xffcbcccf, 0xfff7ce9e)
                .setUncheckedImgPath("umcsdk_uncheck_image")
                .setCheckedImgPath("umcsdk_check_image")
                .setSloganTextColor(0xffa5a7ad)
                .setSloganOffsetY(105)
                .setLogBtnOffsetY(145)
                .setPrivacyState(true)
                .setNavTransparent(false)
                .setLoadingView(mLoadingView, animation)
                .setPrivacyCheckboxHidden(true)
                .setPrivacyOffsetY(55)
                .setPrivacyTextCenterGravity(true)
                .setPrivacyTextWidth(500)
                .setDialogTheme(RangerUtils.getScreenWidthDp(context), 360, 0, 0, true)
                .setPrivacyText("登录则视为同意", "和")
                //协议内容
                .setAppPrivacyOne("《服务协议》", "http://h5.agreements.example/static/agreement/serviceAgreement.html")
                .setAppPrivacyTwo("《隐私协议》", "http://h5.agreements.example/static/agreement/privacyAgreement.html")
                .addCustomView(mPhoneLoginButton, true, (context1, view) -> {
                    Intent intent = new Intent();
                    intent.setClass(context, LoginActivity.class);
                    context.startActivity(intent);
                })
                .addCustomView(imgbtn, true, null);


        return configBuilder.build();
    }

    /**
     * 横屏UI配置
     *
     * @param context
     * @return
     */
    private JVerifyUIConfig getLandscapeConfig(Context context) {
        JVerifyUIConfig.Builder configBuilder = new JVerifyUIConfig.Builder();

        //一键登录 自定义控件
        TextView mPhoneLoginButton = new TextView(context);
        mPhoneLoginButton.setText("其他手机号登录");
        mPhoneLoginButton.setTextSize(15);
        mPhoneLoginButton.setTextColor(context.getResources().getColor(R.color.ranger_color_grey));
        RelativeLayout.LayoutParams phoneLoginBtnParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        phoneLoginBtnParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        phoneLoginBtnParam.setMargins(0, RangerUtils.dip2px(context, 158), 0, 0);
        mPhoneLoginButton.setLayoutParams(phoneLoginBtnParam);


        //自定义加载动画
        ImageView mLoadingView = new ImageView(context.getApplicationContext());
        mLoadingView.setImageResource(R.drawable.umcsdk_load_dot_white);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mLoadingView.setLayoutParams(layoutParams);

        Animation animation = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.umcsdk_anim_loading);

        configBuilder.setAuthBGImgPath("dispatch_bg")
                .setStatusBarTransparent(true)
                .setStatusBarColorWithNav(true)
                .setNavTransparent(true)
                .setNavColor(0x191a1e)
                .setNavReturnBtnHidden(false)
                .setNavText("")
                .setNavTextColor(0xffffffff)
                .setNavReturnImgPath("yxt_white_back")
                .setLogoHidden(true)
                .setNumberColor(0xffffffff)
                .setNumberSize(30)
                .setNumberTextBold(true)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(0xff1d1f24)
                .setLogBtnImgPath("dispatch_login_bt")
                .setAppPrivacyColor(0xffcbcccf, 0xfff7ce9e)
                .setUncheckedImgPath("umcsdk_uncheck_image")
                .setCheckedImgPath("umcsdk_check_image")
                .setSloganTextColor(0xff999999)
                .setNumFieldOffsetY(20)
                .setSloganOffsetY(70)
                .setLogBtnOffsetY(104)
                .setPrivacyState(true)
                .setNavTransparent(false)
                .setLoadingView(mLoadingView, animation)
                .setPrivacyCheckboxHidden(true)
                .setPrivacyText("登录则视为同意", null)
                .setPrivacyOffsetY(35)
                .addCustomView(mPhoneLoginButton, true, (context1, view) -> {
                    Intent intent = new Intent();
                    intent.setClass(context, LoginActivity.class);
                    context.startActivity(intent);
                });
        return configBuilder.build();
    }


    /**
     * WebView设置
     *
     * @param view
     * @param webContent
     */
    public void setWebView(WebView view, String webContent) {
        view.setDrawingCacheEnabled(true);
        view.getSettings().setAllowFileAccess(true);
        view.getSettings().setAppCacheEnabled(true); //是否使用缓存
        view.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); //使用缓存
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setUseWideViewPort(true);
        view.getSettings().setLoadWithOverviewMode(true);
        view.getSettings().setLoadsImagesAutomatically(true);
        view.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置不可缩放
        view.getSettings().setBuiltInZoomControls(false);
        view.getSettings().setSupportZoom(false);

        view.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        view.getSettings().setAllowFileAccessFromFileURLs(false);
        view.getSettings().setAllowUniversalAccessFromFileURLs(false);
        view.getSettings().setAllowFileAccess(false);
        view.getSettings().setSavePassword(false);
        view.removeJavascriptInterface("searchBoxJavaBridge_");
        view.removeJavascriptInterface("accessibility");
        view.removeJavascriptInterface("accessibilityTraversal");

        if (!TextUtils.isEmpty(webContent) && webContent.contains("<img")) {
            webContent = webContent.replace("<img", "<img style=\"max-width:100%;height:auto\"");
        }
        String data = setUrl(webContent);

        view.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }

    /**
     * 处理特殊字符
     *
     * @param content
     * @return
     */
    public String setUrl(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        return content.replaceAll("\\\\u003C", "<")
                .replaceAll("\\\\u003e", ">")
                .replaceAll("\\\\u0026", "&")
                .replaceAll("\\\\u003d", "=")
                .replaceAll("\\\\u0027", "'")
                .replaceAll("\\\\n", "\n")            // 换行符
                .replaceAll("\\\\t", "\t")            // 水平制表符
                .replaceAll("\\\\b", "\b")            // 退格符
                .replaceAll("\\\\r", "\r")            // 回车符
                .replaceAll("\\\\", "")               // 反斜杠
                .replaceAll("\\\\\\\\", "\\");

    }
}
