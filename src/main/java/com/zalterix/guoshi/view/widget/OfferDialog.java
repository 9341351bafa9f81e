/*
 * Collects a user's profile in a bottom-sheet style dialog and passes it to a caller-supplied
 * callback. Text fields are typed directly and capped at a length per field. Sex and constellation
 * come from one shared list dialog, cities from a city selector, and the birthday from a time
 * selector; each choice is held in a field and shown in its label. Pressing the activate button
 * copies the text fields and the held choices into one request object and hands it to the listener
 * registered through setOfferOnClickListener. The dialog does not close itself on activate.
 */
package com.zalterix.guoshi.view.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.adapter.WidgetBottomListAdapter;
import com.zalterix.guoshi.entity.BottomSelectResult;
import com.zalterix.guoshi.entity.RequestBodyEntity;
import com.zalterix.guoshi.utils.DateUtil;
import com.zalterix.guoshi.view.widget.image.CircleImageView;
import com.zalterix.widget.timeselector.DateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 资料完善弹窗
 *
 */
public class OfferDialog extends Dialog implements View.OnClickListener, WidgetBottomListAdapter.OnListClickListener{
    private Context mContext;
    private String mobile; //电话
    private String nickName; //昵称
    private String avatar; //头像路径
    private String userId; //用户id
    private String accountId; //账户id
    private int mobileOpen; //电话是否对方可见
    private String info; //个人情况
    private String company; //公司
    private String hometown; //家乡
    private String station; //所在地
    private String realName; //名字
    private String position; //职位
    private String accountCall; //性别
    private String constellation; //星座
    private String birthday; //生日
    /**
     * Tells which picker was opened last: 1 sex, 2 constellation, 3 resident city, 4 hometown.
     * onClick and onButtonClick act only on 1 and 2, because sex and constellation share
     * bottomListDialog.
     */
    private int tag;
    public CircleImageView image;
    public TextView cancelButton;
    public Button activateButton;
    public EditText realNameEt;
    public EditText nickNameEt;
    public EditText companyEt;
    public EditText positionEt;
    public RelativeLayout sexRl;
    public TextView sexTv;
    public RelativeLayout cityRl;
    public RelativeLayout homeRl;
    public TextView cityTv;
    public TextView homeTv;
    public TextView birthdayTv;
    public RelativeLayout constellationRl;
    public TextView constellationTv;
    public RelativeLayout birthdayRl;
    public RelativeLayout photoRl;
    public EditText infoEt;
    private TextView info2Tv;
    /**
     * Length limit of the field that fired its watcher most recently: 10, 20 or 120 characters.
     * Each watcher sets this just before calling setTextChange.
     */
    private int mLength;
    /**
     * Number of the field that fired its watcher most recently: 1 real name, 2 nickname, 3
     * company, 4 position, 5 info. setTextChange uses it to pick which EditText to rewrite.
     */
    private int mTag;
    private OnClickListener mOnClickListener;
    BottomSelectResult bottomSelectResult;
    List<BottomSelectResult> bottomSelectResultList;
    WidgetBottomListAdapter mAdapter;
    /**
     * Created once in initDate and reused for both the sex list and the constellation list, so
     * only one of them can be open at a time.
     */
    BottomListDialog bottomListDialog;
    String[] sexArray;
    String[] constellationArray;
    TimeSelectorDialog mBirthdayTimeDialog;


    /**
     * One instance, filled and passed to the listener on every activate press. Choices the user
     * never made stay null.
     */
    RequestBodyEntity.SaveAccountInfo saveAccountInfo;

    protected OfferDialog(@NonNull Context context, boolean cancelable,
                          @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    public OfferDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void show() {
        super.show();
    }

    public void dismiss() {
        super.dismiss();
    }
    /**
     * The only constructor that inflates the layout and wires the views. The other two
     * constructors call only super, so the view fields stay null.
     */
    public OfferDialog(Context context) {
        super(context, R.style.OfferActionSheetDialogStyle);
        setContentView(R.layout.widget_offer_dialog);
        mContext = context;

        // Order matters here: initView must run first, because setInfoShow reads info2Tv and
        // setListener attaches listeners to the found views.
        initView();
        initDate();
        setListener();

    }

    /**
     * Returning false for ACTION_DOWN skips Dialog's default handling of that event. Every other
     * action goes to super.onTouchEvent, which may cancel the dialog on a touch outside it.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                return false;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void initView() {
        image = findViewById(R.id.image);
        cancelButton = findViewById(R.id.cancel_bt);
        activateButton = findViewById(R.id.activate_bt);
        realNameEt = findViewById(R.id.real_name_et);
        nickNameEt = findViewById(R.id.nick_name_et);
        companyEt = findViewById(R.id.company_et);
        positionEt = findViewById(R.id.position_et);
        infoEt = findViewById(R.id.info_et);
        sexRl = findViewById(R.id.sex_rl);
        sexTv = findViewById(R.id.sex_tv);
        cityRl = findViewById(R.id.city_rl);
        homeRl = findViewById(R.id.home_rl);
        cityTv = findViewById(R.id.city_tv);
        homeTv = findViewById(R.id.home_tv);
        birthdayTv = findViewById(R.id.birthday_tv);
        constellationRl = findViewById(R.id.constellation_rl);
        constellationTv = findViewById(R.id.constellation_tv);
        birthdayRl = findViewById(R.id.birthday_rl);
        photoRl = findViewById(R.id.photo_rl);
        info2Tv = findViewById(R.id.info2_tv);

    }

    private void initDate() {
        bottomListDialog = new BottomListDialog(mContext);
        saveAccountInfo = new RequestBodyEntity.SaveAccountInfo();

        setInfoShow();
    }

    /**
     * Colours characters 17 through 26 of the layout's info2_tv text. That text must be at least
     * 27 characters long, or setSpan throws IndexOutOfBoundsException.
     */
    private void setInfoShow() {
        SpannableString spannableString = new SpannableString(info2Tv.getText());
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.ranger_color_yellow7)), 17, 27, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        info2Tv.setText(spannableString);
    }

    private void setListener() {
        // The object is filled only when a listener is registered. Sex, constellation, birthday,
        // hometown and station come from the values the pickers stored, not from the labels.
        activateButton.setOnClickListener(view -> {
            if (mOnClickListener != null){
                saveAccountInfo.realName = realNameEt.getEditableText().toString();
                saveAccountInfo.nickName = nickNameEt.getEditableText().toString();
                saveAccountInfo.company = companyEt.getEditableText().toString();
                saveAccountInfo.position = positionEt.getEditableText().toString();
                saveAccountInfo.info = infoEt.getEditableText().toString();
                saveAccountInfo.accountCall = this.accountCall;
                saveAccountInfo.constellation = this.constellation;
                saveAccountInfo.birthday = this.birthday;
                saveAccountInfo.hometown = this.hometown;
                saveAccountInfo.station = this.station;
                mOnClickListener.getOfferInfo(saveAccountInfo);
            }
        });

        cancelButton.setOnClickListener(view -> dismiss());

        sexRl.setOnClickListener(view -> setSexClick());

        cityRl.setOnClickListener(view -> setCityClick());

        homeRl.setOnClickListener(view -> setHomeClick());

        constellationRl.setOnClickListener(view -> setConstellationClick());

        birthdayRl.setOnClickListener(view -> setBirthdayClick());

        // All five watchers follow the same pattern: they set the shared mLength and mTag, then
        // call setTextChange with the field's whole current text. The text is read from the field
        // itself rather than from the callback arguments.
        realNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Editable editable = realNameEt.getText();
                mLength = 10;
                mTag = 1;
                int len = editable.length();
                setTextChange(editable, len);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        nickNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Editable editable = nickNameEt.getText();
                mLength = 10;
                mTag = 2;
                int len = editable.length();
                setTextChange(editable, len);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        companyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Editable editable = companyEt.getText();
                mLength = 20;
                mTag = 3;
                int len = editable.length();
                setTextChange(editable, len);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        positionEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Editable editable = positionEt.getText();
                mLength = 20;
                mTag = 4;
                int len = editable.length();
                setTextChange(editable, len);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        infoEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Editable editable = infoEt.getText();
                mLength = 120;
                mTag = 5;
                int len = editable.length();
                setTextChange(editable, len);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Trims the field named by mTag to mLength characters when len exceeds the limit. Example: the
     * real name limit is 10; typing an 11th character gives len 11, newStr keeps the first 10
     * characters, and setText fires the watcher again with len 10, which does nothing. The cursor
     * was at 11, which is more than newLen 10, so it moves to 10. Length counts UTF-16 units, so a
     * character made of a surrogate pair counts as two. Text at or under the limit is left
     * untouched.
     */
    private void setTextChange(Editable editable,int len){
        if (len > mLength) {
            Toast.makeText(mContext, "超出字数限制", Toast.LENGTH_SHORT).show();
            // The cursor end is read before setText, because setText replaces the text and resets
            // the selection.
            int selEndIndex = Selection.getSelectionEnd(editable);
            String str = editable.toString();
            //截取新字符串
            String newStr = str.substring(0, mLength);
            if (mTag == 1){
                realNameEt.setText(newStr);
                // getText is read again because setText installs a new Editable; the selection
                // must be set on that new object.
                editable = realNameEt.getText();
            }else if (mTag == 2){
                nickNameEt.setText(newStr);
                editable = nickNameEt.getText();
            }else if (mTag == 3){
                companyEt.setText(newStr);
                editable = companyEt.getText();
            }else if (mTag == 4){
                positionEt.setText(newStr);
                editable = positionEt.getText();
            }else if (mTag == 5){
                infoEt.setText(newStr);
                editable = infoEt.getText();
            }

            //新字符串的长度
            int newLen = editable.length();
            //旧光标位置超过字符串长度
            if (selEndIndex > newLen) {
                selEndIndex = editable.length();
            }
            //设置新光标所在的位置
            Selection.setSelection(editable, selEndIndex);


        }
    }

    /**
     * Rebuilds the list from the sex string array on every open, so each position passed to
     * onButtonClick indexes sexArray. The window is made full width, but unlike the constellation
     * list no height or gravity is set. Nothing is configured if the shared dialog is already
     * showing.
     */
    private void setSexClick() {

        sexArray = mContext.getResources().getStringArray(R.array.sex);
        bottomSelectResultList = new ArrayList<>();
        for (String string:sexArray) {
            bottomSelectResult = new BottomSelectResult();
            bottomSelectResult.click = false;
            bottomSelectResult.name = string;
            bottomSelectResultList.add(bottomSelectResult);
        }
        tag = 1;
        if (!bottomListDialog.isShowing()) {
            bottomListDialog.getTitle().setText("请选择您的性别");
            bottomListDialog.getQueryTextView().setOnClickListener(this);
            Window dialogWindow = bottomListDialog.getWindow();
            dialogWindow.getDecorView().setPadding(0,0,0,0);
            WindowManager.LayoutParams wlp = dialogWindow.getAttributes();
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(wlp);
            dialogWindow.getDecorView().setBackgroundColor(mContext.getResources().getColor(R.color.ranger_color_grey_15));
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            bottomListDialog.getRecyclerView().setLayoutManager(layoutManager);
            mAdapter = new WidgetBottomListAdapter(mContext, bottomSelectResultList);
            bottomListDialog.getRecyclerView().setAdapter(mAdapter);
            mAdapter.setOnListClickListener(this);
            bottomListDialog.getQueryTextView().setOnClickListener(this);
            bottomListDialog.show();
        }
    }

    /**
     * Handles the confirm view (query_tv) of the shared list dialog. It closes the list and copies
     * the last tapped value into the label that matches tag. If nothing was tapped, the label gets
     * the field's current value, which may still be null.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.query_tv){
            if (bottomListDialog != null) {
                bottomListDialog.dismiss();
            }
            if (tag == 1){
                sexTv.setText(accountCall);
            }else if (tag == 2){
                constellationTv.setText(constellation);
            }
        }
    }

    /**
     * Stores the tapped entry only while the list is showing. tag chooses between the sex and
     * constellation arrays, which were loaded when that list opened, so position lines up with the
     * array. The row state is handed to the adapter's updateData.
     */
    @Override
    public void onButtonClick(View view, int position) {

        if (bottomListDialog != null && bottomListDialog.isShowing()) {
            if (tag == 1){
                mAdapter.updateData(position);
                accountCall = sexArray[position];
            }else if (tag == 2){
                mAdapter.updateData(position);
                constellation = constellationArray[position];
            }
        }
    }

    /**
     * A new CitySelectorDialog is built on every tap, so the isShowing check is always true here.
     * The window is set to full width, 900 pixels high and anchored to the bottom. The chosen city
     * is saved as station, shown in cityTv, and the selector closes itself.
     */
    private void setCityClick() {
        tag = 3;
        CitySelectorDialog citySelectorDialog = new CitySelectorDialog(mContext);
        if (!citySelectorDialog.isShowing()) {
            Window dialogWindow = citySelectorDialog.getWindow();
            dialogWindow.getDecorView().setPadding(0,0,0,0);
            WindowManager.LayoutParams wlp = dialogWindow.getAttributes();
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = 900;
            wlp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(wlp);
            dialogWindow.getDecorView().setBackgroundColor(mContext.getResources().getColor(R.color.ranger_color_grey_15));
            citySelectorDialog.getTitleTextView().setText("请选择您的常驻城市");
            citySelectorDialog.show();
            citySelectorDialog.setSelectCityListener(city -> {
                station = city;
                cityTv.setText(city);
                citySelectorDialog.dismiss();
            });
        }
    }

    /**
     * Same flow as setCityClick, but the chosen city is saved as hometown and shown in homeTv.
     */
    private void setHomeClick() {
        tag = 4;
        CitySelectorDialog citySelectorDialog = new CitySelectorDialog(mContext);
        if (!citySelectorDialog.isShowing()) {
            Window dialogWindow = citySelectorDialog.getWindow();
            dialogWindow.getDecorView().setPadding(0,0,0,0);
            WindowManager.LayoutParams wlp = dialogWindow.getAttributes();
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = 900;
            wlp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(wlp);
            dialogWindow.getDecorView().setBackgroundColor(mContext.getResources().getColor(R.color.ranger_color_grey_15));
            citySelectorDialog.getTitleTextView().setText("请选择您的家乡城市");
            citySelectorDialog.show();
            citySelectorDialog.setSelectCityListener(city -> {
                hometown = city;
                homeTv.setText(city);
                citySelectorDialog.dismiss();
            });
        }
    }

    /**
     * Sets tag to 2 before building the list, so a later tap is read from constellationArray. The
     * shared list window is also given a height of 900 pixels and bottom gravity, which then stay
     * on that dialog the next time the sex list opens.
     */
    private void setConstellationClick() {
        tag = 2;
        constellationArray = mContext.getResources().getStringArray(R.array.constellation);
        bottomSelectResultList = new ArrayList<>();
        for (String string:constellationArray) {
            bottomSelectResult = new BottomSelectResult();
            bottomSelectResult.click = false;
            bottomSelectResult.name = string;
            bottomSelectResultList.add(bottomSelectResult);
        }

        if (!bottomListDialog.isShowing()) {
            bottomListDialog.getTitle().setText("请选择您的星座");
            bottomListDialog.getQueryTextView().setOnClickListener(this);
            Window dialogWindow = bottomListDialog.getWindow();
            dialogWindow.getDecorView().setPadding(0,0,0,0);
            WindowManager.LayoutParams wlp = dialogWindow.getAttributes();
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = 900;
            wlp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(wlp);
            dialogWindow.getDecorView().setBackgroundColor(mContext.getResources().getColor(R.color.ranger_color_grey_15));
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            bottomListDialog.getRecyclerView().setLayoutManager(layoutManager);
            mAdapter = new WidgetBottomListAdapter(mContext, bottomSelectResultList);
            bottomListDialog.getRecyclerView().setAdapter(mAdapter);
            mAdapter.setOnListClickListener(this);
            bottomListDialog.getQueryTextView().setOnClickListener(this);
            bottomListDialog.show();
        }
    }

    /**
     * A new time selector is created on every tap and seeded with DateUtil.getCurrentYearMonth().
     * The listener is attached after show. The form with a date string stores it as birthday and
     * shows it. The form without arguments only closes the selector and leaves birthday unchanged.
     */
    private void setBirthdayClick() {
        mBirthdayTimeDialog = new TimeSelectorDialog(mContext);
        mBirthdayTimeDialog.setIsShowtype(2);
        mBirthdayTimeDialog.setCurrentDate(DateUtil.getCurrentYearMonth());
        if (mBirthdayTimeDialog != null && !mBirthdayTimeDialog.isShowing()) {
            Window dialogWindow = mBirthdayTimeDialog.getWindow();
            dialogWindow.getDecorView().setPadding(0,0,0,0);
            WindowManager.LayoutParams wlp = dialogWindow.getAttributes();
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(wlp);
            dialogWindow.getDecorView().setBackgroundColor(mContext.getResources().getColor(R.color.ranger_color_grey_15));
            mBirthdayTimeDialog.show();
            mBirthdayTimeDialog.setDateListener(new DateListener() {
                @Override
                public void onReturnDate(String s, int year, int month, int dayOfMonth, int hourOfDay, int minute, int second) {
                    birthday = s;
                    birthdayTv.setText(s);
                    mBirthdayTimeDialog.dismiss();
                }

                @Override
                public void onReturnDate() {
                    mBirthdayTimeDialog.dismiss();
                }
            });
        }

    }

    /**
     * Receives the filled SaveAccountInfo when activate is pressed. The same object is passed
     * again on later presses.
     */
    public interface OnClickListener{
        void getOfferInfo(RequestBodyEntity.SaveAccountInfo info);
    }

    public void setOfferOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }
}
