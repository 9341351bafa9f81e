/*
 * Shows a course screen with a vertical list of types, a horizontal row of dict entries and a
 * paged list of content filtered by the selected type id (mCatalogId) and dict id (mStyleId).
 * initData sets up the views and asks the view model for hot keywords, the type list and the dict
 * list, and LiveData observers pass each response to a handler that builds its adapter. Type and
 * dict results, item clicks, RxBus events and swipe-to-refresh all end in getRefreshData, which
 * requests one page of content using the current pageNo and pageSize. isRequest and pageNo are
 * shared between that request path and the scroll listeners that load later pages.
 */
package com.zalterix.guoshi.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.britevo.mvvm.BaseLazyMvvmFragment;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.adapter.CourseContentItemAdapter;
import com.zalterix.guoshi.adapter.CourseModelItemAdapter;
import com.zalterix.guoshi.adapter.CourseTypeItemAdapter;
import com.zalterix.guoshi.databinding.CourseFragmentBinding;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.SearchHotResult;
import com.zalterix.guoshi.entity.home.HomeDictListResult;
import com.zalterix.guoshi.entity.home.HomeModelTypeContentResult;
import com.zalterix.guoshi.entity.home.HomeTypeListResult;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.SearchActivity;
import com.zalterix.guoshi.view.activity.content.ContentDetailActivity;
import com.zalterix.guoshi.viewmodel.training.CourseViewModel;

import java.util.List;

/**
 * Acts as the click listener for all three adapters and as the swipe listener, so each change of
 * selection ends in onRefresh or getRefreshData.
 */
public class CourseFragment extends BaseLazyMvvmFragment<CourseFragmentBinding, CourseViewModel> implements CourseTypeItemAdapter.OnListClickListener, CourseModelItemAdapter.OnListClickListener,
        CourseContentItemAdapter.OnListClickListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "CourseFragment";

    /**
     * Rebuilt on each first page in notifyContentAdapter and constructed with the same list object
     * that mContentList is set to; later pages add to mContentList and then notify this adapter.
     */
    private CourseContentItemAdapter mAdapter;
    List<HomeTypeListResult.DataBean> mTypeList;
    List<HomeDictListResult.DataBean> mDictList;
    /**
     * onContentButtonClick reads this by row position, so it has to match the rows the adapter
     * shows.
     */
    List<HomeModelTypeContentResult.DataBean.RecordsBean> mContentList;
    CourseModelItemAdapter courseModelItemAdapter;
    CourseTypeItemAdapter courseTypeItemAdapter;

    /**
     * Stays null until a dict entry is clicked, so content requests made before that pass a null
     * style id.
     */
    private String mStyleId;
    /**
     * Id of the selected type, set from the first type on first load, from type clicks and from
     * RxBus events.
     */
    private String mCatalogId;
    /**
     * True while a content request is in flight; scroll listeners check it before loading another
     * page, and getResultList, or a dict failure, clears it.
     */
    private boolean isRequest = false;
    /**
     * Page numbers start at 1; every new selection resets this to 1, and getResultList steps it
     * back when a later page fails.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Controls the one-time selection of the first type in notifyTypeAdapter; events and dict
     * clicks clear it, after which an arriving type list keeps no automatic selection.
     */
    private boolean isFirst = true;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.course_fragment;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    protected void initLazyData() {
        super.initLazyData();
        initImmersionBar();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.ranger_color_black)
                .init();
    }

    @Override
    public void initData() {
        super.initData();
        init();
        viewModel.getHotKeyWord(1);
        // Both the type list and the dict list are requested. The content list is requested once
        // the dict result arrives, through notifyDictAdapter, and again for the first type when
        // the type list arrives after it.
        if (RangerUtils.isNetworkAvailable(getActivity())) {
            isRequest = true;
            binding.swipeRefreshWidget.setRefreshing(true);
            binding.contentRl.setVisibility(View.VISIBLE);
            binding.noNetworkRl.setVisibility(View.GONE);
            viewModel.getModelTypeList();
            viewModel.getDictList();
        } else {
            binding.swipeRefreshWidget.setRefreshing(false);
            binding.contentRl.setVisibility(View.GONE);
            binding.noNetworkRl.setVisibility(View.VISIBLE);
        }
        // The guard registers the three onEventMainThread handlers only once; onDestroy
        // unregisters them.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mTypeDetailState.observe(this, this::getTypeListResult);
        viewModel.mDictListState.observe(this, this::getDictListResult);
        viewModel.mTypeContentState.observe(this, this::getResultList);
        viewModel.mHotKeyWordListState.observe(this, this::getHotListResult);
    }

    List<String> mHotKeyList;

    /**
     * Only a successful, non-empty keyword list starts the scroller, with a still time of 4000 and
     * an animation time of 300; mHotKeyList keeps the raw list, while the view shows the view
     * model's converted list.
     */
    private void getHotListResult(ResponseState<SearchHotResult> result) {
        if (result.isSuccess()) {
            SearchHotResult responseResult = result.getData();
            if (responseResult != null && responseResult.data != null && responseResult.data.size() > 0) {
                mHotKeyList = responseResult.data;
                binding.searchInfoTv.setTextList(viewModel.getAllTextList(responseResult.data));
                binding.searchInfoTv.setTextStillTime(4000);
                binding.searchInfoTv.setAnimTime(300);
                binding.searchInfoTv.startAutoScroll();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        // Restores the flag so the next type list again selects the first type automatically.
        isFirst = true;
    }

    @Subscribe
    public void onEventMainThread(RxBusEvent.CourseModelEvent event) {
        if (event != null && courseTypeItemAdapter != null) {
            isFirst = false;
            courseTypeItemAdapter.updateData(event.position);
            mCatalogId = event.pid;
            pageNo = 1;
            getRefreshData();
        }
    }

    @Subscribe
    public void onEventMainThread(RxBusEvent.StudyModelEvent event) {
        if (event != null && courseTypeItemAdapter != null) {
            isFirst = false;
            courseTypeItemAdapter.updateData(event.position);
            if (mTypeList != null && mTypeList.size() > 0) {
                mCatalogId = mTypeList.get(0).id;
                pageNo = 1;
                getRefreshData();
            }
        }
    }

    /**
     * The dict adapter is later placed in the horizontal typeRecyclerView and the type adapter in
     * the vertical modelRecyclerView; both the search bar and a tapped scrolling keyword open
     * SearchActivity without passing the keyword.
     */
    private void init() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.modelRecyclerView.setLayoutManager(layoutManager);

        LinearLayoutManager Manager1 = new LinearLayoutManager(getActivity());
        Manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.typeRecyclerView.setLayoutManager(Manager1);

        LinearLayoutManager Manager2 = new LinearLayoutManager(getActivity());
        Manager2.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.recyclerView.setLayoutManager(Manager2);
        binding.swipeRefreshWidget.setOnRefreshListener(this);
        binding.searchRl.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), SearchActivity.class);
            startAnimActivity(intent);
        });

        binding.searchInfoTv.setOnItemClickListener(position -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), SearchActivity.class);
            startAnimActivity(intent);
        });

        // Retry only asks for the two lists again; the content reload follows from
        // notifyDictAdapter, and the no-network panel stays until getRefreshData runs with a
        // connection.
        binding.refreshBt.setOnClickListener(v -> {
            viewModel.getModelTypeList();
            viewModel.getDictList();
        });
    }

    /**
     * isRequest is cleared first so a scroll listener can ask again. A successful but empty page 1
     * shows the no-result panel, while an empty later page leaves the list as it is. When page n
     * above 1 fails, pageNo steps back: a failed page 3 sets it to 2, and the next bottom scroll
     * raises it to 3 again.
     */
    private void getResultList(ResponseState<HomeModelTypeContentResult> result) {
        isRequest = false;
        binding.swipeRefreshWidget.setRefreshing(false);
        if (result.isSuccess()) {
            HomeModelTypeContentResult responseResult = result.getData();
            if (responseResult != null) {
                binding.recycler.recyclerView.setVisibility(View.VISIBLE);
                binding.recycler.noResultRl.setVisibility(View.GONE);
                binding.recycler.noNetworkRl.setVisibility(View.GONE);
                if (responseResult.data != null && responseResult.data.records != null && responseResult.data.records.size() > 0) 
                    notifyContentAdapter(responseResult.data.records);
                 else if (pageNo == 1) {
                    binding.recycler.noResultRl.setVisibility(View.VISIBLE);
                    binding.recycler.resultImg.setBackgroundResource(R.mipmap.ranger_no_data);
                    binding.recycler.recyclerView.setVisibility(View.GONE);
                }
            }
        } else if (pageNo > 1) {
            pageNo--;
        }
    }

    /**
     * mContentList is non-null on later pages, because a scroll listener, and so any page above 1,
     * exists only after a full first page has set it.
     */
    private void notifyContentAdapter(List<HomeModelTypeContentResult.DataBean.RecordsBean> list) {
        if (pageNo == 1) {
            mContentList = list;
            mAdapter = new CourseContentItemAdapter(getActivity(), list);
            binding.recycler.recyclerView.setAdapter(mAdapter);
            mAdapter.setOnListClickListener(this);
        } else {
            mContentList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        // a full page means more may follow, so load the next page at the bottom
        if (list.size() > 0 && list.size() % pageSize == 0) {
            // A new listener is added after each full page, so they pile up; in one idle event the
            // first listener to fire sets isRequest through getRefreshData, and the rest skip.
            // With pageSize 10, a page of 10 adds a listener and a page of 7 clears them all,
            // which ends paging.
            binding.recycler.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // canScrollVertically(1) returning false means the list cannot move further
                    // down, so the bottom has been reached.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1) && !isRequest) {
                        pageNo++;
                        getRefreshData();
                    }
                }
            });
        } else {
            binding.recycler.recyclerView.clearOnScrollListeners();
        }
    }

    /**
     * A failed or empty response leaves the previous type adapter in place and does not stop the
     * refreshing indicator.
     */
    private void getTypeListResult(ResponseState<HomeTypeListResult> result) {
        if (result.isSuccess()) {
            HomeTypeListResult responseResult = result.getData();
            if (responseResult != null && responseResult.data != null && responseResult.data.size() > 0) {
                notifyTypeAdapter(responseResult.data);
            }
        }
    }

    /**
     * On success the view model's converted list goes to notifyDictAdapter, which starts the
     * content request. In any other case no content request follows, so the indicator started in
     * initData is stopped here.
     */
    private void getDictListResult(ResponseState<HomeDictListResult> result) {
        if (result.isSuccess()) {
            HomeDictListResult responseResult = result.getData();
            if (responseResult != null && responseResult.data != null && responseResult.data.size() > 0) {
                notifyDictAdapter(viewModel.getAllDataList(responseResult.data));
                return;
            }
        }
        isRequest = false;
        binding.swipeRefreshWidget.setRefreshing(false);
    }

    private void notifyDictAdapter(List<HomeDictListResult.DataBean> list) {
        // The content request goes out here, before the dict adapter is built, and uses whatever
        // mCatalogId and mStyleId hold at that moment. If the type list has not arrived yet,
        // mCatalogId can still be null, and notifyTypeAdapter requests the list again.
        getRefreshData();
        mDictList = list;
        courseModelItemAdapter = new CourseModelItemAdapter(getActivity(), mDictList);
        binding.typeRecyclerView.setAdapter(courseModelItemAdapter);
        courseModelItemAdapter.setOnListClickListener(this);
        courseModelItemAdapter.notifyDataSetChanged();
    }

    /**
     * getTypeListResult passes only non-empty lists, so index 0 exists. On first load content is
     * requested here only if the dict list has already arrived; otherwise notifyDictAdapter
     * requests it later with this mCatalogId.
     */
    private void notifyTypeAdapter(List<HomeTypeListResult.DataBean> list) {
        mTypeList = list;
        courseTypeItemAdapter = new CourseTypeItemAdapter(getActivity(), mTypeList);
        binding.modelRecyclerView.setAdapter(courseTypeItemAdapter);
        courseTypeItemAdapter.setOnListClickListener(this);
        courseTypeItemAdapter.notifyDataSetChanged();
        if (isFirst) {
            isFirst = false;
            courseTypeItemAdapter.updateData(0);
            mCatalogId = mTypeList.get(0).id;
            if (mDictList != null) {
                getRefreshData();
            }
        }
    }

    @Override
    public void onButtonClick(View view, int position) {
        // position indexes mTypeList, which backs courseTypeItemAdapter.
        courseTypeItemAdapter.updateData(position);
        mCatalogId = mTypeList.get(position).id;
        onRefresh();
    }

    @Override
    public void onModelButtonClick(View view, int position) {
        // Clearing isFirst means a type list arriving after this click skips automatic selection,
        // and mCatalogId keeps its current value, which may be null.
        courseModelItemAdapter.updateData(position);
        mStyleId = mDictList.get(position).id;
        isFirst = false;
        onRefresh();
    }

    @Subscribe
    public void onEventMainThread(RxBusEvent.MainCourseEvent event) {
        // Shows a toast only when offline and does nothing when the network is available.
        if (!RangerUtils.isNetworkAvailable(getActivity())) {
            Toast.makeText(getActivity(), "网络请求失败，请检查您的网络设置后重试。", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Every content request goes through here, sending the current ids, an empty string as the
     * third argument, pageNo and pageSize; offline it switches to the no-network panel and shows a
     * toast.
     */
    private void getRefreshData() {
        if (RangerUtils.isNetworkAvailable(getActivity())) {
            isRequest = true;
            binding.swipeRefreshWidget.setRefreshing(true);
            binding.contentRl.setVisibility(View.VISIBLE);
            binding.noNetworkRl.setVisibility(View.GONE);
            viewModel.getModelTypeContentList(mCatalogId, mStyleId, "", pageNo, pageSize);
        } else {
            binding.swipeRefreshWidget.setRefreshing(false);
            binding.contentRl.setVisibility(View.GONE);
            binding.noNetworkRl.setVisibility(View.VISIBLE);
            Toast.makeText(getActivity(), "网络请求失败，请检查您的网络设置后重试。", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onContentButtonClick(View view, int position) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), ContentDetailActivity.class);
        intent.putExtra("content_pid", mContentList.get(position).courseId);
        startAnimActivity(intent);
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        if (RangerUtils.isNetworkAvailable(getActivity())) {
            isRequest = true;
            binding.swipeRefreshWidget.setRefreshing(true);
            getRefreshData();
        } else {
            binding.swipeRefreshWidget.setRefreshing(false);
            Toast.makeText(getActivity(), "网络请求失败，请检查您的网络设置后重试。", Toast.LENGTH_SHORT).show();
        }
    }
}
