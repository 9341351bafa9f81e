/*
 * Specialises the sectioned adapter so sections have a header and report no footer. Header rows
 * are inflated from an overridable layout, a TextView is located by an overridable id, and the
 * text for each header comes from getSectionHeaderTitle, which every subclass must supply. Footer
 * hooks return null or do nothing.
 */
package com.zalterix.guoshi.view.widget.sectionedrecyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.zalterix.guoshi.R;

public abstract class SimpleSectionedAdapter <VH extends ViewHolder>  extends SectionedRecyclerViewAdapter<HeaderViewHolder, VH, ViewHolder>{
    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected HeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView, not the inflater, adds the row to
        // parent.
        View v = LayoutInflater.from(parent.getContext()).inflate(getLayoutResource(), parent, false);
        return new HeaderViewHolder(v,getTitleTextID());
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeaderViewHolder holder, int position) {
        holder.render(getSectionHeaderTitle(position));
    }

    @Override
    protected ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected void onBindSectionFooterViewHolder(ViewHolder holder, int position) {}

    @LayoutRes
    protected  int getLayoutResource(){
        return  R.layout.view_header;
    }

    @IdRes
    protected  int getTitleTextID(){
        return  R.id.title_text;
    }
    /**
     * Receives the same position value that onBindSectionHeaderViewHolder was given.
     */
    protected  abstract  String getSectionHeaderTitle(int position);

}
