/*
 * Supplies stored search history entries to a FlowLayout as tags, each tag showing the title of
 * one HistoryDateBase entry.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.database.HistoryDateBase;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class SearchRecordItemAdapter extends TagAdapter {

    private Context context;
    private List<HistoryDateBase> mListData;
    private LayoutInflater mLayoutInflater;

    public SearchRecordItemAdapter(Context context, List<HistoryDateBase> mListData) {
        // The same list is given to the TagAdapter base and kept here, where getView reads from it
        // by position.
        super(mListData);
        this.mListData = mListData;
        this.context = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(FlowLayout parent, final int position, Object o) {
        View itemView = mLayoutInflater.inflate(R.layout.search_text, parent, false);
        TextView textView = itemView.findViewById(R.id.text1);
        textView.setText(mListData.get(position).getTitle());
        return textView;
    }

}
