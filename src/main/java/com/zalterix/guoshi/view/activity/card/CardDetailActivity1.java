/*
 * Shows the cards of one type in a swipeable pager, with a header, a collect button, a catalogue
 * sheet and a share sheet for the current card. initData reads the type, an optional card id and a
 * position from the intent, then requests the list. The LiveData observers pass results to
 * getCardList, which stores mCardList, turns a card id into a position and rebuilds the pager.
 * mPosition and mCardList are the shared state: the page listener and the catalogue, collect and
 * share actions all read the card at mPosition, and collect results are written back into that
 * entry. Sharing draws an offscreen card image with a QR code, then either saves it to the gallery
 * or sends it through the WeChat SDK.
 */
package com.zalterix.guoshi.view.activity.card;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.hwangjr.rxbus.RxBus;
import com.britevo.mvvm.BaseMvvmActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.adapter.CardBannerAdapter;
import com.zalterix.guoshi.adapter.CardDetailItemAdapter;
import com.zalterix.guoshi.adapter.CardItemPagerAdapter;
import com.zalterix.guoshi.adapter.ShareCardDetailItemAdapter;
import com.zalterix.guoshi.databinding.CardDetail1ActivityBinding;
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

/**
 * Handler.Callback lets mHandler be built on this activity; handleMessage returns false for every
 * message, so messages fall through to the Handler's own handling.
 */
public class CardDetailActivity1 extends BaseMvvmActivity<CardDetail1ActivityBinding, CardDetailViewModel>
    implements Handler.Callback {

  /**
   * Passed to registerApp in initData, before any share request is sent.
   */
  private static final String APP_ID = "YOUR_WX_APP_ID";

  private Handler mWorkHandler;
  private static final String TAG = "CardDetailActivity";
  /**
   * Every list request asks for page 1 with up to 100 cards, so positions from the intent and the
   * catalogue index into that single page.
   */
  public int pageNo = 1;
  public int pageSize = 100;
  int mTypeId;
  /**
   * Card id from the intent; when it is present, fromId makes setDateInfo look up its index once
   * the list arrives.
   */
  private int mCardId;
  private boolean fromId;
  /**
   * Index of the current card in both mCardList and the pager, read by the page listener, the
   * catalogue, and the collection and share actions.
   */
  int mPosition;
  CardBannerAdapter cardBannerAdapter;
  private Handler mHandler;
  //音频当前播放位置
  private int curTime;
  //音频播放器
  AudioPlayer audioPlayer;
  boolean hasLogin;
  private int mSelectPosition;
  /**
   * 是否是第一次始音频播放
   */
  private boolean first = true;
  private int mAudioPosition;

  //音频是否为新播放的
  private boolean audioFlush;

  /**
   * Latest list from the view model; only a successful, non-empty load replaces it.
   */
  private List<CardListResult.DataBean.ListBean> mCardList;

  private int mProgress; //当前进度
  private int mMax; //进度最大值
  private long mTime; //音频时长 秒

  //定时刷新音频播放进度
  private Runnable mProgressCallback = new Runnable() {
    @Override
    public void run() {
      if (audioPlayer == null) {
        return;
      }
      if (audioPlayer.isPlaying()) {
        // Fraction of the track played, scaled to mMax: at 30000 ms into a track with mTime 120 s
        // and mMax 100, 30000 / 120000 = 0.25, so mProgress is 25. If mTime is 0, mMax is above 0
        // and playback has moved on, the float quotient is infinite, the cast gives
        // Integer.MAX_VALUE, and the range check below rejects it.
        mProgress = (int) (((float) audioPlayer.getCurrentPosition() / (mTime * 1000)) * mMax);

        curTime = audioPlayer.getCurrentPosition();
        GLog.e(TAG, "----mProgressCallback-----" + mProgress + "，：" + curTime + "，mMax：" + mMax);
        // On each tick the adapter gets the item index, the raw position in ms, the scaled
        // progress and the new-track flag.
        cardBannerAdapter.updateAudioInfo(mAudioPosition, curTime, mProgress, audioFlush);
        if (mProgress >= 0 && mProgress <= mMax) {

          // Only the first reschedule uses a 20 ms delay, after which first is cleared and ticks
          // come every 1000 ms; a player that is not playing, or a progress outside 0..mMax, ends
          // the cycle because nothing reposts it.
          if (first) {
            mHandler.postDelayed(this,20);
            first = false;
          } else {
            mHandler.postDelayed(this,1000);
          }
        }
      }
    }
  };

  @Override
  public void initData() {
    super.initData();

    binding.toolbar.toolbar.setNavigationIcon(R.mipmap.yxt_white_back);
    binding.toolbar.toolbar.setNavigationOnClickListener(v -> finish());
    // Type 0 is used when the extra is absent.
    mTypeId = getIntent().getIntExtra("card_type", 0);

    // hasExtra, not a default value, sets fromId, so an explicit id of 0 is still searched for.
    if (getIntent().hasExtra("card_Id")) {
      fromId = true;
      mCardId = getIntent().getIntExtra("card_Id", 0);
    }

    // Without this extra mPosition stays 0, the first card.
    if (getIntent().hasExtra("card_position")) {
      mPosition = getIntent().getIntExtra("card_position", 0);
    }
    // The swiped-to card becomes the current one, for the share, collection and catalogue.
    binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        mPosition = position;
        setDetailShow(position);
      }
    });

    // The result does not come back from this call; it arrives through mCardLiveData and is
    // handled in getCardList.
    viewModel.getCardInfoList(mTypeId, null, pageNo, pageSize);
    // The app must be registered before sendMessage calls sendReq.
    msgApi = WXAPIFactory.createWXAPI(this, null);
    msgApi.registerApp(APP_ID);


    // getLooper returns null for a thread that has not been started, so start comes first.
    HandlerThread sLooper = new HandlerThread("CardThread");
    sLooper.start();
    mWorkHandler = new Handler(sLooper.getLooper());

    // Built on the main thread inside initData, so runnables posted to it, such as
    // mProgressCallback, run on the UI thread and may update the adapter.
    mHandler = new Handler(this);
    audioPlayer = new AudioPlayer();
    setListener();

    // Registers only when not already registered; onDestroy unregisters.
    if (!RxBus.get().hasRegistered(this)) {
      RxBus.get().register(this);
    }
  }

  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.card_detail1_activity;
  }

  @Override
  public int initVariableId() {
    return 2;
  }

  @Override
  public boolean handleMessage(Message msg) {
    return false;
  }

  @Override
  public void initViewObservable() {
    super.initViewObservable();
    // Each LiveData feeds one handler below, and the observers are bound to this activity's
    // lifecycle.
    viewModel.mCardLiveData.observe(this, cardListResultResponseState -> {
      getCardList(cardListResultResponseState);
    });

    viewModel.mCardDetailLiveData.observe(this, cardDetailResultResponseState -> {
      getCardDetail(cardDetailResultResponseState);
    });

    viewModel.mCollectLiveData.observe(this, commonResultResponseState -> {
      getCollectResult(commonResultResponseState);
    });

    viewModel.mDeleteCollectLiveData.observe(this, commonResultResponseState -> {
      getDeleteResult(commonResultResponseState);
    });
  }

  /**
   * Applies only a successful response whose body code is 0, flipping the banner item at mPosition
   * to the detail data when an adapter exists; any other result is dropped without notice.
   */
  private void getCardDetail(ResponseState<CardDetailResult> cardDetailResultResponseState) {
    if (cardDetailResultResponseState.isSuccess()) {
      CardDetailResult cardDetailResult = cardDetailResultResponseState.getData();
      if (cardDetailResult.code == 0) {
        if(cardBannerAdapter != null){
          cardBannerAdapter.setFlipDetail(mPosition, cardDetailResult.data);
        }
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    RxBus.get().unregister(this);
    // Audio is stopped only while it is playing; a paused player is left as it is.
    if (audioPlayer != null && audioPlayer.isPlaying()) {
      audioPlayer.stop();
    }
  }

  /**
   * Whether the current card is collected. setDetailShow sets it from the list, collect and delete
   * results update it, and it decides which request the collection button sends.
   */
  private boolean collection = false;

  private void setListener() {

    binding.cardBottom.collectionLl.setOnClickListener(view -> {
      // Login is read from shared preferences on every click, with key yxt_user_login defaulting
      // to false, so a login made elsewhere counts at once.
      hasLogin = RangerContext.getInstance().getSharedPreferences().getBoolean("yxt_user_login", false);
      if (!hasLogin) {
        viewModel.login(CardDetailActivity1.this);
        return;
      }
      if (collection) {
        // cardId is the id that setDetailShow set for the card in the header.
        viewModel.deleteCollectionByCardId(cardId);
      } else {
        viewModel.setCollectionByCardId(cardId);
      }
    });

    binding.cardBottom.catalogLl.setOnClickListener(view -> {
      if (mCardList == null || mCardList.size() <= mPosition) {
        return;
      }
      // A new dialog is made on each click, so it is not yet showing and the window setup below
      // runs.
      BottomCardListDialog bottomDialog = new BottomCardListDialog(CardDetailActivity1.this);
      if (!bottomDialog.isShowing()) {
        Window window = bottomDialog.getWindow();
        // Window setup clears translucent status, draws the system bar background with a
        // transparent status bar from Lollipop on, and makes the sheet full width, content height
        // and anchored to the bottom.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
          window.setStatusBarColor(getResources().getColor(R.color.transparent));
        }
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.getDecorView().setBackgroundColor(getResources().getColor(R.color.ranger_color_grey_15));

        bottomDialog.setPosition(mPosition);
        bottomDialog.setType(mTypeId);
        // This needs mCardList to be loaded and mPosition to be in range, which the check at the
        // start of this listener ensures.
        bottomDialog.setCardId(mCardList.get(mPosition).id);

        bottomDialog.setOnCardClickListener(new BottomCardListDialog.OnCardClickListener() {
          @Override
          public void onCardClick(int position, int cardId, int typeId) {
            // Picking a card replaces the type and position and reloads the list; when the new
            // list arrives, notifyAdapter opens the pager at that position.
            mTypeId = typeId;
            mPosition = position;
            viewModel.getCardInfoList(mTypeId, null, pageNo, pageSize);
          }
        });

        bottomDialog.show();
      }
    });

    binding.cardBottom.shareLl.setOnClickListener(view -> {
      // Sharing needs the same login check as collecting.
      hasLogin = RangerContext.getInstance().getSharedPreferences().getBoolean("yxt_user_login", false);
      if (!hasLogin) {
        viewModel.login(this);
        return;
      }
      showShareDialog();
    });
  }

  ShareCardDialog shareDialog;

  private void showShareDialog() {
    // Display metrics for the QR library are set before setShareDetail or saveQrcodeToGallery
    // creates any QR image.
    ZxingLibrary.initDisplayOpinion(this);
    shareDialog = new ShareCardDialog(CardDetailActivity1.this);
    if (!shareDialog.isShowing()) {
      Window window = shareDialog.getWindow();
      window.getDecorView().setPadding(0, 0, 0, 0);
      WindowManager.LayoutParams params = window.getAttributes();
      params.width = WindowManager.LayoutParams.MATCH_PARENT;
      params.gravity = Gravity.BOTTOM;
      window.setAttributes(params);
      window.getDecorView().setBackgroundColor(getResources().getColor(R.color.ranger_color_grey_15));
      // show must come first, because setShareDetail fills the dialog only while it is showing.
      shareDialog.show();
      setShareDetail();
    }
  }

  private void setShareDetail() {
    if (shareDialog != null && shareDialog.isShowing()) {
      // When the list is missing or mPosition is past its end, nothing is filled and no button
      // listener is set.
      if (mCardList != null && mCardList.size() > 0 && mCardList.size() > mPosition) {
        CardListResult.DataBean.ListBean cardInfo = mCardList.get(mPosition);
        if (!TextUtils.isEmpty(cardInfo.title)) {
          shareDialog.getShareTitleTextView().setText(cardInfo.title);
        }
        if (!TextUtils.isEmpty(cardInfo.createTime)) {
          // The dialog uses parseWeekDate2, 1 and 3 for its three date lines; the header in
          // setDetailShow uses 4 in place of 3.
          shareDialog.getCardDateTextView().setText(DateUtil.parseWeekDate2(cardInfo.createTime));
          shareDialog.getShareCardWeekTextView().setText(DateUtil.parseWeekDate1(cardInfo.createTime));
          shareDialog.getShareCardEnglishWeekTextView().setText(DateUtil.parseWeekDate3(cardInfo.createTime));
        }

        List<String> stringList = null;
        if (!TextUtils.isEmpty(cardInfo.typeName)){
          stringList = new ArrayList<>();
          // Tags come from the comma-separated typeName: "a,b" gives two tags and "a" gives one;
          // String.split drops trailing empty strings, so "a,b," gives two, while "a,,b" keeps an
          // empty middle tag.
          if (cardInfo.typeName.contains(",")) {
            String[] keywordList = cardInfo.typeName.split(",");
            for (int i = 0; i < keywordList.length; i++) {
              stringList.add(keywordList[i]);
            }
          } else {
            stringList.add(cardInfo.typeName);
          }
          ShareCardDetailItemAdapter adapter = new ShareCardDetailItemAdapter(this, stringList);
          shareDialog.getFlowLayout().setAdapter(adapter);

        }

        if (!TextUtils.isEmpty(cardInfo.goldenSentence)) {
          viewModel.setWebView(shareDialog.getWebView(), cardInfo.goldenSentence);
        }

        // The QR code holds the share link that the view model builds from the card id, drawn 62
        // dp square.
        String info = viewModel.getShareH5(cardInfo.id + "");
        Bitmap bitmap = CodeUtils.createImage(info, RangerUtils.dip2px(CardDetailActivity1.this, 62), RangerUtils.dip2px(CardDetailActivity1.this, 62), null);
        shareDialog.getQrImageView().setImageBitmap(bitmap);

        shareDialog.setOnClickButtonListener(new ShareCardDialog.OnClickButtonListener() {
          @Override
          public void onConversationClick() {
            // The conversation button passes 0 and the friend button passes 1; sendMessage turns
            // these into the request scene.
            sendMessage(0);
            if (shareDialog != null) {
              shareDialog.dismiss();
            }
          }

          @Override
          public void onFriendClick() {
            sendMessage(1);
            if (shareDialog != null) {
              shareDialog.dismiss();
            }
          }

          @Override
          public void onSaveToPhotoClick() {
            // Passing true saves the image and recycles it; the returned bitmap is not used here.
            saveQrcodeToGallery(true);
            if (shareDialog != null) {
              shareDialog.dismiss();
            }
          }

          @Override
          public void onCancelClick() {
            if (shareDialog != null) {
              shareDialog.dismiss();
            }
          }
        });
      }
    }
  }

  // 分享到微信
  private static final int THUMB_SIZE = 150;
  IWXAPI msgApi;

  private void sendMessage(int scene) {

    // Draws the card offscreen without saving it; the thumbnail is scaled from this bitmap before
    // it is recycled, since a recycled bitmap cannot be scaled.
    Bitmap bitmap = saveQrcodeToGallery(false);
    WXImageObject imgObj = new WXImageObject(bitmap);

    WXMediaMessage msg = new WXMediaMessage();
    msg.mediaObject = imgObj;
    // A 150 by 150 thumbnail, converted to bytes for the message.
    Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
    bitmap.recycle();
    msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

    // A scene other than 0 or 1 keeps the previous mTargetScene, which starts at 0.
    if (scene == 0) {
      mTargetScene = 0;
    } else if (scene == 1) {
      mTargetScene = 1;
    }

    SendMessageToWX.Req req = new SendMessageToWX.Req();
    // The transaction tag is "img" followed by the current millisecond count, so shares made in
    // different milliseconds get distinct tags.
    req.transaction = buildTransaction("img");
    req.message = msg;
    req.scene = mTargetScene;
    msgApi.sendReq(req);

  }

  private String buildTransaction(final String type) {
    // A null type gives just the millisecond count.
    return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
  }

  /**
   * Builds the share card offscreen from widget_share_card_info with the same fields the dialog
   * shows, turns it into a bitmap and, if asked, saves it.
   */
  private Bitmap saveQrcodeToGallery(boolean isNeedSave) {

    View view = getLayoutInflater().inflate(R.layout.widget_share_card_info, null, false);
    TagFlowLayout flowLayout = (TagFlowLayout) view.findViewById(R.id.flow_layout);
    TextView cardDateTextView = (TextView) view.findViewById(R.id.card_data_tv);
    TextView cardInfoTextView = (TextView) view.findViewById(R.id.title_tv);
    TextView cardWeekTextView = (TextView) view.findViewById(R.id.card_week_tv);
    TextView cardEnglishWeekTextView = (TextView) view.findViewById(R.id.card_english_week_tv);
    WebView textView = (WebView) view.findViewById(R.id.web_view);

    // When there is no list or mPosition is out of range, the layout is still drawn with its
    // default contents.
    if (mCardList != null && mCardList.size() > 0 && mCardList.size() > mPosition) {
      CardListResult.DataBean.ListBean cardInfo = mCardList.get(mPosition);
      if (!TextUtils.isEmpty(cardInfo.title)) {
        cardInfoTextView.setText(cardInfo.title);
      }
      if (!TextUtils.isEmpty(cardInfo.createTime)) {
        cardDateTextView.setText(DateUtil.parseWeekDate2(cardInfo.createTime));
        cardWeekTextView.setText(DateUtil.parseWeekDate1(cardInfo.createTime));
        cardEnglishWeekTextView.setText(DateUtil.parseWeekDate3(cardInfo.createTime));
      }

      List<String> stringList =null;
      if (!TextUtils.isEmpty(cardInfo.typeName)){
        stringList = new ArrayList<>();
        if (cardInfo.typeName.contains(",")) {
          String[] keywordList = cardInfo.typeName.split(",");
          for (int i = 0; i < keywordList.length; i++) {
            stringList.add(keywordList[i]);
          }
        } else {
          stringList.add(cardInfo.typeName);
        }
        ShareCardDetailItemAdapter adapter = new ShareCardDetailItemAdapter(this, stringList);
        flowLayout.setAdapter(adapter);
      }

      if (!TextUtils.isEmpty(cardInfo.goldenSentence)) {
        viewModel.setWebView(textView, cardInfo.goldenSentence);
      }

      String info = viewModel.getShareH5(cardInfo.id + "");
      GLog.e(TAG, "----info:" + info);
      Bitmap bitmap = CodeUtils.createImage(info, RangerUtils.dip2px(CardDetailActivity1.this, 62), RangerUtils.dip2px(CardDetailActivity1.this, 62), null);
      ImageView qrImageView = (ImageView) view.findViewById(R.id.qr_iv);
      qrImageView.setImageBitmap(bitmap);
    }

    // The image is the screen width less 40 dp wide and 450 dp tall.
    Bitmap bitmap1 = SystemUtils.generateImageFromView(view, SystemUtils.getWindowDisplayMetrics(this).widthPixels - RangerUtils.dip2px(this, 40), RangerUtils.dip2px(this, 450));

    // When saving, the bitmap is recycled right after the save call and before it is returned, so
    // only a call with false gets back a usable bitmap; a toast reports whether the save worked.
    if (isNeedSave) {
      boolean isSave = false;
      isSave = SystemUtils.saveImageToGallery(this, bitmap1);
      bitmap1.recycle();
      if (isSave) {
        Toast.makeText(this, "已保存到系统相册！", Toast.LENGTH_SHORT).show();
      } else {
        Toast.makeText(this, "保存到系统相册失败！", Toast.LENGTH_SHORT).show();
      }
    }

    return bitmap1;
  }

  /**
   * Scene for the next share request; only sendMessage writes it.
   */
  private int mTargetScene = 0;

  /**
   * Copies collection into the current list entry as 1 or 0, so setDetailShow shows the right icon
   * when the user comes back to this card.
   */
  private void setCollectionSelect() {
    if (mCardList != null && mCardList.size() > mPosition) {
      if (collection) {
        mCardList.get(mPosition).collection = 1;
      } else {
        mCardList.get(mPosition).collection = 0;
      }
    }
  }

  /**
   * A body code of 0 marks the card collected; other codes and failed responses leave the flag and
   * the icon unchanged.
   */
  private void getCollectResult(ResponseState<CommonResult> commonResultResponseState) {
    if (commonResultResponseState.isSuccess()) {
      CommonResult commonResult = commonResultResponseState.getData();
      if (commonResult.code == 0) {
        collection = true;
        binding.cardBottom.collectionIv.setImageResource(R.mipmap.bottom_have_collection_iv);
        setCollectionSelect();
        Toast.makeText(CardDetailActivity1.this, "收藏成功", Toast.LENGTH_SHORT).show();
      }
    }
  }

  /**
   * A body code of 0 clears the collected state, mirroring getCollectResult.
   */
  private void getDeleteResult(ResponseState<CommonResult> commonResultResponseState) {
    if (commonResultResponseState.isSuccess()) {
      CommonResult commonResult = commonResultResponseState.getData();
      if (commonResult.code == 0) {
        collection = false;
        binding.cardBottom.collectionIv.setImageResource(R.mipmap.bottom_colletion_iv);
        setCollectionSelect();
        Toast.makeText(CardDetailActivity1.this, "取消收藏成功", Toast.LENGTH_SHORT).show();
      }
    }
  }

  private void getCardList(ResponseState<CardListResult> cardListResultResponseState) {
    if (cardListResultResponseState.isSuccess()) {
      CardListResult cardListResult = cardListResultResponseState.getData();
      // A null body or an empty list keeps the old cards and the old pager.
      if (cardListResult != null && cardListResult.data != null && cardListResult.data.list != null && cardListResult.data.list.size() > 0) {
        mCardList = cardListResult.data.list;
        // setDateInfo runs first so that notifyAdapter opens the pager at the card found by id.
        setDateInfo();
        notifyAdapter(cardListResult.data.list);
      }
    } else {
      cardListResultResponseState.isFailure();
    }
  }

  private void setDateInfo() {
    // Linear search for mCardId: with ids 5, 9 and 12 and mCardId 9, mPosition becomes 1. A match
    // clears fromId so later reloads, such as one from the catalogue, keep the chosen position;
    // with no match, mPosition keeps its earlier value.
    if (fromId) {
      for (int i = 0; i < mCardList.size(); i++) {
        if (mCardList.get(i).id == mCardId) {
          mPosition = i;
          fromId=false;
            break;
        }
      }
    }
  }

  private void notifyAdapter(List<CardListResult.DataBean.ListBean> cardList) {
    CardItemPagerAdapter cardAdapter = new CardItemPagerAdapter(CardDetailActivity1.this, cardList);
    // A new adapter is created on every load, then the pager is moved to mPosition.
    binding.viewPager.setAdapter(cardAdapter);
    cardAdapter.notifyDataSetChanged();
    // Jumps without animation. setDetailShow is then called directly because the page listener
    // gets no selection event when the pager is already on that page, such as position 0 right
    // after a new adapter.
    binding.viewPager.setCurrentItem(mPosition, false);
    setDetailShow(mPosition);

  }

  /**
   * Id of the card shown in the header, used by the collection requests.
   */
  private int cardId;

  private void setDetailShow(int position) {
    // With no list, or a position past its end, the header and the button stay as they were.
    if (mCardList != null && mCardList.size() > position) {
      // A null or 0 value means not collected; any other value means collected.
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
      // cardId follows the header, so collect requests go to the card on screen.
      cardId = mCardList.get(position).id;
      if (!TextUtils.isEmpty(mCardList.get(position).title)) {
        binding.titleTv.setText(mCardList.get(position).title);
      }
      if (!TextUtils.isEmpty(mCardList.get(position).createTime)) {
        binding.cardDataTv.setText(DateUtil.parseWeekDate2(mCardList.get(position).createTime));
        binding.cardWeekTv.setText(DateUtil.parseWeekDate1(mCardList.get(position).createTime));
        binding.cardEnglishWeekTv.setText(DateUtil.parseWeekDate4(mCardList.get(position).createTime));
      }
      List<String> stringList = null;
      // Same comma split as in the share views, but into CardDetailItemAdapter; an empty typeName
      // leaves the previous tags in place.
      if (!TextUtils.isEmpty(mCardList.get(position).typeName)){
        stringList = new ArrayList<>();
        if (mCardList.get(position).typeName.contains(",")) {
          String[] keywordList = mCardList.get(position).typeName.split(",");
          for (int i = 0; i < keywordList.length; i++) {
            stringList.add(keywordList[i]);
          }
        } else {
          stringList.add(mCardList.get(position).typeName);
        }
        CardDetailItemAdapter adapter = new CardDetailItemAdapter(this, stringList);
        binding.flowLayout.setAdapter(adapter);

      }
    }
  }

  private boolean isAudioPause;

}
