/*
 * Shows a book's manuscript content in a web view, reusing the intro layout and its binding. It
 * registers on the RxBus in initData and unregisters in onDestroy; each BookDetailEvent received
 * in between whose manuscripts text is non-empty is passed to the view model's setWebView together
 * with the binding's web view.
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
 * 图书详情内容
 * manuscripts
 */
public class BookManuscriptsFragment extends BaseMvvmFragment<BookIntroFragmentBinding, BookDetailViewModel> {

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
        // The hasRegistered check keeps a repeated initData call from registering this fragment a
        // second time.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }


    /**
     * 图书内容
     */
    @Subscribe
    public void onEventMainThread(RxBusEvent.BookDetailEvent event){
        // A null event or one with empty manuscripts text is skipped, and the web view is left as
        // it was.
        if(event != null && !TextUtils.isEmpty(event.manuscripts)){
            viewModel.setWebView(binding.webView, event.manuscripts);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here ends event delivery once the fragment is destroyed.
        RxBus.get().unregister(this);
    }
}
