/*
 * Bottom dialog that lists books by category. onCreate binds the views and fetches categories
 * through BookModel.getBookType. A non-empty category list fills the horizontal tabs, highlights
 * the tab matching mTypeId and loads page pageNo of that category with getBookList. Tab taps and
 * pull-to-refresh restart at page 1, and reaching the bottom after a full page loads the next one.
 * A book tap highlights the row, stores its contentId and reports it to OnBookClickListener.
 * Callers set contentId and mTypeId before show, since both are compared against the loaded rows.
 */
package com.zalterix.guoshi.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.adapter.BookBottomListAdapter;
import com.zalterix.guoshi.adapter.BottomTypeListAdapter;
import com.zalterix.guoshi.adapter.CardBottomListAdapter;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.entity.book.BookListResult;
import com.zalterix.guoshi.entity.card.CardTypeResult;
import com.zalterix.guoshi.model.BookModel;

import java.util.List;

/**
 * 描    述：底部栏目
 */
public class BottomBookListDialog extends Dialog implements SwipeRefreshLayout.OnRefreshListener,
        CardBottomListAdapter.OnListClickListener, BookBottomListAdapter.OnListClickListener {

    /**
     * One-based page index: incremented on scroll-to-bottom, rolled back when a later page fails,
     * and reset to 1 on tab change or refresh.
     */
    public int pageNo = 1;
    /**
     * A page whose row count is an exact multiple of this size is taken to mean more rows may
     * follow.
     */
    public int pageSize = 100;
    /**
     * Current category id: compared with each category id to preselect a tab, and sent with every
     * book request.
     */
    public int mTypeId = 0;
    /**
     * Must be non-null before books load, because notifyBookAdapter calls contentId.equals on
     * every row.
     */
    public String contentId; // 选中的contentId
    public int mPosition;

    SwipeRefreshLayout swipeRefreshLayout;

    TextView cancelTextView;
    TextView numberTextView;
    RecyclerView recyclerView;
    RecyclerView horizontalRecyclerView;
    RelativeLayout noResultRl;

    private Context mContext;
    /**
     * True while getBookList waits for a response, so the bottom-scroll listener does not start a
     * second request.
     */
    private boolean isRequest;
    private BookBottomListAdapter mAdapter;
    private List<CardTypeResult.DataBean> mCardTypeList;
    public BottomBookListDialog.OnBookClickListener mOnBookClickListener;
    private BookModel bookModel;
    /**
     * Page 1 replaces this with the returned list; later pages are appended to that same list.
     */
    private List<BookListResult.DataBean.ListBean> mBookList;

    public void setBookId(String id) {
        this.contentId = id;
    }

    public void setType(int id) {
        this.mTypeId = id;
    }


    public void setPosition(int position) {
        this.mPosition = position;
    }

    /**
     * Only this constructor sets mContext and creates bookModel, both of which onCreate and the
     * requests rely on.
     */
    public BottomBookListDialog(Context context) {
        super(context, R.style.MaskDialog);
        this.mContext = context;
        bookModel = new BookModel();
    }

    /**
     * Leaves mContext and bookModel unset, while onCreate still calls getCardType, which uses
     * bookModel.
     */
    public BottomBookListDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected BottomBookListDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taps outside are handled instead by onTouchEvent, which dismisses on any ACTION_DOWN the
        // views do not consume.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.widget_card_list_dialog);

        numberTextView = (TextView) this.findViewById(R.id.number_tv);
        cancelTextView = (TextView) this.findViewById(R.id.cancel_tv);
        recyclerView = (RecyclerView) this.findViewById(R.id.recyclerView);
        horizontalRecyclerView = (RecyclerView) this.findViewById(R.id.type_recyclerView);
        swipeRefreshLayout = (SwipeRefreshLayout) this.findViewById(R.id.swipe_refresh_widget);
        noResultRl = (RelativeLayout) this.findViewById(R.id.no_result_rl);

        LinearLayoutManager topLayoutManager = new LinearLayoutManager(mContext);
        topLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(topLayoutManager);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        horizontalRecyclerView.setLayoutManager(linearLayoutManager);

        swipeRefreshLayout.setOnRefreshListener(this);

        // Books are not requested here; notifyAdapter loads them once categories arrive, so the
        // tab selection from mTypeId happens before the first page.
        getCardType();

        cancelTextView.setOnClickListener(view -> dismiss());
    }

    /**
     * 栏目分类接口
     */
    private void getCardType() {
        bookModel.getBookType(new INetCallback<CardTypeResult>() {
            @Override
            public void onCallApiSuccess(CardTypeResult cardTypeResult) {
                // With a null or empty category list, no tabs are shown and no book request is
                // made; onCallApiFailure ignores errors.
                if (cardTypeResult != null && cardTypeResult.data != null && cardTypeResult.data.size() > 0) {
                    mCardTypeList = cardTypeResult.data;
                    notifyAdapter(cardTypeResult.data);
                }
            }

            @Override
            public void onCallApiFailure(String error, Throwable e) {

            }

            @Override
            public void onCompleted() {

            }
        });
    }

    private void notifyAdapter(List<CardTypeResult.DataBean> list) {
        if (list.size() > 0) {
            BottomTypeListAdapter bottomTypeListAdapter = new BottomTypeListAdapter(mContext, list);
            horizontalRecyclerView.setAdapter(bottomTypeListAdapter);
            bottomTypeListAdapter.setOnListClickListener(new BottomTypeListAdapter.OnListClickListener() {
                @Override
                public void onTypeClick(View view, int position) {
                    bottomTypeListAdapter.updateData(position);
                    // Switching tabs starts again from the first page.
                    pageNo = 1;
                    mTypeId = list.get(position).id;
                    getBookList();
                }
            });
            bottomTypeListAdapter.notifyDataSetChanged();


            // Highlights every tab whose id equals mTypeId and scrolls to it. If no id matches, no
            // tab is highlighted, but getBookList still runs with the current mTypeId.
            int size = list.size();
            for (int i = 0; i < size; i++) {
                if (mTypeId == list.get(i).id) {
                    bottomTypeListAdapter.updateData(i);
                    horizontalRecyclerView.smoothScrollToPosition(i);
                }
            }
            getBookList();
        }
    }

    /**
     * 获取书籍列表
     */
    private void getBookList() {
        // The flag and spinner are set before the call and cleared in both the success and the
        // failure callbacks.
        isRequest = true;
        swipeRefreshLayout.setRefreshing(true);
        bookModel.getBookList(mTypeId, null, pageNo, pageSize, new INetCallback<BookListResult>() {
            @Override
            public void onCallApiSuccess(BookListResult bookListResult) {
                isRequest = false;
                swipeRefreshLayout.setRefreshing(false);
                if (bookListResult != null) {
                    if (bookListResult.data != null && bookListResult.data.list != null && bookListResult.data.list.size() > 0) {
                        noResultRl.setVisibility(View.GONE);
                        swipeRefreshLayout.setVisibility(View.VISIBLE);
                        // The count comes from the server total, not the page size: a total of 250
                        // with 100 rows shows 共250本书.
                        numberTextView.setText("共" + bookListResult.data.total + "本书");
                        notifyBookAdapter(bookListResult.data.list);
                    } else {
                        numberTextView.setText("共0本书");
                        noResultRl.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.setVisibility(View.GONE);
                    }

                } else {
                    noResultRl.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCallApiFailure(String error, Throwable e) {
                isRequest = false;
                swipeRefreshLayout.setRefreshing(false);
                // A failed later page rolls pageNo back so the next bottom scroll retries it, e.g.
                // page 3 fails, pageNo becomes 2, and the next scroll asks for 3 again. Page 1
                // never drops below 1.
                if (pageNo > 1) {
                    pageNo--;
                }
                Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any ACTION_DOWN that reaches the dialog, including taps outside its window, closes it.
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {//点击
            this.dismiss();
            return false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onRefresh() {
        // Clears isRequest and resets to page 1 before reloading, so a refresh starts over
        // whatever request was in flight.
        isRequest = false;
        pageNo = 1;
        getBookList();
    }


    /**
     * Page 1 builds a new adapter over the returned list; later pages append to mBookList and
     * notify the existing adapter. Rows whose contentId matches the stored one are then
     * highlighted. A full page, e.g. 100 rows, adds a bottom-scroll listener for the next page; a
     * short page, e.g. 37 rows, clears all scroll listeners, ending paging.
     */
    private void notifyBookAdapter(List<BookListResult.DataBean.ListBean> values) {
        if (pageNo == 1) {
            mBookList = values;
            mAdapter = new BookBottomListAdapter(mContext, mBookList);
            recyclerView.setAdapter(mAdapter);
            mAdapter.setOnListClickListener(this);
            mAdapter.notifyDataSetChanged();
        } else {
            mBookList.addAll(values);
            mAdapter.notifyDataSetChanged();
        }

        int size = mBookList.size();
        for (int i = 0; i < size; i++) {
            if (contentId.equals(mBookList.get(i).contentId)) {
                mAdapter.updateData(i);
            }
        }

        if (values.size() > 0 && values.size() % pageSize == 0) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // Fires once scrolling stops at the bottom (canScrollVertically(1) is false)
                    // and no request is pending.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1) && !isRequest) {
                        pageNo++;
                        getBookList();
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        } else {
            recyclerView.clearOnScrollListeners();
        }
    }

    /**
     * Storing contentId keeps the highlight on that book when later pages are appended. The
     * listener receives the position, the book's contentId and the current mTypeId.
     */
    @Override
    public void onButtonClick(View view, int position) {
        mAdapter.updateData(position);
        String cardId = mBookList.get(position).contentId;
        contentId = cardId;
        if (mOnBookClickListener != null) {
            mOnBookClickListener.onBookClick(position, cardId, mTypeId);
        }

    }

    public void setOnBookClickListener(BottomBookListDialog.OnBookClickListener mOnBookClickListener) {
        this.mOnBookClickListener = mOnBookClickListener;
    }

    /**
     * Receives the tapped book's index in mBookList, its contentId and the category id in effect
     * at the time.
     */
    public interface OnBookClickListener {
        void onBookClick(int position, String bookId, int type);
    }
}
