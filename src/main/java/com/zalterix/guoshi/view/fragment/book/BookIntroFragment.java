/*
 * Shows a book's introduction text in a web view. It registers on the RxBus in initData and
 * unregisters in onDestroy, and in between each BookDetailEvent carrying non-empty info text is
 * passed to the view model's setWebView together with the binding's web view.
 */
package com.zalterix.guoshi.view.fragment.book;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.britevo.mvvm.BaseMvvmFragment;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.databinding.BookIntroFragmentBinding;
import com.zalterix.guoshi.viewmodel.book.BookDetailViewModel;

/**
 * 图书详情介绍
 */
public class BookIntroFragment extends BaseMvvmFragment<BookIntroFragmentBinding, BookDetailViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.book_intro_fragment;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        // The hasRegistered check keeps a second initData call from registering this fragment
        // twice.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }


    /**
     * 图书信息
     */
    @Subscribe
    public void onEventMainThread(RxBusEvent.BookDetailEvent event){
        // A null event or one with empty info is ignored, so the web view keeps whatever it showed
        // before.
        if(event != null && !TextUtils.isEmpty(event.info)){
            viewModel.setWebView(binding.webView, event.info);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the bus from delivering events to this fragment after it is
        // destroyed.
        RxBus.get().unregister(this);
    }
}
