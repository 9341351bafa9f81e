/*
 * Shows a classmate's profile. initData starts a worker HandlerThread, asks StudentDetailViewModel
 * for the account named by the "account_id" extra, and observes the reply. notifyResult fills the
 * avatar and text fields and, when an avatar URL exists, posts LoadBackgroundRunnable to the
 * worker. That runnable fetches and blurs the avatar into the shared bitmap field, then messages
 * mHandler, whose handleMessage sets the background image. onDestroy drops pending work on both
 * handlers and quits the worker looper.
 */
package com.zalterix.guoshi.view.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.StudentDetailActivityBinding;
import com.zalterix.guoshi.entity.PersonalInfoResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.viewmodel.StudentDetailViewModel;
import com.zalterix.util.GLog;
import com.zalterix.util.ImageUtils;

import java.util.concurrent.ExecutionException;

/**
 * @Description 同学详情
 **/

public class StudentDetailActivity extends BaseMvvmActivity<StudentDetailActivityBinding, StudentDetailViewModel> implements Handler.Callback {


    private String TAG = "StudentDetailActivity";
    String avatar;
    /**
     * Bound to the worker thread's looper. Only LoadBackgroundRunnable is posted to it.
     */
    private Handler mWorkHandler;
    /**
     * Holds the blurred avatar. The worker thread writes it before sending its message, and
     * handleMessage reads it afterwards.
     */
    Bitmap bitmap;
    /**
     * Created in initData with this activity as callback, so handleMessage runs on the looper of
     * the thread that created it, where the views are updated.
     */
    private Handler mHandler;

    private LoadBackgroundRunnable loadBackgroundRunnable;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.student_detail_activity;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        binding.toolbar.toolbar.setNavigationIcon(R.mipmap.yxt_black_back);
        binding.toolbar.toolbarTitle.setText("同学");
        binding.toolbar.toolbar.setNavigationOnClickListener((view) -> {
            finish();
        });

        // The worker thread is started here and its looper is quit in onDestroy.
        HandlerThread thread1 = new HandlerThread("LocationThread");
        thread1.start();
        // getLooper waits until the started thread has prepared its looper, which is why start is
        // called first.
        mWorkHandler = new Handler(thread1.getLooper());
        mHandler = new Handler(this);

        if (getIntent() == null){
            return;
        }
        // A missing extra gives a null accountId, which is passed on to the view model as is.
        String accountId = getIntent().getStringExtra("account_id");
        viewModel.getMyAccountInfo(accountId);
        viewModel.mPersonalInfoResult.observe(this,this::notifyResult);
    }

    private void notifyResult(ResponseState<PersonalInfoResult> responseState) {
        if (responseState.isSuccess()){
            if (responseState.getData() != null){
                PersonalInfoResult info = responseState.getData();
                if (info.data != null){
                    avatar = info.data.avatar;
                    RequestOptions options = new RequestOptions().placeholder(R.mipmap.defalut_student_detail)
                            .error(R.mipmap.defalut_student_detail)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);
                    // Glide shows the default image while loading and again on failure.
                    // DiskCacheStrategy.ALL caches both the original data and the decoded
                    // resource.
                    Glide.with(this).load(avatar).apply(options).into(binding.image);
                    // The blurred background is built only when there is an avatar URL. Otherwise
                    // bgCircle keeps its layout visibility and bgImg is not set.
                    if (!TextUtils.isEmpty(avatar)){
                        binding.bgCircle.setVisibility(View.VISIBLE);
                        loadBackgroundRunnable = new LoadBackgroundRunnable();
                        mWorkHandler.post(loadBackgroundRunnable);
                    }

                    if (!TextUtils.isEmpty(info.data.realName)){
                        binding.nameTv.setText(info.data.realName);
                    }
                    if (!TextUtils.isEmpty(info.data.accountCall)){
                        // Only the exact value "先生" selects the male icon. Any other non-empty
                        // value selects the female icon, and an empty one leaves the icon as laid
                        // out.
                        if ("先生".equals(info.data.accountCall)){
                            binding.sexIv.setImageResource(R.mipmap.sex_man);
                        } else {
                            binding.sexIv.setImageResource(R.mipmap.sex_women);
                        }
                    }
                    StringBuilder sb = new StringBuilder();
                    if (!TextUtils.isEmpty(info.data.company)){
                        sb.append(info.data.company);
                    }
                    // Position is preceded by four spaces even when company is empty: only
                    // "Manager" yields "    Manager", and both empty sets an empty string.
                    if (!TextUtils.isEmpty(info.data.position)){
                        sb.append("    ");
                        sb.append(info.data.position);
                    }
                    binding.cerNameTv.setText(sb.toString());
                    // From here on, an empty field leaves the text the layout already has.
                    if (!TextUtils.isEmpty(info.data.mobile)){
                        binding.phoneTv.setText(info.data.mobile);
                    }
                    if (!TextUtils.isEmpty(info.data.station)){
                        binding.cityTv.setText(info.data.station);
                    }
                    if (!TextUtils.isEmpty(info.data.hometown)){
                        binding.homeTv.setText(info.data.hometown);
                    }
                    if (!TextUtils.isEmpty(info.data.birthday)){
                        binding.birthdayTv.setText(info.data.birthday);
                    }
                    if (!TextUtils.isEmpty(info.data.constellation)){
                        binding.constellationTv.setText(info.data.constellation);
                    }
                    if (!TextUtils.isEmpty(info.data.info)){
                        binding.infoTv.setText(info.data.info);
                    }
                }
            }
        } else if (responseState.isFailure()){
            GLog.e(TAG,"---isFailure--");
        }

    }


    /**
     * Loads the avatar on the worker thread, blurs it and posts the result to the main handler.
     */
    private class LoadBackgroundRunnable implements Runnable {

        @Override
        public void run() {
            try {
                // Glide's blocking get waits until the 600×200 bitmap is ready, which is why this
                // runs on the worker. The result is then blurred with radius 40.
                Bitmap bitmap = Glide.with(getApplicationContext()).asBitmap().load(avatar).submit(600, 200).get();
                StudentDetailActivity.this.bitmap = ImageUtils.fastblur(StudentDetailActivity.this,bitmap, 40);
                // The empty message only signals that bitmap is ready, and handleMessage ignores
                // its contents.
                mHandler.sendMessage(Message.obtain());
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Returning false lets the handler's own handleMessage run as well, which does nothing for
        // a plain Handler.
        binding.bgImg.setImageBitmap(bitmap);
        return false;
    }

    @Override
    protected void onDestroy() {
        if (mWorkHandler != null) {
            // Drops queued runnables and messages, then quits the worker looper so its thread can
            // end.
            mWorkHandler.removeCallbacksAndMessages(null);
            mWorkHandler.getLooper().quit();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
