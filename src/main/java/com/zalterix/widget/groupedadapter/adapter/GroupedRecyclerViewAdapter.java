/*
 * Lays out groups as flat list rows: each group takes an optional header row, its child rows and
 * an optional footer row, in that order. List positions map to group and child indices by walking
 * the group sizes from the start. Child counts are cached in childCounts, which the data observer
 * clears on a full data change. The expand and collapse notifiers update one group's cached count,
 * so RecyclerView's animations see the old and new sizes. Bindings pass through to the subclass,
 * and header and child clicks reach the listeners with positions read at click time.
 */
package com.zalterix.widget.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.widget.groupedadapter.holder.BaseViewHolder;

/**
 * A RecyclerView adapter over groups: each group shows an optional header, its children and an
 * optional footer, one after the other. Subclasses give the counts, layouts and bindings per
 * group; this class maps list positions to (group, child) and back.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * View types returned by getItemViewType and used to pick a layout; StickyHeaderLayout also
     * creates its pinned header with TYPE_HEADER.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    protected Context mContext;
    /**
     * Children count of each group as last shown, so that a removal knows how many rows went.
     * Rebuilt after every full data change.
     */
    private int[] childCounts;
    private OnHeaderClickListener onHeaderClickListener;
    private OnChildClickListener onChildClickListener;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
        // Clears the cache whenever notifyDataSetChanged runs, so the next lookup reads the
        // subclass's counts afresh; range notifications leave the cache as it is.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                childCounts = null;
            }
        });
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    /**
     * Built lazily from getGroupCount and getChildrenCount; until the next full change, the number
     * of groups is taken from this array's length.
     */
    private int[] childCounts() {
        if (childCounts == null) {
            childCounts = new int[getGroupCount()];
            for (int i = 0; i < childCounts.length; i++) {
                childCounts[i] = getChildrenCount(i);
            }
        }
        return childCounts;
    }

    private int groupSize(int groupPosition) {
        // Header and footer are asked of the subclass on each call, while children come from the
        // cache; for example a header, 3 children and a footer give 5.
        return (hasHeader(groupPosition) ? 1 : 0) + childCounts()[groupPosition] + (hasFooter(groupPosition) ? 1 : 0);
    }

    /**
     * Position of the first row (header, or first child) of the group.
     */
    private int groupStart(int groupPosition) {
        int position = 0;
        // Sums the sizes of all earlier groups, so each call takes time linear in groupPosition.
        for (int i = 0; i < groupPosition; i++) {
            position += groupSize(i);
        }
        return position;
    }

    /**
     * Returns the group shown at the list position, or -1 past the end.
     */
    public int getGroupPositionForPosition(int position) {
        int[] counts = childCounts();
        for (int group = 0; group < counts.length; group++) {
            // Example: group sizes 3 and 4 with position 5. Subtracting 3 leaves 2, still not
            // negative; subtracting 4 leaves -2, so the result is group 1.
            position -= groupSize(group);
            if (position < 0) {
                return group;
            }
        }
        return -1;
    }

    /**
     * Returns the index within its group of the child at the list position.
     */
    public int getChildPositionForPosition(int groupPosition, int position) {
        // Example: group 1 starts at 3 and has a header, so position 5 gives child 1; the header
        // row itself would give -1.
        return position - groupStart(groupPosition) - (hasHeader(groupPosition) ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < childCounts().length; i++) {
            count += groupSize(i);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Requires a position below getItemCount, since only then is group a valid index.
        int group = getGroupPositionForPosition(position);
        int offset = position - groupStart(group);
        if (hasHeader(group) && offset == 0) {
            return TYPE_HEADER;
        }
        // Example: a group of size 5 with header and footer has the header at offset 0, the footer
        // at offset 4 and children at offsets 1 to 3.
        return hasFooter(group) && offset == groupSize(group) - 1 ? TYPE_FOOTER : TYPE_CHILD;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type itself is passed on, so a subclass can only tell header, footer and child
        // apart.
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int group = getGroupPositionForPosition(position);
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            // Reads the holder's adapter position at click time, so the group stays right after
            // rows above it were inserted or removed without a rebind; NO_POSITION is ignored.
            holder.itemView.setOnClickListener(v -> {
                int at = holder.getAdapterPosition();
                if (onHeaderClickListener != null && at != RecyclerView.NO_POSITION) {
                    onHeaderClickListener.onHeaderClick(this, holder, getGroupPositionForPosition(at));
                }
            });
            onBindHeaderViewHolder(holder, group);
        } else if (type == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, group);
        } else {
            holder.itemView.setOnClickListener(v -> {
                int at = holder.getAdapterPosition();
                if (onChildClickListener != null && at != RecyclerView.NO_POSITION) {
                    int atGroup = getGroupPositionForPosition(at);
                    onChildClickListener.onChildClick(this, holder, atGroup, getChildPositionForPosition(atGroup, at));
                }
            });
            onBindChildViewHolder(holder, group, getChildPositionForPosition(group, position));
        }
    }

    /**
     * Refreshes the whole list after the groups changed.
     */
    public void notifyDataChanged() {
        // Goes through the observer registered in the constructor, which clears the cached counts.
        notifyDataSetChanged();
    }

    /**
     * Shows, with the insert animation, the children the group now reports (after an expand).
     */
    public void notifyChildrenInserted(int groupPosition) {
        // Call after the subclass already reports the expanded children; the cache is updated
        // before notifying, so positions asked for during the insert include them.
        int start = groupStart(groupPosition) + (hasHeader(groupPosition) ? 1 : 0);
        int count = getChildrenCount(groupPosition);
        childCounts()[groupPosition] = count;
        notifyItemRangeInserted(start, count);
    }

    /**
     * Removes, with the remove animation, the children the group showed (after a collapse).
     */
    public void notifyChildrenRemoved(int groupPosition) {
        int start = groupStart(groupPosition) + (hasHeader(groupPosition) ? 1 : 0);
        // Taken from the cache, the rows actually shown, because the subclass already reports the
        // collapsed count; zeroing it before notifying keeps later positions in line with the
        // removed rows.
        int count = childCounts()[groupPosition];
        childCounts()[groupPosition] = 0;
        notifyItemRangeRemoved(start, count);
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        onHeaderClickListener = listener;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        onChildClickListener = listener;
    }

    public interface OnHeaderClickListener {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition,
                int childPosition);
    }
}
