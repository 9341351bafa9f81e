/*
 * Shows a swipeable banner of cards of one type, loaded as a single page of up to 100 entries, and
 * mirrors the current card's title, dates, tags and favourite state in the views below the banner.
 * The card list arrives through view-model LiveData in getCardList, which resolves the starting
 * index, and notifyAdapter then builds a fresh banner adapter and wires the page, audio and video
 * listeners to it. mPosition is the shared cursor: page swipes, the catalogue dialog and the id
 * lookup write it, and favouriting, sharing and detail results read the card at that index in
 * mCardList. Audio runs on one AudioPlayer, and a Runnable reposted on a main-thread Handler
 * pushes its progress to the adapter. Sharing renders an off-screen layout into a bitmap, which is
 * either saved to the gallery or sent as an image through the WeChat SDK.
 */
package com.zalterix.guoshi.view.activity.card;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.hwangjr.rxbus.RxBus;
import com.britevo.mvvm.BaseMvvmActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.adapter.CardBannerAdapter;
import com.zalterix.guoshi.adapter.CardDetailItemAdapter;
import com.zalterix.guoshi.adapter.ShareCardDetailItemAdapter;
import com.zalterix.guoshi.databinding.CardDetailActivityBinding;
import com.zalterix.guoshi.entity.CommonResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.card.CardDetailResult;
import com.zalterix.guoshi.entity.card.CardListResult;
import com.zalterix.guoshi.utils.AudioPlayer;
import com.zalterix.guoshi.utils.DateUtil;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.utils.SystemUtils;
import com.zalterix.guoshi.utils.Util;
import com.zalterix.guoshi.view.widget.BottomCardListDialog;
import com.zalterix.guoshi.view.widget.ShareCardDialog;
import com.zalterix.guoshi.viewmodel.card.CardDetailViewModel;
import com.zalterix.util.GLog;
import com.zalterix.widget.zxing.activity.CodeUtils;
import com.zalterix.widget.zxing.activity.ZxingLibrary;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class CardDetailActivity extends BaseMvvmActivity<CardDetailActivityBinding, CardDetailViewModel> implements Handler.Callback {
    private static final String TAG = "CardDetailActivity";
    /**
     * Edge length in pixels of the square thumbnail attached to an image sent to WeChat.
     */
    private static final int THUMB_SIZE = 150;
    /**
     * Index into mCardList of the card on screen; it is meaningful only while smaller than
     * mCardList.size(), which every reader checks before use.
     */
    int mPosition;
    /**
     * Upper bound of the progress scale, supplied by the adapter on each play click;
     * mProgressCallback maps elapsed time onto 0..mMax.
     */
    private int mMax;
    private boolean audioFlush;
    /**
     * Last progress value on the mMax scale; forward and rewind clicks pass it along unchanged
     * with their adjusted curTime.
     */
    private int mProgress;
    private Handler mHandler;
    AudioPlayer audioPlayer;
    /**
     * Track length in seconds, taken from the card's totalTime; it is multiplied by 1000 wherever
     * it is compared with player positions in milliseconds.
     */
    private long mTime;
    /**
     * Whether the current card is favourited. It decides whether the favourite button removes or
     * adds, and it is set from the card's flag in setDetailShow and from the server responses.
     */
    private boolean collection = false;
    int mTypeId;
    boolean hasLogin;
    /**
     * Id of the card last shown by setDetailShow, used as the target of the favourite requests.
     */
    private int cardId;
    /**
     * Cards from the last non-empty list response, replaced wholesale on each reload; null until
     * the first one arrives.
     */
    private List<CardListResult.DataBean.ListBean> mCardList;
    CardBannerAdapter cardBannerAdapter;
    /**
     * Every list request asks for page 1 with 100 entries, so a type with more cards shows only
     * the first 100.
     */
    public int pageNo = 1, pageSize = 100;
    private int mSelectPosition;
    IWXAPI msgApi;
    ShareCardDialog shareDialog;
    private boolean isAudioPause;
    /**
     * Card id from the "card_Id" extra; while fromId is true, setDateInfo looks for it in each
     * loaded list and moves mPosition to its index.
     */
    private int mCardId;
    private boolean fromId;
    /**
     * Makes the first progress repost wait 20 ms and later ones 1000 ms; the shown code never sets
     * it back to true, so only the first tick of the activity's lifetime is quick.
     */
    private boolean first = true;
    /**
     * Reads the player position and pushes time and progress to the adapter for the playing page.
     * For example, position 30000 ms, mTime 120 and mMax 100 give 30000 / 120000 * 100 = 25. It
     * reposts itself only while the player is playing and the progress stays within 0..mMax, so
     * pausing ends the loop on the next tick.
     */
    private Runnable mProgressCallback = new Runnable() {
        public void run() {
            if (audioPlayer == null) return;
            if (audioPlayer.isPlaying()) {
                mProgress = (int) ((float) audioPlayer.getCurrentPosition() / (mTime * 1000) * mMax);
                curTime = audioPlayer.getCurrentPosition();
                GLog.e(TAG, "----mProgressCallback-----" + mProgress + "，：" + curTime + "，mTime：" + mTime);
                cardBannerAdapter.updateAudioInfo(mAudioPosition, curTime, mProgress, true);
                if (mProgress >= 0 && mProgress <= mMax) {
                    if (first) {
                        mHandler.postDelayed(this, 20);
                        first = false;
                    } else {
                        mHandler.postDelayed(this, 1000);
                    }
                }
            }
        }
    };
    /**
     * Last known playback position in milliseconds; forward and rewind adjust it arithmetically
     * instead of reading the player again.
     */
    private int curTime;
    private Handler mWorkHandler;
    /**
     * WeChat scene of the last send; sendMessage keeps the previous value for any targetScene
     * other than 0 or 1.
     */
    private int mTargetScene = 0;
    /**
     * Banner index whose track is loaded in audioPlayer, or -1 for none; a play click on the same
     * index resumes without setting the data source again.
     */
    private int mAudioPosition = -1;

    @Override
    public void initData() {
        super.initData();
        binding.toolbar.toolbar.setNavigationIcon(R.mipmap.yxt_white_back);
        binding.toolbar.toolbar.setNavigationOnClickListener(view -> finish());
        // "card_type" selects which list to load, and "card_Id" or "card_position" select the
        // starting card; an id wins once the list arrives, because setDateInfo then overwrites
        // mPosition.
        mTypeId = getIntent().getIntExtra("card_type", 0);
        if (getIntent().hasExtra("card_Id")) {
            fromId = true;
            mCardId = getIntent().getIntExtra("card_Id", 0);
        }
        if (getIntent().hasExtra("card_position"))
            mPosition = getIntent().getIntExtra("card_position", 0);
        // The list result comes back through mCardLiveData into getCardList, not as a return
        // value.
        viewModel.getCardInfoList(mTypeId, null, pageNo, pageSize);
        // Registering with the WeChat API here is what lets sendReq in sendMessage hand share
        // requests to the WeChat client.
        msgApi = WXAPIFactory.createWXAPI(CardDetailActivity.this, null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        HandlerThread worker = new HandlerThread("CardThread");
        worker.start();
        mWorkHandler = new Handler(worker.getLooper());
        // Created on the main thread, so mProgressCallback runs there and may touch the adapter's
        // views.
        mHandler = new Handler(this);
        audioPlayer = new AudioPlayer();
        setListener();
        // The check prevents a second registration on the bus; onDestroy unregisters.
        if (!RxBus.get().hasRegistered(this))
            RxBus.get().register(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each LiveData is routed to its handler and observed with this activity as owner, so
        // delivery follows the activity lifecycle.
        viewModel.mCardLiveData.observe(this, listResponseResult -> getCardList(listResponseResult));
        viewModel.mCardDetailLiveData.observe(this, this::getCardDetail);
        viewModel.mCollectLiveData.observe(this, listResponseResult -> getCollectResult(listResponseResult));
        viewModel.mDeleteCollectLiveData.observe(this, listResponseResult -> getDeleteResult(listResponseResult));
    }

    /**
     * Applies a fetched detail to the card at mPosition, the page currently shown, and only when
     * the request succeeded and the server code is 0.
     */
    private void getCardDetail(ResponseState<CardDetailResult> cardDetailResultResponseState) {
        if (cardDetailResultResponseState.isSuccess()) {
            CardDetailResult cardDetailResult = cardDetailResultResponseState.getData();
            if (cardDetailResult.code == 0) {
                if (cardBannerAdapter != null) {
                    cardBannerAdapter.setFlipDetail(mPosition, cardDetailResult.data);
                }
            }
        }
    }

    /**
     * On server code 0, marks the current card as not favourited in both the icon and mCardList,
     * so swiping away and back still shows the new state.
     */
    private void getDeleteResult(ResponseState<CommonResult> listResponseResult) {
        if (listResponseResult.isSuccess()) {
            CommonResult commonResult = listResponseResult.getData();
            if (commonResult.code == 0) {
                collection = false;
                binding.cardBottom.collectionIv.setImageResource(R.mipmap.bottom_colletion_iv);
                setCollectionSelect();
                Toast.makeText(CardDetailActivity.this, "取消收藏成功", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Mirror of getDeleteResult: on server code 0, marks the current card as favourited in the
     * icon and in mCardList.
     */
    private void getCollectResult(ResponseState<CommonResult> listResponseResult) {
        if (listResponseResult.isSuccess()) {
            CommonResult commonResult = listResponseResult.getData();
            if (commonResult.code == 0) {
                collection = true;
                binding.cardBottom.collectionIv.setImageResource(R.mipmap.bottom_have_collection_iv);
                setCollectionSelect();
                Toast.makeText(CardDetailActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        // Audio is stopped only if it is playing; the adapter separately releases its own
        // playback.
        if (audioPlayer != null && audioPlayer.isPlaying())
            audioPlayer.stop();
        if (cardBannerAdapter != null)
            cardBannerAdapter.releasePlay();
    }

    private void setListener() {
        binding.cardBottom.collectionLl.setOnClickListener(view -> {
            // The login flag is re-read from shared preferences on each click, because the user
            // may log in through viewModel.login between clicks.
            hasLogin = RangerContext.getInstance().getSharedPreferences().getBoolean("yxt_user_login", false);
            if (!hasLogin) {
                viewModel.login(CardDetailActivity.this);
            } else {
                // The icon is not changed here; it switches only when the server response arrives
                // in getCollectResult or getDeleteResult.
                if (collection)
                    viewModel.deleteCollectionByCardId(cardId);
                else
                    viewModel.setCollectionByCardId(cardId);
            }
        });
        binding.cardBottom.catalogLl.setOnClickListener(view -> {
            // A new dialog is built on every click, so the isShowing check below is always false
            // at this point.
            BottomCardListDialog mBottomDialog = new BottomCardListDialog(CardDetailActivity.this);
            if (!mBottomDialog.isShowing()) {
                Window window = mBottomDialog.getWindow();
                // Clears the translucent status flag; on API 21 and above it also draws a
                // transparent status bar. The window is then stretched to full width, wraps its
                // height and is pinned to the bottom.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(getResources().getColor(R.color.transparent));
                }
                window.getDecorView().setPadding(0, 0, 0, 0);
                // 获得window窗口的属性
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.gravity = Gravity.BOTTOM;
                window.setAttributes(layoutParams);
                window.getDecorView().setBackgroundColor(getResources().getColor(R.color.ranger_color_grey_15));
                mBottomDialog.setPosition(mPosition);
                mBottomDialog.setType(mTypeId);
                // The current card is only marked once mCardList has loaded and mPosition is within it.
                if (mCardList != null && mCardList.size() > mPosition)
                    mBottomDialog.setCardId(mCardList.get(mPosition).id);
                // Choosing a card stores its type and index and reloads the whole list;
                // notifyAdapter then rebuilds the banner starting at that index.
                mBottomDialog.setOnCardClickListener(new BottomCardListDialog.OnCardClickListener() {
                    @Override
                    public void onCardClick(int position, int cardId, int typeId) {
                        mTypeId = typeId;
                        mPosition = position;
                        viewModel.getCardInfoList(mTypeId, null, pageNo, pageSize);
                    }
                });
                mBottomDialog.show();
            }
        });
        // Sharing requires login, checked the same way as favouriting.
        binding.cardBottom.shareLl.setOnClickListener(view -> {
            hasLogin = RangerContext.getInstance().getSharedPreferences().getBoolean("yxt_user_login", false);
            if (!hasLogin) {
                viewModel.login(CardDetailActivity.this);
            } else {
                showShareDialog();
            }
        });
    }

    /**
     * The dialog is shown before it is filled, because setShareDetail returns early unless the
     * dialog is showing.
     */
    private void showShareDialog() {
        ZxingLibrary.initDisplayOpinion(this);
        shareDialog = new ShareCardDialog(CardDetailActivity.this);
        if (!shareDialog.isShowing()) {
            Window window = shareDialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            // 获得window窗口的属性
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
            window.getDecorView().setBackgroundColor(getResources().getColor(R.color.ranger_color_grey_15));
            shareDialog.show();
            setShareDetail();
        }
    }

    /**
     * Fills the visible share dialog from the card at mPosition: the title, three formats of
     * createTime, comma-separated tags, the golden sentence in the dialog's WebView and a 62 dp QR
     * code.
     */
    private void setShareDetail() {
        if (shareDialog == null || !shareDialog.isShowing()) return;
        if (mCardList == null || mCardList.size() <= 0 || mCardList.size() <= mPosition)
            return;
        CardListResult.DataBean.ListBean listCardBean = mCardList.get(mPosition);
        //设置标题
        if (!TextUtils.isEmpty(listCardBean.title)) {
            shareDialog.getShareTitleTextView().setText(listCardBean.title);
        }
        //设置时间
        if (!TextUtils.isEmpty(listCardBean.createTime)) {
            shareDialog.getCardDateTextView().setText(DateUtil.parseWeekDate2(listCardBean.createTime));
            shareDialog.getShareCardWeekTextView().setText(DateUtil.parseWeekDate1(listCardBean.createTime));
            shareDialog.getShareCardEnglishWeekTextView().setText(DateUtil.parseWeekDate3(listCardBean.createTime));
        }
        //设置分类
        if (!TextUtils.isEmpty(listCardBean.typeName)) {
            // "a,b" becomes two tags and "a" one; String.split drops trailing empty pieces, so
            // "a,b," also gives two.
            List<String> typeData = new ArrayList<>();
            if (listCardBean.typeName.contains(",")) {
                String[] nameArray = listCardBean.typeName.split(",");
                for (int i = 0; i < nameArray.length; i++) {
                    typeData.add(nameArray[i]);
                }
            } else {
                typeData.add(listCardBean.typeName);
            }
            ShareCardDetailItemAdapter flowLayoutAdapter = new ShareCardDetailItemAdapter(this, typeData);
            shareDialog.getFlowLayout().setAdapter(flowLayoutAdapter);
        }
        //设置金句
        if (!TextUtils.isEmpty(listCardBean.goldenSentence)) {
            viewModel.setWebView(shareDialog.getWebView(), listCardBean.goldenSentence);
        }
        // The QR code encodes the share URL that the view model builds from the card id.
        String info = viewModel.getShareH5("" + listCardBean.id);
        Bitmap shareQrCode = CodeUtils.createImage(info, RangerUtils.dip2px(this, 62), RangerUtils.dip2px(this, 62), null);
        shareDialog.getQrImageView().setImageBitmap(shareQrCode);
        // Each button dismisses the dialog after acting; saving and sending both re-render the
        // card off-screen through saveQrcodeToGallery instead of capturing the dialog.
        shareDialog.setOnClickButtonListener(new ShareCardDialog.OnClickButtonListener() {
            @Override
            public void onConversationClick() {
                sendMessage(0);
                if (shareDialog != null)
                    shareDialog.dismiss();
            }

            @Override
            public void onFriendClick() {
                sendMessage(1);
                if (shareDialog != null)
                    shareDialog.dismiss();
            }

            @Override
            public void onSaveToPhotoClick() {
                saveQrcodeToGallery(true);
                if (shareDialog != null)
                    shareDialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                if (shareDialog != null)
                    shareDialog.dismiss();
            }
        });
    }

    private void sendMessage(int targetScene) {
        // Passing false renders the card without saving it, and the returned bitmap stays
        // unrecycled for use here.
        Bitmap bmp = saveQrcodeToGallery(false);
        WXImageObject imgObj = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        // The full bitmap is recycled only after both the image object and the thumbnail have been
        // created from it.
        bmp.recycle();
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
        // 0 selects a chat session and 1 the Timeline scene; any other value leaves mTargetScene
        // as it was, initially 0.
        if (targetScene == 0) {
            mTargetScene = SendMessageToWX.Req.WXSceneSession;
        } else if (targetScene == 1)
            mTargetScene = SendMessageToWX.Req.WXSceneTimeline;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = mTargetScene;
        msgApi.sendReq(req);
    }

    /**
     * Builds a request tag from the type plus the current time in milliseconds, for example "img"
     * followed by the digits; a null type gives the digits alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Inflates a fresh layout that is never attached to the window and fills it with the same
     * fields as the share dialog, then renders it into a bitmap. With needSave true, the bitmap is
     * saved, recycled and still returned, so callers that save must ignore the result; sendMessage
     * passes false.
     */
    private Bitmap saveQrcodeToGallery(boolean needSave) {
        View qrView = getLayoutInflater().inflate(R.layout.widget_share_card_info1, null, false);
        TagFlowLayout flowLayout = qrView.findViewById(R.id.flow_layout);
        TextView dateTv = qrView.findViewById(R.id.card_data_tv);
        TextView title = qrView.findViewById(R.id.title_tv);
        TextView weekTv = qrView.findViewById(R.id.card_week_tv);
        TextView englishWeekTv = qrView.findViewById(R.id.card_english_week_tv);
        ImageView webViewImageView = qrView.findViewById(R.id.web_view_image_view);
        // With no list loaded, or mPosition past its end, the bare layout is rendered without card
        // data.
        if (mCardList != null && mCardList.size() > 0 && mCardList.size() > mPosition) {
            CardListResult.DataBean.ListBean listCardBean = mCardList.get(mPosition);
            //设置标题
            if (!TextUtils.isEmpty(listCardBean.title))
                title.setText(listCardBean.title);
            //设置时间
            if (!TextUtils.isEmpty(listCardBean.createTime)) {
                dateTv.setText(DateUtil.parseWeekDate2(listCardBean.createTime));
                weekTv.setText(DateUtil.parseWeekDate1(listCardBean.createTime));
                englishWeekTv.setText(DateUtil.parseWeekDate3(listCardBean.createTime));
            }
            //设置分类
            if (!TextUtils.isEmpty(listCardBean.typeName)) {
                List<String> typeData = new ArrayList<>();
                if (listCardBean.typeName.contains(",")) {
                    String[] nameArray = listCardBean.typeName.split(",");
                    for (int i = 0; i < nameArray.length; i++) {
                        typeData.add(nameArray[i]);
                    }
                } else
                    typeData.add(listCardBean.typeName);
                ShareCardDetailItemAdapter flowLayoutAdapter = new ShareCardDetailItemAdapter(this, typeData);
                flowLayout.setAdapter(flowLayoutAdapter);
            }
            //设置金句
            if (!TextUtils.isEmpty(listCardBean.goldenSentence)) {
                // The golden-sentence image is drawn from the dialog's WebView, which is attached
                // and laid out; when the dialog is not showing, that image view stays empty.
                if (shareDialog != null && shareDialog.isShowing())
                    setViewTest(shareDialog.getWebView(), webViewImageView, listCardBean.goldenSentence);
            }
            String info = viewModel.getShareH5("" + listCardBean.id);
            GLog.e(TAG, "----info:" + info);
            Bitmap shareQrCode = CodeUtils.createImage(info, RangerUtils.dip2px(this, 62), RangerUtils.dip2px(this, 62), null);
            ImageView qrImageView = qrView.findViewById(R.id.qr_iv);
            qrImageView.setImageBitmap(shareQrCode);
        }
        // The output is the screen width minus 40 dp by 450 dp; on a 1080 px screen at density 3,
        // that is 960 by 1350 pixels.
        Bitmap bitmap = SystemUtils.generateImageFromView(qrView, SystemUtils.getWindowDisplayMetrics(this).widthPixels -
                RangerUtils.dip2px(this, 40), RangerUtils.dip2px(this, 450));
        if (needSave) {
            // The toast reports the result of the gallery save; the bitmap is recycled whether or
            // not the save succeeded.
            boolean saveSuccess = SystemUtils.saveImageToGallery(CardDetailActivity.this, bitmap);
            bitmap.recycle();
            if (saveSuccess) {
                Toast.makeText(CardDetailActivity.this, "已保存到系统相册！", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(CardDetailActivity.this, "保存到系统相册失败！", Toast.LENGTH_SHORT).show();
            }
        }
        return bitmap;
    }

    /**
     * Configures the given WebView, starts loading the sentence HTML from viewModel.setUrl, and at
     * once draws the WebView into an RGB_565 bitmap shown by imageView. Loading is asynchronous,
     * so the snapshot holds whatever the WebView has already rendered when the call is made.
     */
    private void setViewTest(WebView webView, ImageView imageView, String goldenSentence) {
        webView.setDrawingCacheEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAllowFileAccess(true);//设置可以访问文件
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Link clicks are loaded in this same WebView; the other overrides only delegate to super.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                return super.shouldOverrideKeyEvent(view, event);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        webView.loadDataWithBaseURL(null, viewModel.setUrl(goldenSentence), "text/html", "UTF-8", null);
        // The snapshot is the screen width minus 95 dp by 190 dp; on a 1080 px screen at density
        // 3, that is 795 by 570 pixels.
        int width = SystemUtils.getWindowDisplayMetrics(CardDetailActivity.this).widthPixels - RangerUtils.dip2px(this, 95);
        int height = RangerUtils.dip2px(CardDetailActivity.this, 190);
        // Bitmap.createBitmap throws on a width or height of zero or less, which happens on a
        // screen narrower than 95 dp.
        if (width > 0 && height > 0) {
            final Bitmap webViewBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(webViewBitmap);
            webView.draw(canvas);
            imageView.setImageBitmap(webViewBitmap);
        }
    }

    /**
     * Writes 1 or 0 into the current card's collection field, so a later setDetailShow for that
     * card shows the right icon without refetching.
     */
    private void setCollectionSelect() {
        if (mCardList == null) return;
        if (mCardList.size() > mPosition) {
            if (collection)
                mCardList.get(mPosition).collection = 1;
            else
                mCardList.get(mPosition).collection = 0;
        }
    }

    private void getCardList(ResponseState<CardListResult> listResponseResult) {
        if (listResponseResult.isSuccess()) {
            CardListResult result = listResponseResult.getData();
            // A null or empty list leaves mCardList and the existing banner unchanged.
            if (result != null && result.data != null && result.data.list != null && result.data.list.size() > 0) {
                mCardList = result.data.list;
                // Runs before notifyAdapter, so the banner's start page and the bottom detail both
                // use the index resolved from the card id.
                setDateInfo();
                notifyAdapter(result.data.list);
            }
        } else {
            listResponseResult.isFailure();
        }
    }

    /**
     * Linear search for mCardId. If the id is not in this list, fromId stays true, mPosition keeps
     * its intent or catalogue value, and the next load searches again.
     */
    private void setDateInfo() {
        if (fromId) {
            for (int i = 0; i < mCardList.size(); i++) {
                if (mCardList.get(i).id == mCardId) {
                    mPosition = i;
                    fromId = false;
                    break;
                }
            }
        }
    }

    private void notifyAdapter(List<CardListResult.DataBean.ListBean> list) {
        // The banner's start position is one more than the list index, so index 0 is passed as 1.
        binding.banner.setStartPosition(mPosition + 1);
        setDetailShow(mPosition);
        // Audio is paused and mAudioPosition reset, because a new list makes the old indexes
        // meaningless and the next play must set the data source.
        if (audioPlayer != null)
            audioPlayer.pause();
        mAudioPosition = -1;
        cardBannerAdapter = new CardBannerAdapter(this, list);
        binding.banner.setAdapter(cardBannerAdapter);
        binding.banner.isAutoLoop(false);
        binding.banner.setBannerGalleryEffect(15, 15);
        binding.banner.addPageTransformer(new AlphaPageTransformer());
        // A card click stores the index and requests the card's detail, which returns through
        // getCardDetail.
        cardBannerAdapter.setOnListClickListener((v, position) -> {
            mSelectPosition = position;
            if (list != null && list.size() >= position) {
                viewModel.getCardDetail(list.get(position).id);
            }
        });
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // On each swipe, audio pauses and the adapter learns the new index and card id;
                // the progress loop is not removed here and ends once the player stops playing.
                if (audioPlayer != null)
                    audioPlayer.pause();
                cardBannerAdapter.updatePosition(position, list.get(position).id);
                mPosition = position;
                GLog.e(TAG, "onPageSelected:" + position);
                audioFlush = false;
                setDetailShow(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        cardBannerAdapter.setOnAudioListener(new CardBannerAdapter.OnAudioListener() {
            @Override
            public void onStartClick(View audioPlay, String url, int max, long time, int position) {
                // Clicking the already loaded index resumes; a different index loads its URL
                // first.
                if (mAudioPosition != position)
                    audioPlayer.setDataSource(url, false);
                mMax = max;
                // A card without totalTime gives mTime 0.
                if (mCardList.get(position).totalTime != null)
                    mTime = mCardList.get(position).totalTime;
                else mTime = 0;
                mAudioPosition = position;
                audioPlayer.play();
                // Posts the progress loop at once; the cache entry records the type, card id and
                // URL as the last item played.
                mHandler.post(mProgressCallback);
                audioFlush = true;
                isAudioPause = false;
                viewModel.insertLastCache(CardDetailActivity.this, mTypeId, list.get(position).id, url);
            }

            @Override
            public void onStopClick(View audioPlay, int position) {
                audioPlayer.pause();
                isAudioPause = true;
                // Removing the pending callback stops progress updates right after the pause.
                mHandler.removeCallbacks(mProgressCallback);
            }

            @Override
            public void onForwardClick(View audioPlay, int position) {
                // Clamps the local position to the track end: with curTime 100000 and mTime 110,
                // 115000 is not below 110000, so curTime becomes 110000.
                audioPlayer.fastForward15();
                if ((curTime + 15000) < (mTime * 1000)) {
                    curTime = curTime + 15000;
                } else {
                    curTime = (int) (mTime * 1000);
                }
                cardBannerAdapter.updateAudioInfo(position, curTime, mProgress, true);
            }

            @Override
            public void onRewindClick(View audioPlay, int position) {
                // Clamps at zero: with curTime 10000, 10000 - 15000 is not above 0, so curTime
                // becomes 0.
                audioPlayer.rewind15();
                if ((curTime - 15000) > 0) {
                    curTime = curTime - 15000;
                } else
                    curTime = 0;
                cardBannerAdapter.updateAudioInfo(position, curTime, mProgress, true);
            }
        });
        // Video plays are recorded in the last-played cache like audio.
        cardBannerAdapter.setOnVideoListener((url, position) -> viewModel.insertLastCache(CardDetailActivity.this, mTypeId, list.get(position).id, url));
    }

    /**
     * Refreshes the bottom area for the card at position: a null collection counts as not
     * favourited, 0 as not favourited and any other value as favourited. An empty title, date or
     * typeName leaves the previous card's text in place.
     */
    private void setDetailShow(int position) {
        if (mCardList == null) return;
        if (mCardList.size() > position) {
            if (mCardList.get(position).collection != null) {
                if (mCardList.get(position).collection == 0) {
                    collection = false;
                    binding.cardBottom.collectionIv.setImageResource(R.mipmap.bottom_colletion_iv);
                } else {
                    binding.cardBottom.collectionIv.setImageResource(R.mipmap.bottom_have_collection_iv);
                    collection = true;
                }
            } else {
                collection = false;
                binding.cardBottom.collectionIv.setImageResource(R.mipmap.bottom_colletion_iv);
            }
            cardId = mCardList.get(position).id;
            if (!TextUtils.isEmpty(mCardList.get(position).title)) {
                binding.titleTv.setText(mCardList.get(position).title);
            }
            if (!TextUtils.isEmpty(mCardList.get(position).createTime)) {
                binding.cardDataTv.setText(DateUtil.parseWeekDate2(mCardList.get(position).createTime));
                binding.cardWeekTv.setText(DateUtil.parseWeekDate1(mCardList.get(position).createTime));
                // The bottom area uses parseWeekDate4 for this line, while the share views use
                // parseWeekDate3.
                binding.cardEnglishWeekTv.setText(DateUtil.parseWeekDate4(mCardList.get(position).createTime));
            }
            if (!TextUtils.isEmpty(mCardList.get(position).typeName)) {
                List<String> data = new ArrayList<>();
                if (mCardList.get(position).typeName.contains(",")) {
                    String[] dataArray = mCardList.get(position).typeName.split(",");
                    for (int i = 0; i < dataArray.length; i++) {
                        data.add(dataArray[i]);
                    }
                } else {
                    data.add(mCardList.get(position).typeName);
                }
                CardDetailItemAdapter flowLayoutAdapter = new CardDetailItemAdapter(this, data);
                binding.flowLayout.setAdapter(flowLayoutAdapter);
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.card_detail_activity;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    /**
     * Consumes no messages: mHandler only posts Runnables, which run directly and never reach
     * handleMessage.
     */
    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
