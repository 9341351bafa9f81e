/*
 * Supplies a list of strings to a FlowLayout as tags, each shown in a TextView inflated from the
 * share_card_detail_text layout.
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

public class ShareCardDetailItemAdapter extends TagAdapter {

    private Context context;
    private List<String> mListData;
    private LayoutInflater mLayoutInflater;

    public ShareCardDetailItemAdapter(Context context, List<String> mListData) {
        // The list goes to the TagAdapter base and is also kept here for getView to read by index.
        super(mListData);
        this.mListData = mListData;
        this.context = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(FlowLayout parent, final int position, Object o) {
        View itemView = mLayoutInflater.inflate(R.layout.share_card_detail_text, parent, false);
        TextView textView = itemView.findViewById(R.id.text1);
        textView.setText(mListData.get(position));
        return textView;
    }

}
