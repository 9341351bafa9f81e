/*
 * Bottom dialog that lists cards under a horizontal bar of card types, with pull-to-refresh and
 * page-by-page loading when the list is scrolled to its end. onCreate sets up both lists and
 * requests the types; the type response builds the type bar, highlights the type matching mTypeId
 * and requests page one of that type's cards. Each card response fills or extends the list,
 * highlights the card matching mCardId, and decides whether a scroll listener should fetch the
 * next page. pageNo, mTypeId and isRequest are shared by the type bar, refresh, scroll paging and
 * the response handlers. Tapping a card reports its index, id and the current type id.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.adapter.BottomTypeListAdapter;
import com.zalterix.guoshi.adapter.CardBottomListAdapter;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.entity.card.CardListResult;
import com.zalterix.guoshi.entity.card.CardTypeResult;
import com.zalterix.guoshi.model.CardModel;
import com.zalterix.widget.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.List;

public class BottomCardListDialog extends Dialog implements SwipeRefreshLayout.OnRefreshListener, CardBottomListAdapter.OnListClickListener {

    private Context mContext;
    TextView numberTextView;
    TextView cancelTextView;
    RecyclerView recyclerView;
    RecyclerView horizontalRecyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    RelativeLayout noResultRl;
    private CardModel cardModel;
    private ArrayList<CustomTabEntity> customTabEntities;
    public BottomCardListDialog.OnCardClickListener mOnCardClickListener;
    /**
     * True while a card request is in flight; the scroll listener checks it so that reaching the
     * bottom again does not send a second next-page request.
     */
    private boolean isRequest;
    private CardBottomListAdapter mAdapter;
    /**
     * Every card loaded so far for the current type: it is replaced on page one and extended on
     * later pages, and onButtonClick reads card ids from it by position.
     */
    private List<CardListResult.DataBean.ListBean> mCardList;
    public int mCardId;
    public int mPosition;
    private List<CardTypeResult.DataBean> mCardTypeList;
    /**
     * Page of the current or latest card request, counting from 1; scrolling to the end raises it
     * by one, and a failed or empty later page lowers it again.
     */
    public int pageNo = 1;
    /**
     * A response holding a positive multiple of this count, such as exactly 100 cards, counts as a
     * full page that may have more after it.
     */
    public int pageSize = 100;
    /**
     * Sent with every card request and reported with every card click; it is 0 until setType or a
     * type tap changes it, and a type is highlighted only if its id equals this value.
     */
    public int mTypeId = 0;

    public BottomCardListDialog(Context context) {
        super(context, R.style.MaskDialog);
        this.mContext = context;
        cardModel = new CardModel();
        customTabEntities = new ArrayList<>();
    }

    public BottomCardListDialog(Context context, int theme) {
        super(context, theme);
    }

    protected BottomCardListDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Read each time a page of cards arrives, to highlight every card with this id.
     */
    public void setCardId(int cardId) {
        this.mCardId = cardId;
    }

    /**
     * Read when the type list arrives and by the first card request, so it should be set before
     * the first show.
     */
    public void setType(int cardTypeId) {
        this.mTypeId = cardTypeId;
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCanceledOnTouchOutside(false);
        setContentView(R.layout.widget_card_list_dialog);
        numberTextView = (TextView) findViewById(R.id.number_tv);
        cancelTextView = (TextView) findViewById(R.id.cancel_tv);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        horizontalRecyclerView = (RecyclerView) findViewById(R.id.type_recyclerView);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_widget);
        noResultRl = (RelativeLayout) findViewById(R.id.no_result_rl);


        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        //设置LayoutManager
        recyclerView.setLayoutManager(layoutManager);
        /**
         * 下拉刷新
         */
        swipeRefreshLayout.setOnRefreshListener(this);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        layoutManager1.setOrientation(RecyclerView.HORIZONTAL);
        //设置LayoutManager
        horizontalRecyclerView.setLayoutManager(layoutManager1);
        // Loading the card list is chained after the type request; if the types come back empty,
        // no cards are ever requested.
        getCardType();
        cancelTextView.setOnClickListener(view -> {
            dismiss();
        });
    }

    /**
     * 获取卡片类型
     */
    private void getCardType() {
        cardModel.getCardType(new INetCallback<CardTypeResult>() {
            @Override
            public void onCallApiSuccess(CardTypeResult data) {
                if (data != null) {
                    if (data.data != null && data.data.size() > 0) {
                        mCardTypeList = data.data;
                        notifyAdapter(data.data);
                    }
                }
            }

            @Override
            public void onCallApiFailure(String msg, Throwable e) {
                // On failure the type bar stays empty and cards are still loaded, using whatever
                // mTypeId holds.
                getCardList();
            }

            @Override
            public void onCompleted() {
            }
        });
    }


    /**
     * Each time the type list arrives, a new adapter is built for the type bar. Every type whose
     * id equals mTypeId is marked and scrolled to, and then page one is requested. A type tap
     * switches mTypeId and resets pageNo to 1 before reloading, so the response replaces the card
     * list instead of adding to it.
     */
    private void notifyAdapter(List<CardTypeResult.DataBean> dataBeans) {
        if (dataBeans.size() > 0) {
            int size = dataBeans.size();
            BottomTypeListAdapter adapter = new BottomTypeListAdapter(mContext, dataBeans);
            horizontalRecyclerView.setAdapter(adapter);
            adapter.setOnListClickListener(new BottomTypeListAdapter.OnListClickListener() {
                @Override
                public void onTypeClick(View view, int position) {
                    adapter.updateData(position);
                    mTypeId = dataBeans.get(position).id;
                    pageNo = 1;
                    getCardList();
                }
            });
            adapter.notifyDataSetChanged();
            for (int i = 0; i < size; i++) {
                if (mTypeId == dataBeans.get(i).id) {
                    adapter.updateData(i);
                    horizontalRecyclerView.smoothScrollToPosition(i);
                }
            }
            getCardList();
        }
    }

    /**
     * 获取卡片列表 刷新
     */
    private void getCardList() {
        // Marked busy and the spinner shown before the call, so the scroll listener will not start
        // another request until a response clears the flag.
        isRequest = true;
        swipeRefreshLayout.setRefreshing(true);
        cardModel.getCardInfoList(mTypeId, null, pageNo, pageSize, new INetCallback<CardListResult>() {

            @Override
            public void onCallApiSuccess(CardListResult data) {
                isRequest = false;
                // Success and failure both clear isRequest and the spinner, so scroll paging can
                // continue after a response.
                swipeRefreshLayout.setRefreshing(false);
                if (data != null) {
                    if (data.data != null && data.data.list != null && data.data.list.size() > 0) {
                        noResultRl.setVisibility(View.GONE);
                        swipeRefreshLayout.setVisibility(View.VISIBLE);
                        numberTextView.setText("共" + data.data.total + "张卡片");
                        notifyCardAdapter(data.data.list);
                    } else if (pageNo > 1) {
                        pageNo = pageNo - 1;
                        recyclerView.clearOnScrollListeners();
                    } else {
                        numberTextView.setText("共0张卡片");
                        noResultRl.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.setVisibility(View.GONE);
                    }
                } else {
                    noResultRl.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCallApiFailure(String msg, Throwable e) {
                isRequest = false;
                swipeRefreshLayout.setRefreshing(false);
                // A failed later page puts pageNo back, so the next scroll to the bottom asks for
                // the same page again; cards already shown stay in place.
                if (pageNo > 1) {
                    pageNo = pageNo - 1;
                } else {
                    noResultRl.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setVisibility(View.GONE);
                }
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
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dismiss();
            return false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onRefresh() {
        // Resetting the busy flag and pageNo makes a pull-to-refresh reload page one, which
        // replaces the list.
        isRequest = false;
        pageNo = 1;
        getCardList();
    }

    /**
     * Page one gets a new adapter and listener; later pages are appended to mCardList and the
     * adapter is told to redraw. The card matching mCardId is then searched across the whole
     * accumulated list.
     */
    private void notifyCardAdapter(List<CardListResult.DataBean.ListBean> cardList) {
        if (pageNo == 1) {
            mCardList = cardList;
            mAdapter = new CardBottomListAdapter(mContext, cardList);
            recyclerView.setAdapter(mAdapter);
            mAdapter.setOnListClickListener(this);
            mAdapter.notifyDataSetChanged();
        } else {
            mCardList.addAll(cardList);
            mAdapter.notifyDataSetChanged();
        }
        for (int i = 0; i < mCardList.size(); i++) {
            if (mCardId == mCardList.get(i).id) {
                mAdapter.updateData(i);
            }
        }
        // For example, 100 cards returned adds a listener that asks for the next page at the
        // bottom; 37 cards removes all scroll listeners, and paging stops.
        if (cardList.size() > 0 && cardList.size() % pageSize == 0) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 滑动到了底部了
                        if (!recyclerView.canScrollVertically(1) && !isRequest) {
                            pageNo = pageNo + 1;
                            getCardList();
                        }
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


    @Override
    public void onButtonClick(View view, int position) {
        // position indexes mCardList; the listener gets that card's id together with the type
        // currently in mTypeId.
        mAdapter.updateData(position);
        if (mOnCardClickListener != null) {
            mOnCardClickListener.onCardClick(position, mCardList.get(position).id, mTypeId);
        }
    }

    public interface OnCardClickListener {
        void onCardClick(int position, int cardId, int cardTypeId);
    }

    public void setOnCardClickListener(BottomCardListDialog.OnCardClickListener onCardClickListener) {
        this.mOnCardClickListener = onCardClickListener;
    }
}
