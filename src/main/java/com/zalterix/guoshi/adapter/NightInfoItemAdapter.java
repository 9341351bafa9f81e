/*
 * Supplies tag views for a FlowLayout, one per string, each a TextView from the book_text layout.
 * The select flag is fixed at construction: true gives every tag the white background and false
 * gives every tag the grey one.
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

public class NightInfoItemAdapter extends TagAdapter {

    private Context context;
    private List<String> mListData;
    private LayoutInflater mLayoutInflater;
    private boolean select;

    public NightInfoItemAdapter(Context context, List<String> datas, boolean select) {
        super(datas);
        this.mListData = datas;
        this.select = select;
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        View viewGroup = mLayoutInflater.inflate(R.layout.book_text,
                parent, false);
        // The TextView with id text1 is what getView returns, not the inflated root.
        TextView inflate = viewGroup.findViewById(R.id.text1);
        inflate.setText(mListData.get(position));
        if (select) {    //true白色  false灰色
            inflate.setBackgroundResource(R.drawable.back_white_shape11);
        } else {
            inflate.setBackgroundResource(R.drawable.back_grey9_shape11);
        }
        return inflate;
    }


}
