/*
 * Wraps one row view and caches the child views it finds by id in a SparseArray, so repeated binds
 * of a recycled holder skip findViewById. The setters return the holder so calls can be chained.
 */
package com.zalterix.widget.groupedadapter.holder;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of the grouped adapter, finding the item's views by id once and keeping them.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T get(int id) {
        View view = views.get(id);
        // An id that is not found is stored as null, and since null counts as absent, it is looked
        // up again on each call.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // The cast is unchecked: a view of another type fails with a ClassCastException where the
        // caller uses it.
        return (T) view;
    }

    public BaseViewHolder setText(int id, CharSequence text) {
        this.<TextView>get(id).setText(text);
        return this;
    }

    /**
     * Sets the visibility (View.VISIBLE, INVISIBLE or GONE) of the view with the given id.
     */
    public BaseViewHolder setVisible(int id, int visibility) {
        get(id).setVisibility(visibility);
        return this;
    }
}
