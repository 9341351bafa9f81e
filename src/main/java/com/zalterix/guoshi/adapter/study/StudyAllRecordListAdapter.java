/*
 * A subclass of GroupListAdapter that binds rows exactly as its parent does. Its three overrides
 * keep footers off with the same values the parent already returns.
 */
package com.zalterix.guoshi.adapter.study;

import android.content.Context;

import com.zalterix.guoshi.entity.record.RecordDateListResult;
import com.zalterix.widget.groupedadapter.holder.BaseViewHolder;

import java.util.List;

public class StudyAllRecordListAdapter extends GroupListAdapter{

    public StudyAllRecordListAdapter(Context context, List<RecordDateListResult.DataBean> date) {
        super(context, date);
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    /**
     * The body is empty, so no footer content is bound.
     */
    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

}
