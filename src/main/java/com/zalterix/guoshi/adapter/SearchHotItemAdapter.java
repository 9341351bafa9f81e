/*
 * Supplies hot search terms to a FlowLayout as tags, one TextView per string, through the
 * TagAdapter base class.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalterix.guoshi.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class SearchHotItemAdapter extends TagAdapter {

    private Context context;
    private List<String> mListData;
    private LayoutInflater mLayoutInflater;

    public SearchHotItemAdapter(Context context, List<String> mListData) {
        super(mListData);
        this.mListData = mListData;
        this.context = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(FlowLayout parent, final int position, Object o) {
        View itemView = mLayoutInflater.inflate(R.layout.search_text, parent, false);
        TextView textView = itemView.findViewById(R.id.text1);
        textView.setText(mListData.get(position));
        return textView;
    }

}
