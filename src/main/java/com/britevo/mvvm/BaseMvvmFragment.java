/*
 * Gives data-bound fragments the same setup sequence as the activity base, split across two
 * callbacks. The binding exists from onCreateView. The view model, the layout variable and the
 * init hooks come in onViewCreated, so every hook sees both. Each recreation of the view makes a
 * new binding, while the view model stays in the fragment's store.
 */
package com.britevo.mvvm;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.zalterix.guoshi.R;

/**
 * Base of the data-bound fragments. onCreateView inflates the layout of initContentView through
 * data binding; onViewCreated creates the view model VM, binds it to the layout variable
 * initVariableId() with the view's lifecycle owner, then runs initImmersionBar(), initData() and
 * initViewObservable().
 */
public abstract class BaseMvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel>
        extends Fragment {

    protected V binding;
    protected VM viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState),
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment, not its activity, is the store owner, so each fragment gets its own view
        // model instance.
        viewModel = BaseViewModel.create(this, requireActivity().getApplication());
        binding.setVariable(initVariableId(), viewModel);
        // The view's lifecycle ends when the view is destroyed, so layout observers stop together
        // with the views they update.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initImmersionBar();
        initData();
        initViewObservable();
    }

    /**
     * Returns the layout id of the fragment.
     */
    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Returns the BR id of the layout variable that receives the view model.
     */
    public abstract int initVariableId();

    /**
     * Styles the status and navigation bars for this page.
     */
    public void initImmersionBar() {
    }

    /**
     * Sets up the views and starts loading; runs once the binding and view model exist.
     */
    public void initData() {
    }

    /**
     * Subscribes to the view model's observables; runs after initData.
     */
    public void initViewObservable() {
    }

    /**
     * Starts an activity that slides in from the right while the host slides out to the left.
     */
    public void startAnimActivity(Intent intent) {
        startActivity(intent);
        // Set on the host activity, which owns the window transition.
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
