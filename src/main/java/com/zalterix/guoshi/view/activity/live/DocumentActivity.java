/*
 * Shows one course document. It reads the course info id, cover url, file size and type from the
 * launching intent, asks the view model for the document, and adds a content fragment chosen by
 * type. When the view model publishes a successful result that has data, the result is posted on
 * RxBus together with the cover url, so the added fragment gets it through the bus rather than by
 * a direct call. The activity registers itself on RxBus in initData and unregisters in onDestroy.
 */
package com.zalterix.guoshi.view.activity.live;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.databinding.DocumentActivityBinding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.document.DocumentInfoResult;
import com.zalterix.guoshi.view.fragment.content.ContentAudioAuditionFragment;
import com.zalterix.guoshi.view.fragment.content.ContentVideoFragment;
import com.zalterix.guoshi.view.fragment.content.PhotoFragment;
import com.zalterix.guoshi.view.fragment.content.PhotoListFragment;
import com.zalterix.guoshi.viewmodel.live.DocumentViewModel;

public class DocumentActivity extends BaseMvvmActivity<DocumentActivityBinding, DocumentViewModel> {

    private static final String TAG = "DocumentActivity";

    private String mCourseInfoId;

    /**
     * Defaults to -1 when the intent has no "type" extra. That value matches no branch in
     * setViewByType, so no fragment is added.
     */
    private int mType;
    String coverUrl;
    String fileSize;

    /**
     * 初始化数据
     */
    @Override public void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarColor(R.color.ranger_color_black).statusBarDarkFont(true)
                    .fitsSystemWindows(true).navigationBarColor(R.color.ranger_color_black).init();
        binding.toolbar.toolbar.setNavigationIcon(R.mipmap.yxt_black_back);
        binding.toolbar.toolbarTitle.setText("课程资料");
        binding.toolbar.toolbar.setNavigationOnClickListener(view -> finishAnimActivity());

        mCourseInfoId = getIntent().getStringExtra("courseInfoId");
        coverUrl = getIntent().getStringExtra("bg");
        fileSize = getIntent().getStringExtra("size");
        mType = getIntent().getIntExtra("type", -1);

        // The request goes out before the fragment is added. Its result reaches the fragment only
        // through the RxBus post in getInfoResult.
        viewModel.getDocumentByCourseInfoId(mCourseInfoId);

        setViewByType();

        // The check keeps a repeated initData call from registering the same instance twice.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }

    }

    @Override public void initViewObservable() {
        super.initViewObservable();

        viewModel.mDocumentState.observe(this, (Observer<ResponseState<DocumentInfoResult>>) state ->
            getInfoResult(state)
        );

    }

    /**
     * Only a success whose payload and its data field are both non-null produces an event.
     * Failures and empty payloads are dropped without any visible change.
     */
    private void getInfoResult(ResponseState<DocumentInfoResult> state) {
        if (state.isSuccess()) {
            DocumentInfoResult resultData = state.getData();
            if (resultData != null) {
                if (resultData.data != null) {
                    RxBus.get().post(RxBusEvent.DocumentContentMainEvent.obtain(resultData, coverUrl));
                }
            }
        }
    }

    @Override public int initContentView(Bundle savedInstanceState) {
        return R.layout.document_activity;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override public int initVariableId() {
        return 2;
    }


    /**
     * Maps the type to a fragment placed in R.id.content: 1 is audio audition, 2 is video, 3 is a
     * single photo and 4 is a photo list. For example, type 2 sent from the list screen commits a
     * ContentVideoFragment. Each branch commits its own transaction.
     */
    private void setViewByType() {

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        if (mType == 1) {
            fragmentTransaction.add(R.id.content, new ContentAudioAuditionFragment());
            fragmentTransaction.commit();
        } else if (mType == 2) {
            fragmentTransaction.add(R.id.content, new ContentVideoFragment());
            fragmentTransaction.commit();
        } else if(mType == 3){
            fragmentTransaction.add(R.id.content, new PhotoFragment());
            fragmentTransaction.commit();
        }else if(mType == 4){
            fragmentTransaction.add(R.id.content, new PhotoListFragment());
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }
}
