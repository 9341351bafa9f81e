/*
 * Wraps any adapter given to setAdapter in a FooterAdapter, which lists the inner adapter's items
 * first and then a list of footer views, each footer with its own view type. The inner adapter's
 * change events are forwarded as they are, since item positions match in both adapters. Each
 * setAdapter makes a new wrapper, so footers are added after it, and addFooterView needs an
 * adapter to be set.
 */
package com.zalterix.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView that can show footer views after the items of its adapter. setAdapter wraps the
 * adapter; footers added afterwards belong to that adapter and go with it when another is set.
 */
public class HeaderRecyclerView extends RecyclerView {

    private FooterAdapter footerAdapter;

    public HeaderRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // A null adapter clears the wrapper, and addFooterView then needs a new adapter set before
        // it can be used.
        footerAdapter = adapter == null ? null : new FooterAdapter(adapter);
        super.setAdapter(footerAdapter);
    }

    /**
     * Shows the view after the items (and after the footers added before it).
     */
    public void addFooterView(View footer) {
        footerAdapter.footers.add(footer);
        // The new footer is the last row, at getItemCount() - 1.
        footerAdapter.notifyItemInserted(footerAdapter.getItemCount() - 1);
    }

    /**
     * Shows the wrapped adapter's items, then the footers; view types below FOOTER_TYPE are the
     * footers'.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static class FooterAdapter extends Adapter<ViewHolder> {

        // Footer types count down from FOOTER_TYPE - 1, one per footer index; inner view types
        // must stay at or above FOOTER_TYPE to be told apart.
        private static final int FOOTER_TYPE = Integer.MIN_VALUE + 1000;
        private final Adapter inner;
        private final List<View> footers = new ArrayList<>();

        FooterAdapter(Adapter inner) {
            this.inner = inner;
            // Positions of the items are the same in both adapters, so changes pass through as
            // they are.
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    // A move is reported as a full change rather than passed on as a move.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount() + footers.size();
        }

        @Override
        public int getItemViewType(int position) {
            int footer = position - inner.getItemCount();
            // Example: with 5 inner items, position 6 is footer 1 with type FOOTER_TYPE - 2, and
            // onCreateViewHolder maps that type back to footer index 1.
            return footer >= 0 ? FOOTER_TYPE - 1 - footer : inner.getItemViewType(position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType < FOOTER_TYPE) {
                // The footer view itself becomes the holder's item view, which is why each footer
                // has a type of its own and holders are never shared between footers.
                return new ViewHolder(footers.get(FOOTER_TYPE - 1 - viewType)) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Footer rows need no binding; their content is the view passed to addFooterView.
            if (position < inner.getItemCount()) {
                inner.onBindViewHolder(holder, position);
            }
        }
    }
}
