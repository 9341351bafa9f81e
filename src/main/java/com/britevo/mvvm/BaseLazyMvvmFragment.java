/*
 * Runs a page's first data load once, and only when the fragment is resumed, is the current pager
 * page and is not hidden. Each of the three events that can change one of these conditions
 * re-checks all of them, so the load fires on whichever event completes the set.
 */
package com.britevo.mvvm;

import androidx.databinding.ViewDataBinding;

/**
 * A data-bound fragment that loads its data when first shown: initLazyData() runs once, the first
 * time the fragment is resumed while visible to the user (current pager page, not hidden).
 */
public abstract class BaseLazyMvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseMvvmFragment<V, VM> {

    /**
     * Set just before initLazyData runs and never cleared here, so the load runs at most once for
     * each fragment instance, even if its view is rebuilt.
     */
    private boolean lazyLoaded;

    /**
     * Loads the data shown on the first display of the fragment.
     */
    protected void initLazyData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        loadLazyData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadLazyData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        loadLazyData();
    }

    private void loadLazyData() {
        if (!lazyLoaded && isResumed() && getUserVisibleHint() && !isHidden()) {
            lazyLoaded = true;
            initLazyData();
        }
    }
}
