/*
 * Backs the home screen by sending network requests through the home, card, book, live and login
 * models. Each outcome is wrapped in a ResponseState and published on its own public
 * MutableLiveData for the UI to observe. The home flow starts with getHomeModelList; the module
 * list it returns is what setRequest takes to start banner and setting requests per module type,
 * and what getModePid searches for a module id. Login reads a stored platform value and either
 * runs the JVerification one-key login, with portrait and landscape auth pages built here, or
 * opens LoginActivity. A successful one-key login writes the session into the shared preferences
 * from RangerContext before posting to mLoginResultLiveData.
 */
package com.zalterix.guoshi.viewmodel.home;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.ViewGroup;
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

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.common.INetWorkCallback;
import com.zalterix.guoshi.entity.CommonResult;
import com.zalterix.guoshi.entity.LoginResult;
import com.zalterix.guoshi.entity.RequestBodyEntity;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.book.BookListResult;
import com.zalterix.guoshi.entity.card.CardListResult;
import com.zalterix.guoshi.entity.coupon.CouponListResult;
import com.zalterix.guoshi.entity.home.HomeBannerListResult;
import com.zalterix.guoshi.entity.home.HomeModelListResult;
import com.zalterix.guoshi.entity.home.HomeSettingListResult;
import com.zalterix.guoshi.entity.home.HomeTypeListResult;
import com.zalterix.guoshi.entity.home.LiveListResult;
import com.zalterix.guoshi.model.BookModel;
import com.zalterix.guoshi.model.CardModel;
import com.zalterix.guoshi.model.DispatchLoginModel;
import com.zalterix.guoshi.model.HomeModel;
import com.zalterix.guoshi.model.LiveModel;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.login.LoginActivity;
import com.zalterix.util.GLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Every request method returns void and reports only through one of the public LiveData fields
 * below.
 */
public class HomeViewModel extends BaseViewModel {

    private static final String TAG = "HomeViewModel";

    /**
     * Each field holds the latest ResponseState for one kind of request; a newer response replaces
     * the stored value, whether it is a success or a failure.
     */
    public MutableLiveData<ResponseState<HomeModelListResult>> mHomeModelResultState = new MutableLiveData<>();
    public MutableLiveData<ResponseState<LiveListResult>> mHomeLiveResultState = new MutableLiveData<>();
    /**
     * These three HomeSettingListResult fields are written only by getModelSettingList, each for a
     * single module type.
     */
    public MutableLiveData<ResponseState<HomeSettingListResult>> mHomeFaceResultState = new MutableLiveData<>();
    public MutableLiveData<ResponseState<HomeSettingListResult>> mHomeMediaResultState = new MutableLiveData<>();
    public MutableLiveData<ResponseState<HomeSettingListResult>> mHomeExtraResultState = new MutableLiveData<>();
    public MutableLiveData<ResponseState<HomeBannerListResult>> mBannerDetailState = new MutableLiveData<>();
    public MutableLiveData<ResponseState<HomeTypeListResult>> mTypeDetailState = new MutableLiveData<>();
    public MutableLiveData<ResponseState<CouponListResult>> mCouponListResultState = new MutableLiveData<>();
    /**
     * Shared by receiveCouponById and receiveCouponAll, so the value alone does not tell an
     * observer which of the two calls produced it.
     */
    public MutableLiveData<ResponseState<CommonResult>> mCouponReceiveState = new MutableLiveData<>();
    /**
     * Set only by onekey, after the session has already been written to preferences.
     */
    public MutableLiveData<ResponseState<LoginResult>> mLoginResultLiveData = new MutableLiveData<>();
    public MutableLiveData<ResponseState<CardListResult>> mCardLiveData = new MutableLiveData<>();
    public MutableLiveData<ResponseState<BookListResult>> mBookLiveData = new MutableLiveData<>();

    /**
     * Each model is created together with the ViewModel and reused for every request of its kind.
     */
    private HomeModel homeModel = new HomeModel();
    private CardModel cardModel = new CardModel();
    private BookModel bookModel = new BookModel();
    private LiveModel liveModel = new LiveModel();
    private DispatchLoginModel model = new DispatchLoginModel();


    /**
     * The Application goes to BaseViewModel; no request is started in the constructor.
     */
    public HomeViewModel(Application application) {
        super(application);
    }

    /**
     * 登录：按平台选择一键登录或跳转登录页
     */
    public void login(Context context) {
        // The stored "platform" value picks the path. -1 is returned when the key is absent, and
        // any value other than 1, 2 or 3, that default included, starts nothing at all.
        int platform = RangerContext.getInstance().getSharedPreferences().getInt("platform", -1);
        if (platform == 1) {
            // When one-key verification is unavailable, platform 1 falls back to the same
            // LoginActivity screen that platforms 2 and 3 use.
            if (JVerificationInterface.checkVerifyEnable(context)) {
                // The custom UI config is set first so that the auth page opened by loginAuth is
                // built from it.
                setUIConfig(context);
                loginAuth(context);
            } else {
                Intent intent = new Intent();
                intent.setClass(context, LoginActivity.class);
                context.startActivity(intent);
            }
        } else if (platform == 2 || platform == 3) {
            Intent intent = new Intent();
            intent.setClass(context, LoginActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Opens the one-key auth page and handles its result callback. Code 6000 carries the login
     * token in message and leads to onekey. Code 6002 ends with no fallback screen. Every other
     * code opens LoginActivity instead. Auth page events are only logged.
     */
    public void loginAuth(Context context) {
        JVerificationInterface.loginAuth(context, false, (code, message, operator) -> {
            // 成功时 message 为登录 token，不写入日志
            Log.e(TAG, "[" + code + "]message=" + (code == 6000 ? "" : message) + ", operator=" + operator);
            if (code == 6000) {
                // When RangerUtils.isFastClick reports true, the token is dropped and no onekey
                // request is made.
                if (!RangerUtils.isFastClick()) {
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
     * 极光一键登录
     */
    public void onekey(String loginToken) {
        // Exchanges the JVerification token for a session through DispatchLoginModel; the outcome
        // is reported only through mLoginResultLiveData.
        model.onekey(loginToken, new INetWorkCallback<LoginResult>() {

            @Override
            public void onCallApiSuccess(LoginResult result) {
                // The login flag is set and the saved code-login phone is cleared even when result
                // or result.data is null; in that case the cookie, user id and bingWx keys keep
                // their earlier values.
                SharedPreferences.Editor editor = RangerContext.getInstance().getSharedPreferences().edit();
                editor.putString("code_login_phone", "");
                editor.putBoolean("yxt_user_login", true);
                if (result != null && result.data != null) {
                    editor.putString("yxt_user_cookie", result.data.token);
                    editor.putString("yxt_user_id", result.data.accountId);
                    editor.putBoolean("yxt_user_is_bing_wx", result.data.bingWx);
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so observers of mLoginResultLiveData already read the new session
                // values.
                editor.apply();
                // The auth page is closed only on success; on failure it stays open and only the
                // failure state is posted.
                JVerificationInterface.dismissLoginAuthActivity();
                mLoginResultLiveData.setValue(new ResponseState<LoginResult>().success(result));
            }

            @Override
            public void onCallApiFailure(Throwable throwable) {
                GLog.e(TAG, "" + throwable);
                // Only the throwable's message is forwarded; a throwable without a message yields
                // a failure state with a null message.
                mLoginResultLiveData.setValue(new ResponseState<LoginResult>().failure(throwable.getMessage()));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    public void setUIConfig(Context context) {
        // Both orientation configs are rebuilt on every call, with new views and a new animation
        // each time.
        JVerificationInterface.setCustomUIWithConfig(getPortraitConfig(context), getLandscapeConfig(context));
    }

    /**
     * Builds the portrait auth page from a white background, a bold size-30 number, the one-key
     * button and a privacy row with a visible checkbox, plus two custom views placed over it.
     */
    private JVerifyUIConfig getPortraitConfig(Context context) {
        JVerifyUIConfig.Builder portraitConfigBuilder = new JVerifyUIConfig.Builder();

        // Link for logging in with another number, centered horizontally 200 dp below the top; its
        // click handler is attached in addCustomView further down.
        TextView mPhoneBtn = new TextView(context);
        mPhoneBtn.setText("其他手机号登录");
        mPhoneBtn.setTextSize(15f);
        mPhoneBtn.setTextColor(context.getResources().getColor(R.color.ranger_color_grey1));
        RelativeLayout.LayoutParams phoneParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        phoneParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        phoneParams.setMargins(0, RangerUtils.dip2px(context, 200), 0, 0);
        mPhoneBtn.setLayoutParams(phoneParams);

        // Loading indicator centered in its parent, paired with the rotate animation in
        // setLoadingView.
        ImageView mLoadImage = new ImageView(context.getApplicationContext());
        mLoadImage.setImageResource(R.drawable.umcsdk_load_dot_white);
        RelativeLayout.LayoutParams loadParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        loadParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mLoadImage.setLayoutParams(loadParams);

        // Close button, 12 by 12 dp, pinned to the parent's end edge with 20 dp start, top and end
        // margins.
        ImageButton mBackBtn = new ImageButton(context.getApplicationContext());
        mBackBtn.setImageResource(R.drawable.umc_close);
        mBackBtn.setBackgroundResource(R.color.ranger_color_white);
        RelativeLayout.LayoutParams backBtnParams = new RelativeLayout.LayoutParams(RangerUtils.dip2px(context, 12), RangerUtils.dip2px(context, 12));
        backBtnParams.setMargins(RangerUtils.dip2px(context, 20), RangerUtils.dip2px(context, 20), RangerUtils.dip2px(context, 20), 0);
        backBtnParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE); //设置悬浮按钮在右上角
        mBackBtn.setLayoutParams(backBtnParams);

        Animation rotateAnimation = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.umcsdk_anim_loading);

        // Agreement entries in the order they are added; setPrivacyNameAndUrlBeanList receives
        // this list.
        List<PrivacyBean> privacyList = new ArrayList<>();
        PrivacyBean serviceBean = new PrivacyBean("《服务协议》", "https://docs.example/agreement/service.html", "、");
        PrivacyBean privacyBean = new PrivacyBean("《隐私协议》", "https://docs.example/agreement/privacy.html", "和");
        privacyList.add(serviceBean);
        privacyList.add(privacyBean);

        // setPrivacyState(false) starts the checkbox unchecked, and enableHintToast supplies the
        // toast asking the user to agree to both agreements. The last two addCustomView calls add
        // the link with a click handler and the close button with none.
        portraitConfigBuilder.setAuthBGImgPath("#FFFFFF")
                .setStatusBarTransparent(true)
                .setStatusBarColorWithNav(true)
                .setNavTransparent(true)
                .setNavColor(16777215)
                .setLogoHidden(true)
                .setNavReturnBtnHidden(true)
                .setNavText("")
                .setNavReturnImgPath("yxt_white_back")
                .setNumberColor(-14803164)
                .setNumberSize(30)
                .setNumberTextBold(true)
                .setNumFieldOffsetY(60)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(-14868700)
                .setLogBtnImgPath("dispatch_login_bt")
                .setAppPrivacyColor(-3420977, -536930)
                .setUncheckedImgPath("yxt_uncheck_image")
                .setCheckedImgPath("yxt_check_image")
                .setSloganTextColor(-5920851)
                .setSloganOffsetY(105)
                .setPrivacyCheckboxSize(12)
                .setLogBtnOffsetY(145)
                .setPrivacyState(false)
                .setNavTransparent(false)
                .setLoadingView(mLoadImage, rotateAnimation)
                .setPrivacyCheckboxHidden(false)
                .setPrivacyOffsetY(55)
                .setPrivacyTextCenterGravity(true)
                .setPrivacyTextWidth(500)
                .setDialogTheme(RangerUtils.getScreenWidthDp(context), 360, 0, 0, true)
                .setPrivacyText("登录则视为同意", "")
                .enableHintToast(true, Toast.makeText(context, "请先同意《服务协议》和《隐私协议》", Toast.LENGTH_SHORT))
                .setPrivacyNameAndUrlBeanList(privacyList)
                .addCustomView(mPhoneBtn, true, (context1, view) -> {
                    // Opens LoginActivity through the outer context passed to getPortraitConfig,
                    // not through the context1 that the SDK hands to the callback.
                    Intent intent = new Intent();
                    intent.setClass(context, LoginActivity.class);
                    context.startActivity(intent);
                })
                .addCustomView(mBackBtn, true, null);

        return portraitConfigBuilder.build();
    }

    /**
     * Builds the landscape page with a background image and a visible return button. Its privacy
     * checkbox is hidden and pre-checked, so no tick is needed. The link added here has an empty
     * click handler, and there is no close button.
     */
    private JVerifyUIConfig getLandscapeConfig(Context context) {
        JVerifyUIConfig.Builder landscapeConfigBuilder = new JVerifyUIConfig.Builder();

        // Same link text as in portrait, but with ranger_color_grey and a 158 dp top margin.
        TextView mPhoneBtn = new TextView(context);
        mPhoneBtn.setText("其他手机号登录");
        mPhoneBtn.setTextSize(15f);
        mPhoneBtn.setTextColor(context.getResources().getColor(R.color.ranger_color_grey));

        RelativeLayout.LayoutParams phoneParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        phoneParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        phoneParams.setMargins(0, RangerUtils.dip2px(context, 158), 0, 0);
        mPhoneBtn.setLayoutParams(phoneParams);

        // Same centered loading view as in portrait; each config owns its own ImageView and
        // animation instance.
        ImageView mLoadImage = new ImageView(context.getApplicationContext());
        mLoadImage.setImageResource(R.drawable.umcsdk_load_dot_white);
        RelativeLayout.LayoutParams loadParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        loadParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mLoadImage.setLayoutParams(loadParams);

        Animation rotateAnimation = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.umcsdk_anim_loading);

        landscapeConfigBuilder.setAuthBGImgPath("dispatch_bg")
                .setStatusBarTransparent(true)
                .setStatusBarColorWithNav(true)
                .setNavTransparent(true)
                .setNavColor(1645086)
                .setNavReturnBtnHidden(false)
                .setNavText("")
                .setNavTextColor(-1)
                .setNavReturnImgPath("yxt_white_back")
                .setLogoHidden(true)
                .setNumberColor(-1)
                .setNumberSize(30)
                .setNumberTextBold(true)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(-14868700)
                .setLogBtnImgPath("dispatch_login_bt")
                .setAppPrivacyColor(-3420977, -536930)
                .setUncheckedImgPath("umcsdk_uncheck_image")
                .setCheckedImgPath("umcsdk_check_image")
                .setSloganTextColor(-6710887)
                .setNumFieldOffsetY(20)
                .setSloganOffsetY(70)
                .setLogBtnOffsetY(104)
                .setPrivacyState(true)
                .setNavTransparent(false)
                .setLoadingView(mLoadImage, rotateAnimation)
                .setPrivacyCheckboxHidden(true)
                .setPrivacyText("登录则视为同意", null)
                .setPrivacyOffsetY(35)
                .addCustomView(mPhoneBtn, true, (context1, view) -> {
                });

        return landscapeConfigBuilder.build();
    }


    /**
     * 主体店铺优惠券
     */
    public void getStoreCouponList() {
        // Failure carries both the throwable message and the errorCode that INetCallback provides.
        homeModel.getStoreCouponList(new INetCallback<CouponListResult>() {
            @Override
            public void onCallApiSuccess(CouponListResult result) {
                mCouponListResultState.setValue(new ResponseState<CouponListResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                mCouponListResultState.setValue(new ResponseState<CouponListResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 领取优惠券里面的单个优惠券
     *
     * @param couponId 优惠券id
     */
    public void receiveCouponById(String couponId) {
        // couponId is passed through unchanged; the outcome lands in mCouponReceiveState.
        homeModel.receiveCouponById(couponId, new INetCallback<CommonResult>() {
            @Override
            public void onCallApiSuccess(CommonResult result) {
                mCouponReceiveState.setValue(new ResponseState<CommonResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                mCouponReceiveState.setValue(new ResponseState<CommonResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 领券中心一键领取所有优惠券
     */
    public void receiveCouponAll(List<CouponListResult.DataBean> data) {
        // Collects each coupon's couponId in list order and sends them in one request. Example:
        // entries with ids "a", "b" and "c" give the array ["a", "b", "c"].
        RequestBodyEntity.CouponsResult entity = new RequestBodyEntity.CouponsResult();
        List<String> list = new ArrayList<>();
        if (data != null && data.size() > 0) {
            // Sized to data.size(), so toArray below fills this array in place instead of
            // allocating a new one.
            entity.couponIds = new String[data.size()];
            for (int i = 0; i < data.size(); i++) {
                list.add(data.get(i).couponId);
            }
        }
        entity.couponIds = list.toArray(entity.couponIds);
        homeModel.receiveCouponAll(entity, new INetCallback<CommonResult>() {
            @Override
            public void onCallApiSuccess(CommonResult result) {
                mCouponReceiveState.setValue(new ResponseState<CommonResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                mCouponReceiveState.setValue(new ResponseState<CommonResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 首页模块列表
     */
    public void getHomeModelList() {
        // The module list is requested with a fixed id string; its result is the input that
        // setRequest and getModePid take.
        homeModel.getHomeModelList("554dbe1f-b066-45b5-b246-3712e4829d6a", new INetCallback<HomeModelListResult>() {
            @Override
            public void onCallApiSuccess(HomeModelListResult result) {
                mHomeModelResultState.setValue(new ResponseState<HomeModelListResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                mHomeModelResultState.setValue(new ResponseState<HomeModelListResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 直播
     *
     * @param offset 页码
     * @param limit  每页数量
     */
    public void getLiveList(int offset, int limit) {
        // offset and limit are forwarded unchanged to LiveModel.
        liveModel.getLiveList(offset, limit, new INetCallback<LiveListResult>() {
            @Override
            public void onCallApiSuccess(LiveListResult result) {
                mHomeLiveResultState.setValue(new ResponseState<LiveListResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                mHomeLiveResultState.setValue(new ResponseState<LiveListResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 按模块类型分发模块配置列表结果
     */
    public void getModelSettingList(String moduleId, int type) {
        // Both callbacks capture type and route by it: 12 goes to mHomeFaceResultState, 13 to
        // mHomeMediaResultState and 3 to mHomeExtraResultState. Any other type posts nothing, on
        // success or on failure.
        homeModel.getModelSettingList(moduleId, new INetCallback<HomeSettingListResult>() {
            @Override
            public void onCallApiSuccess(HomeSettingListResult result) {
                if (type == 12) {
                    mHomeFaceResultState.setValue(new ResponseState<HomeSettingListResult>().success(result));
                } else if (type == 13) {
                    mHomeMediaResultState.setValue(new ResponseState<HomeSettingListResult>().success(result));
                } else if (type == 3) {
                    mHomeExtraResultState.setValue(new ResponseState<HomeSettingListResult>().success(result));
                }
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                // Failure follows the same routing as success, so each setting LiveData only
                // carries results for its own type.
                if (type == 12) {
                    mHomeFaceResultState.setValue(new ResponseState<HomeSettingListResult>().failure(throwable.getMessage(), errorCode));
                } else if (type == 13) {
                    mHomeMediaResultState.setValue(new ResponseState<HomeSettingListResult>().failure(throwable.getMessage(), errorCode));
                } else if (type == 3) {
                    mHomeExtraResultState.setValue(new ResponseState<HomeSettingListResult>().failure(throwable.getMessage(), errorCode));
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 首页模块banner列表
     */
    public void getModelBannerList(String storeId, String moduleId) {
        // All banner modules share mBannerDetailState. With several type-1 modules, each response
        // replaces the one stored before it.
        homeModel.getModelBannerList(storeId, moduleId, new INetCallback<HomeBannerListResult>() {
            @Override
            public void onCallApiSuccess(HomeBannerListResult result) {
                mBannerDetailState.setValue(new ResponseState<HomeBannerListResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                mBannerDetailState.setValue(new ResponseState<HomeBannerListResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 首页模块类目
     */
    public void getModelTypeList() {
        // The category request takes no arguments; its outcome goes only to mTypeDetailState.
        homeModel.getModelTypeList(new INetCallback<HomeTypeListResult>() {
            @Override
            public void onCallApiSuccess(HomeTypeListResult result) {
                mTypeDetailState.setValue(new ResponseState<HomeTypeListResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                mTypeDetailState.setValue(new ResponseState<HomeTypeListResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 获取见面礼卡片列表
     */
    public void getCardInfoList() {
        // The card list is requested with the fixed arguments null, null, 1 and 1.
        cardModel.getCardInfoList(null, null, 1, 1, new INetCallback<CardListResult>() {
            @Override
            public void onCallApiSuccess(CardListResult result) {
                mCardLiveData.setValue(new ResponseState<CardListResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                mCardLiveData.setValue(new ResponseState<CardListResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 获取见面礼图书列表
     */
    public void getBookList() {
        // The book list is requested with the fixed arguments null, null, 1 and 6.
        bookModel.getBookList(null, null, 1, 6, new INetCallback<BookListResult>() {
            @Override
            public void onCallApiSuccess(BookListResult result) {
                mBookLiveData.setValue(new ResponseState<BookListResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                mBookLiveData.setValue(new ResponseState<BookListResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 获取模块请求ID
     *
     * @param type 模块类型
     */
    public String getModePid(HomeModelListResult result, int type) {
        // Linear search that returns the pid of the first module whose moduleType equals type. It
        // returns null when result is null, when datas is null or empty, or when no module
        // matches. Example: types [1, 12, 12] with type 12 give the pid at index 1, and type 5
        // gives null.
        if (result == null) {
            return null;
        }
        List<HomeModelListResult.DatasBean> datas = result.datas;
        if (datas == null || result.datas.size() <= 0) {
            return null;
        }
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).moduleType == type) {
                return datas.get(i).pid;
            }
        }
        return null;
    }

    /**
     * 设置请求
     */
    public void setRequest(HomeModelListResult result) {
        // A null result, or a null or empty datas list, starts no request.
        if (result == null) {
            return;
        }
        List<HomeModelListResult.DatasBean> datas = result.datas;
        if (datas == null || result.datas.size() <= 0) {
            return;
        }
        // Each module starts at most one request. Type 1 goes to getModelBannerList with its
        // storeId and pid. Types 11, 12, 13 and 3 go to getModelSettingList with pid and type.
        // Type 2 and any other type start nothing. Example: types [1, 12, 2] start one banner
        // request and one setting request for type 12.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).moduleType == 1) {
                //banner
                getModelBannerList(datas.get(i).storeId, datas.get(i).pid);
            } else if (datas.get(i).moduleType == 2) {
                //item
            } else if (datas.get(i).moduleType == 11) {
                getModelSettingList(datas.get(i).pid, datas.get(i).moduleType);
            } else if (datas.get(i).moduleType == 12) {
                getModelSettingList(datas.get(i).pid, datas.get(i).moduleType);
            } else if (datas.get(i).moduleType == 13) {
                getModelSettingList(datas.get(i).pid, datas.get(i).moduleType);
            } else if (datas.get(i).moduleType == 3) {
                getModelSettingList(datas.get(i).pid, datas.get(i).moduleType);
            }
        }
    }
}
