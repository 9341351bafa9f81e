/*
 * Turns a list of strings into tag views for a FlowLayout. Each getView call inflates the
 * book_text layout, puts the string at that position into its TextView and picks one of two
 * backgrounds from the select flag fixed at construction. The same list is handed to TagAdapter
 * and also read directly here, so both index the same entries.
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

public class HomeBookItemAdapter extends TagAdapter {

    private List<String> mListData;
    private LayoutInflater mLayoutInflater;
    private boolean select;
    private Context context;

    public HomeBookItemAdapter(Context context, List<String> listData, boolean select) {
        super(listData);
        mListData=listData;
        this.select = select;
        this.context=context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        //根据布局生成一个item的View对象
        View view = mLayoutInflater.inflate(R.layout.book_text,parent,false);
        //把布局中的TextView拿出来，设置好内容
        TextView textView = view.findViewById(R.id.text1);
        textView.setText(mListData.get(position));
            // select never changes after construction, so every tag from one adapter gets the same
            // background.
            if (select) {
                textView.setBackgroundResource(R.drawable.back_white_shape11);
            } else {
                textView.setBackgroundResource(R.drawable.back_grey9_shape11);
            }
        // The TextView found inside the inflated layout is returned, not the inflated view itself.
        return textView;
    }
}
