/*
 * Shows and edits the user's account profile. initData asks EditPersonalViewModel for the account,
 * and notifyResult copies the reply into fields and labels. Each row opens an editor:
 * EditInfoActivity for text, a shared BottomListDialog for sex and constellation,
 * CitySelectorDialog, TimeSelectorDialog, or the picture selector. Every change lands in the same
 * fields, and saveMyAccountInfo then sends the whole set through the view model. The int tag
 * records which list or city choice is active, so the shared callbacks know which field to fill.
 * Picked avatars are resized, compressed and uploaded, and fromResult keeps the local preview in
 * place.
 */
package com.zalterix.guoshi.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.adapter.WidgetBottomListAdapter;
import com.zalterix.guoshi.databinding.EditPersonalActivityBinding;
import com.zalterix.guoshi.entity.BottomSelectResult;
import com.zalterix.guoshi.entity.CommonResult;
import com.zalterix.guoshi.entity.PersonalResult;
import com.zalterix.guoshi.entity.RequestBodyEntity;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.UploadImageResult;
import com.zalterix.guoshi.utils.BitMapUtils;
import com.zalterix.guoshi.utils.BitmapUtil;
import com.zalterix.guoshi.utils.DateUtil;
import com.zalterix.guoshi.view.activity.login.LoginActivity;
import com.zalterix.guoshi.view.widget.BottomListDialog;
import com.zalterix.guoshi.view.widget.CitySelectorDialog;
import com.zalterix.guoshi.view.widget.TimeSelectorDialog;
import com.zalterix.guoshi.viewmodel.EditPersonalViewModel;
import com.zalterix.util.GLog;
import com.zalterix.widget.photo.MediaItem;
import com.zalterix.widget.photo.RangerPictureSelectorActivity;
import com.zalterix.widget.timeselector.DateListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener for the bottom dialog's query_tv button and OnListClickListener
 * for taps on rows inside that dialog. Both callbacks read tag to tell a sex choice from a
 * constellation choice.
 */
public class EditPersonalActivity extends BaseMvvmActivity<EditPersonalActivityBinding, EditPersonalViewModel> implements View.OnClickListener
        , WidgetBottomListAdapter.OnListClickListener {

    private String TAG = "EditPersonalActivity";

    private int mobileOpen;
    private String userId;
    private String realName;
    private String accountId;
    private String accountCall;
    /**
     * Boxed so that null can stand for no gender. notifyResult shows 0 as 女士 and 1 as 先生.
     */
    private Integer gender;
    private String mobile;
    private String birthday;
    private String company;
    private String nickName;
    private String position;
    private String constellation;
    /**
     * Holds the image address loaded with Glide. After an upload it becomes fileDomain followed by
     * fileKey.
     */
    private String avatar;
    private String hometown;
    private String station;
    private String info;
    /**
     * Becomes true once a picture is picked. It stops later remote avatar loads from replacing the
     * local preview.
     */
    private boolean fromResult;
    /**
     * Set to 1 for sex, 2 for constellation, 3 for resident city and 4 for hometown; the birthday
     * picker leaves it unchanged. Only values 1 and 2 are read, by onClick and onButtonClick.
     */
    private int tag;
    TimeSelectorDialog mBirthdayTimeDialog;
    /**
     * One instance, created in initData, is reused for both sex and constellation. Window
     * attributes set for one showing therefore remain for the next.
     */
    BottomListDialog bottomListDialog;
    WidgetBottomListAdapter mAdapter;
    BottomSelectResult bottomSelectResult;
    String[] sexArray;
    String[] constellationArray;
    /**
     * Rebuilt with every entry unselected each time a list dialog is opened, so an earlier pick is
     * not pre-marked.
     */
    List<BottomSelectResult> bottomSelectResultList;
    /**
     * Created once and overwritten field by field on every save. Each request therefore carries
     * the full current profile, not just the changed item.
     */
    RequestBodyEntity.SaveAccountInfo saveAccountInfo;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.edit_personal_activity;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarColor(R.color.ranger_color_white).statusBarDarkFont(true).fitsSystemWindows(true).
                navigationBarColor(R.color.ranger_color_black).init();
        binding.toolbar.toolbar.setNavigationIcon(R.mipmap.yxt_black_back);
        binding.toolbar.toolbarTitle.setText("编辑资料");
        // The toolbar arrow and the hardware back key both go through ifPostImage, so both exits
        // post the photo event before finishing.
        binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ifPostImage();
            }
        });
        // The request body and the shared dialog must exist before setViewListener wires clicks
        // that use them.
        saveAccountInfo = new RequestBodyEntity.SaveAccountInfo();
        bottomListDialog = new BottomListDialog(EditPersonalActivity.this);
        setViewListener();
        // The reply arrives on mPersonalResult and is handled by notifyResult.
        viewModel.getMyAccount();
        // The hasRegistered check prevents a second registration if initData runs again; onDestroy
        // unregisters.
        if (!RxBus.get().hasRegistered(this))
            RxBus.get().register(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 监听保存资料结果
        viewModel.mCommonResult.observe(this, responseState -> saveResult(responseState));
        // 监听上传图片接口
        viewModel.mUpLoadFileResult.observe(this, responseState -> upLoadImageResult(responseState));
        // 监听获取个人信息
        viewModel.mPersonalResult.observe(this, responseState -> notifyResult(responseState));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    /**
     * Copies the server profile into the fields and fills each label. A null state or null body
     * does nothing.
     */
    private void notifyResult(ResponseState<PersonalResult> responseState) {
        if (responseState != null && responseState.t != null) {
            // Code 1 fills the fields and 20002 opens LoginActivity. Any other code is ignored,
            // and the labels keep their layout defaults.
            switch (responseState.t.code) {
                case 1:
                    if (responseState.t.data != null) {
                        accountCall = responseState.t.data.accountCall;
                        accountId = responseState.t.data.accountId;
                        avatar = responseState.t.data.avatar;
                        birthday = responseState.t.data.birthday;
                        company = responseState.t.data.company;
                        constellation = responseState.t.data.constellation;
                        hometown = responseState.t.data.hometown;
                        info = responseState.t.data.info;
                        mobile = responseState.t.data.mobile;
                        nickName = responseState.t.data.nickName;
                        position = responseState.t.data.position;
                        realName = responseState.t.data.realName;
                        station = responseState.t.data.station;
                        gender = responseState.t.data.gender;
                        // An empty value leaves the layout's default text in place rather than
                        // clearing it.
                        if (!TextUtils.isEmpty(realName)) {
                            binding.realNameTv.setText(realName);
                        }
                        if (!TextUtils.isEmpty(nickName)) {
                            binding.nickNameTv.setText(nickName);
                        }
                        // accountCall is shown first but is replaced by the gender branch below: 1
                        // shows 先生, 0 shows 女士, null shows 未选择. accountCall stays visible only
                        // when gender holds another number, for example 2.
                        if (!TextUtils.isEmpty(accountCall)) {
                            binding.sexTv.setText(accountCall);
                        }
                        if (gender != null) {
                            if (gender == 0) {
                                binding.sexTv.setText("女士");
                            } else if (gender == 1) {
                                binding.sexTv.setText("先生");
                            }
                        } else {
                            binding.sexTv.setText("未选择");
                        }
                        if (!TextUtils.isEmpty(company)) {
                            binding.companyTv.setText(company);
                        }
                        if (!TextUtils.isEmpty(position)) {
                            binding.positionTv.setText(position);
                        }
                        if (!TextUtils.isEmpty(station)) {
                            binding.cityTv.setText(station);
                        }
                        if (!TextUtils.isEmpty(hometown)) {
                            binding.homeTv.setText(hometown);
                        }
                        if (!TextUtils.isEmpty(constellation)) {
                            binding.constellationTv.setText(constellation);
                        }
                        if (!TextUtils.isEmpty(birthday)) {
                            binding.birthdayTv.setText(birthday);
                        }
                        if (!TextUtils.isEmpty(info)) {
                            binding.infoTv.setText(info);
                        }
                        // Skipped after the user has picked a picture, so a late profile reply
                        // cannot cover the preview with the old avatar. default_man shows while
                        // loading and on error.
                        if (!fromResult) {
                            RequestOptions options = new RequestOptions()
                                    .placeholder(R.mipmap.default_man)
                                    .error(R.mipmap.default_man)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL);
                            Glide.with(EditPersonalActivity.this).load(avatar).apply(options).into(binding.image);
                        }
                    }
                    break;
                case 20002:
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startAnimActivity(intent);
                    break;
            }
        }
    }


    /**
     * A success carrying code 20002 opens LoginActivity, and other success codes change nothing on
     * screen. A failure is only logged.
     */
    private void saveResult(ResponseState<CommonResult> responseState) {
        if (responseState.isSuccess()) {
            CommonResult commonResult = responseState.getData();
            if (commonResult != null) {
                if (commonResult.code == 20002) {
                    Intent intent = new Intent();
                    intent.setClass(EditPersonalActivity.this, LoginActivity.class);
                    startAnimActivity(intent);
                }
            }
        } else if (responseState.isFailure()) {
            GLog.e(TAG, "---isFailure--");
        }
    }

    /**
     * Handles the avatar upload reply by building the new address, saving the whole profile with
     * it, and reloading the image unless a local preview is shown.
     */
    private void upLoadImageResult(ResponseState<UploadImageResult> responseState) {
        if (responseState.isSuccess()) {
            if (responseState.getData() != null) {
                // Plain concatenation: fileDomain "d/" and fileKey "k.jpg" give "d/k.jpg", so any
                // separator must already be in one of the parts.
                avatar = responseState.getData().fileDomain + responseState.getData().fileKey;
                GLog.e(TAG, "---isSuccess--" + avatar);
                // The new avatar travels with the full profile; there is no separate avatar-only
                // request.
                saveMyAccountInfo();
                if (!fromResult) {
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.mipmap.default_man)
                            .error(R.mipmap.default_man)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);
                    Glide.with(EditPersonalActivity.this).load(avatar).apply(options).into(binding.image);
                }
            }
        } else if (responseState.isFailure()) {
            GLog.e(TAG, "---isFailure--");
        }
    }

    /**
     * Copies every profile field, edited or not, into the reused request body and passes it to the
     * view model. The outcome returns through mCommonResult to saveResult. Each confirmed change
     * calls this, so each edit produces one full save.
     */
    private void saveMyAccountInfo() {
        saveAccountInfo.accountCall = accountCall;
        saveAccountInfo.accountId = accountId;
        saveAccountInfo.avatar = avatar;
        saveAccountInfo.birthday = birthday;
        saveAccountInfo.company = company;
        saveAccountInfo.constellation = constellation;
        saveAccountInfo.hometown = hometown;
        saveAccountInfo.mobile = mobile;
        saveAccountInfo.mobileOpen = mobileOpen;
        saveAccountInfo.nickName = nickName;
        saveAccountInfo.realName = realName;
        saveAccountInfo.station = station;
        saveAccountInfo.userId = userId;
        saveAccountInfo.position = position;
        saveAccountInfo.info = info;
        saveAccountInfo.gender = gender;
        viewModel.saveMyAccountInfo(saveAccountInfo);
    }

    private void setViewListener() {
        // One Intent is shared by all row listeners. Each click sets its class and the extras it
        // needs before launching, and extras put by earlier clicks stay on the object.
        Intent intent = new Intent();
        // Asks the selector for one image. The result returns to onActivityResult.
        binding.photoRl.setOnClickListener(v -> {
            intent.putExtra("road_image_select_num", 1);
            intent.putExtra("sendOrigin", false);
            intent.setClass(EditPersonalActivity.this, RangerPictureSelectorActivity.class);
            startActivityForResult(intent, 23);
        });
        // Text rows open EditInfoActivity with edit_info_tag 1 to 5 (real name, nickname, company,
        // position, info) and the current value. Edited text reaches this screen only through
        // onEventMainThread.
        binding.realNameRl.setOnClickListener(v -> {
            intent.setClass(EditPersonalActivity.this, EditInfoActivity.class);
            intent.putExtra("edit_info_tag", 1);
            intent.putExtra("edit_info", realName);
            startAnimActivity(intent);
        });
        binding.nickNameRl.setOnClickListener(v -> {
            intent.setClass(EditPersonalActivity.this, EditInfoActivity.class);
            intent.putExtra("edit_info_tag", 2);
            intent.putExtra("edit_info", nickName);
            startAnimActivity(intent);
        });
        binding.companyRl.setOnClickListener(v -> {
            intent.setClass(EditPersonalActivity.this, EditInfoActivity.class);
            intent.putExtra("edit_info_tag", 3);
            intent.putExtra("edit_info", company);
            startAnimActivity(intent);
        });
        binding.positionRl.setOnClickListener(v -> {
            intent.setClass(EditPersonalActivity.this, EditInfoActivity.class);
            intent.putExtra("edit_info_tag", 4);
            intent.putExtra("edit_info", position);
            startAnimActivity(intent);
        });
        binding.infoRl.setOnClickListener(v -> {
            intent.setClass(EditPersonalActivity.this, EditInfoActivity.class);
            intent.putExtra("edit_info_tag", 5);
            intent.putExtra("edit_info", info);
            startAnimActivity(intent);
        });
        binding.sexRl.setOnClickListener(v -> setSexClick());
        binding.constellationRl.setOnClickListener(v -> setConstellationClick());
        binding.birthdayRl.setOnClickListener(v -> setBirthdayClick());
        binding.cityRl.setOnClickListener(v -> setCityClick());
        binding.homeRl.setOnClickListener(v -> setHomeClick());
    }

    /**
     * Shows a bottom city sheet for the hometown and sets tag to 4.
     */
    private void setHomeClick() {
        tag = 4;
        final CitySelectorDialog dialog = new CitySelectorDialog(EditPersonalActivity.this);
        if (!dialog.isShowing()) {
            Window dialogWindow = dialog.getWindow();
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The height is in pixels, so the sheet is 900 px tall on every display density.
            lp.height = 900;
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
            dialogWindow.getDecorView().setBackgroundColor(getResources().getColor(R.color.ranger_color_grey_15));
            dialog.getTitleTextView().setText("请选择您的家乡城市");
            dialog.show();
            // The listener is attached after show. Picking a city updates the label, closes the
            // sheet and saves the profile at once, with no confirm step.
            dialog.setSelectCityListener(city -> {
                hometown = city;
                binding.homeTv.setText(hometown);
                dialog.dismiss();
                saveMyAccountInfo();
            });
        }
    }

    /**
     * Same sheet as setHomeClick, but it writes station and cityTv and sets tag to 3.
     */
    private void setCityClick() {
        tag = 3;
        final CitySelectorDialog dialog = new CitySelectorDialog(EditPersonalActivity.this);
        if (!dialog.isShowing()) {
            Window dialogWindow = dialog.getWindow();
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = 900;
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
            dialogWindow.getDecorView().setBackgroundColor(getResources().getColor(R.color.ranger_color_grey_15));
            dialog.getTitleTextView().setText("请选择您的常驻城市");
            dialog.show();
            dialog.setSelectCityListener(city -> {
                station = city;
                binding.cityTv.setText(station);
                dialog.dismiss();
                saveMyAccountInfo();
            });
        }
    }

    private void setBirthdayClick() {
        // A fresh picker is built on each tap and kept in the field so the listener below can
        // dismiss it.
        mBirthdayTimeDialog = new TimeSelectorDialog(EditPersonalActivity.this);
        mBirthdayTimeDialog.setIsShowtype(2);
        // The picker opens at the value from DateUtil.getCurrentYearMonth(), not at the stored
        // birthday.
        mBirthdayTimeDialog.setCurrentDate(DateUtil.getCurrentYearMonth());
        if (mBirthdayTimeDialog != null && !mBirthdayTimeDialog.isShowing()) {
            Window dialogWindow = mBirthdayTimeDialog.getWindow();
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.getDecorView().setBackgroundColor(getResources().getColor(R.color.ranger_color_grey_15));
            mBirthdayTimeDialog.show();
            mBirthdayTimeDialog.setDateListener(new DateListener() {
                @Override
                public void onReturnDate(String time, int year, int month, int day, int hour, int minute, int second) {
                    // The time string is stored and shown exactly as the picker returns it; the
                    // separate year, month and day values are not used.
                    birthday = time;
                    binding.birthdayTv.setText(birthday);
                    mBirthdayTimeDialog.dismiss();
                    saveMyAccountInfo();
                }

                @Override
                public void onReturnDate() {
                    mBirthdayTimeDialog.dismiss();

                }
            });
        }
    }

    /**
     * Builds one unselected entry per string in R.array.constellation and shows them in the shared
     * bottom dialog with tag 2. A row tap only records the choice; query_tv then displays and
     * saves it.
     */
    private void setConstellationClick() {
        tag = 2;
        constellationArray = getResources().getStringArray(R.array.constellation);
        bottomSelectResultList = new ArrayList<>();
        for (String name : constellationArray) {
            bottomSelectResult = new BottomSelectResult();
            bottomSelectResult.click = false;
            bottomSelectResult.name = name;
            bottomSelectResultList.add(bottomSelectResult);
        }
        // If the shared dialog is already open, the list is rebuilt but nothing is re-shown.
        if (!bottomListDialog.isShowing()) {
            bottomListDialog.getTitle().setText("请选择您的星座");
            bottomListDialog.getQueryTextView().setOnClickListener(this);
            Window dialogWindow = bottomListDialog.getWindow();
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // These pixel height and bottom gravity values stay on the shared window after this
            // sheet closes.
            lp.height = 900;
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
            dialogWindow.getDecorView().setBackgroundColor(getResources().getColor(R.color.ranger_color_grey_15));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(EditPersonalActivity.this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            bottomListDialog.getRecyclerView().setLayoutManager(linearLayoutManager);
            mAdapter = new WidgetBottomListAdapter(EditPersonalActivity.this, bottomSelectResultList);
            bottomListDialog.getRecyclerView().setAdapter(mAdapter);
            mAdapter.setOnListClickListener(this);
            bottomListDialog.getQueryTextView().setOnClickListener(this);
            bottomListDialog.show();
        }
    }

    /**
     * Same flow as setConstellationClick, using R.array.sex and tag 1. It sets no height or
     * gravity, so once the constellation sheet has been shown, this one also opens 900 px tall at
     * the bottom.
     */
    private void setSexClick() {
        sexArray = getResources().getStringArray(R.array.sex);
        bottomSelectResultList = new ArrayList<>();
        for (String name : sexArray) {
            bottomSelectResult = new BottomSelectResult();
            bottomSelectResult.click = false;
            bottomSelectResult.name = name;
            bottomSelectResultList.add(bottomSelectResult);
        }
        tag = 1;
        if (!bottomListDialog.isShowing()) {
            bottomListDialog.getTitle().setText("请选择您的性别");
            bottomListDialog.getQueryTextView().setOnClickListener(this);
            Window dialogWindow = bottomListDialog.getWindow();
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.getDecorView().setBackgroundColor(getResources().getColor(R.color.ranger_color_grey_15));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(EditPersonalActivity.this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            bottomListDialog.getRecyclerView().setLayoutManager(linearLayoutManager);
            mAdapter = new WidgetBottomListAdapter(EditPersonalActivity.this, bottomSelectResultList);
            bottomListDialog.getRecyclerView().setAdapter(mAdapter);
            mAdapter.setOnListClickListener(this);
            bottomListDialog.getQueryTextView().setOnClickListener(this);
            bottomListDialog.show();
        }
    }

    /**
     * Receives text edits over RxBus. Only non-empty values overwrite a field and its label, so an
     * empty string in the event keeps the old value.
     */
    @Subscribe
    public void onEventMainThread(RxBusEvent.EditInfoMainEvent editInfoMainEvent) {
        if (!TextUtils.isEmpty(editInfoMainEvent.realName)) {
            realName = editInfoMainEvent.realName;
            binding.realNameTv.setText(editInfoMainEvent.realName);
        }
        if (!TextUtils.isEmpty(editInfoMainEvent.nickName)) {
            nickName = editInfoMainEvent.nickName;
            binding.nickNameTv.setText(editInfoMainEvent.nickName);
        }
        if (!TextUtils.isEmpty(editInfoMainEvent.company)) {
            company = editInfoMainEvent.company;
            binding.companyTv.setText(editInfoMainEvent.company);
        }
        if (!TextUtils.isEmpty(editInfoMainEvent.position)) {
            position = editInfoMainEvent.position;
            binding.positionTv.setText(editInfoMainEvent.position);
        }
        if (!TextUtils.isEmpty(editInfoMainEvent.info)) {
            info = editInfoMainEvent.info;
            binding.infoTv.setText(editInfoMainEvent.info);
        }
        // Saves even when every value in the event was empty, which resends the unchanged profile.
        saveMyAccountInfo();
    }

    /**
     * Handles the dialog's confirm button. The choice itself was already stored by onButtonClick.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.query_tv:
                if (bottomListDialog != null) {
                    bottomListDialog.dismiss();
                }
                // tag picks which label to refresh from the stored choice. The save runs whichever
                // tag is set.
                if (tag == 1) {
                    binding.sexTv.setText(accountCall);
                } else if (tag == 2) {
                    binding.constellationTv.setText(constellation);
                }
                saveMyAccountInfo();
                break;
        }
    }

    @Override
    public void onButtonClick(View view, int position) {
        if (bottomListDialog != null && bottomListDialog.isShowing()) {
            if (tag == 1) {
                mAdapter.updateData(position);
                accountCall = sexArray[position];
                // 第一项对应 gender 1，第二项对应 gender 0
                if (position == 0) {
                    gender = 1;
                } else if (position == 1) {
                    gender = 0;
                }
            } else if (tag == 2) {
                mAdapter.updateData(position);
                constellation = constellationArray[position];
            }
        }
    }

    /**
     * Turns a picked picture into an upload and an immediate local preview.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri imageUri;
        int width = 600;
        int height = 800;
        // Accepts Activity.RESULT_OK (-1) or 11 together with a picList extra. The request code is
        // not checked, so any returning activity that carries that extra counts as an avatar pick.
        if ((resultCode == -1 || resultCode == 11) &&
                data.hasExtra("picList")) {
            ArrayList<MediaItem> picList = (ArrayList<MediaItem>) data.getSerializableExtra("picList");
            if (picList != null && picList.size() > 0) {
                imageUri = Uri.parse("file://" + picList.get(0).uri);
                try {
                    // Scales the image with the bounds 600 by 800 before compressing it to a file.
                    // An exception skips the upload, but the preview below and fromResult are
                    // still set.
                    Bitmap bitmap = BitmapUtil.getResizedBitmap(EditPersonalActivity.this, imageUri, width, height);
                    File fileOp = BitMapUtils.compressImageToFile(bitmap);
                    viewModel.uploadFileNoPressed(fileOp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Glide.with(this).load(imageUri).into(binding.image);
                // Set after the upload call. It stops notifyResult and upLoadImageResult from
                // replacing this preview with a remote load.
                fromResult = true;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here instead of reaching super.onKeyDown, so the screen closes through
        // ifPostImage. Other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ifPostImage();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Posts PhotoFlashMainEvent with true on RxBus and then calls finishAnimActivity. The post
     * comes first, so it is sent while this screen is still open.
     */
    private void ifPostImage() {
        RxBus.get().post(RxBusEvent.PhotoFlashMainEvent.obtain(true));
        finishAnimActivity();
    }
}
