/*
 * Turns each string of the list into one tag view for a FlowLayout. The constructor hands the list
 * to TagAdapter and keeps an inflater, and getView inflates book_text for every position and puts
 * that position's string into its text1 view.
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

/**
 * Flow-layout tag adapter for the type names in the card detail header; each string becomes one
 * tag.
 */
public class CardDetailItemAdapter extends TagAdapter<String> {

    private final LayoutInflater mLayoutInflater;

    public CardDetailItemAdapter(Context context, List<String> listData) {
        super(listData);
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(FlowLayout parent, int position, String text) {
        // attachToRoot is false, so the parent only supplies layout params here and the inflater
        // adds nothing to it.
        View view = mLayoutInflater.inflate(R.layout.book_text, parent, false);
        TextView textView = view.findViewById(R.id.text1);
        textView.setText(text);
        // Only the TextView is returned; FlowLayout adds it itself.
        return textView;
    }
}
