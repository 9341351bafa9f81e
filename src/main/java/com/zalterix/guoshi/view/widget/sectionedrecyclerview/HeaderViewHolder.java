/*
 * Holds one section header row and puts a title string into the TextView found, once, by the id
 * given at construction; each render reuses that lookup.
 */
package com.zalterix.guoshi.view.widget.sectionedrecyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

public class HeaderViewHolder extends RecyclerView.ViewHolder {
    protected TextView titleText = null;
    public HeaderViewHolder(View itemView,@IdRes int titleTextID) {
        super(itemView);
        // findViewById returns null when the layout lacks this id, so the id must exist in
        // itemView before render is called.
        this.titleText = (TextView)itemView.findViewById(titleTextID);
    }

    public void render(String title) {
        this.titleText.setText(title);
    }
}
