/*
 * Shows a list of cards as ViewPager pages. instantiateItem inflates a card_info_item binding for
 * a position, fills it through CardListAdapter.bindCard, adds its root to the container and
 * returns that root as the page key. isViewFromObject then matches pages by identity, and
 * destroyItem removes the same view. The list is kept by reference, so getCount always reads its
 * current size.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.CardInfoItemBinding;
import com.zalterix.guoshi.entity.card.CardListResult;

import java.util.List;

/**
 * ViewPager pages of cards, one card_info_item per card.
 */
public class CardItemPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<CardListResult.DataBean.ListBean> mListData;

    public CardItemPagerAdapter(Context context, List<CardListResult.DataBean.ListBean> listData) {
        this.context = context;
        this.mListData = listData;
    }

    @Override
    public int getCount() {
        return mListData.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the page view itself, so identity is the whole
        // test.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        CardInfoItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.card_info_item, container, false);
        CardListAdapter.bindCard(context, binding, mListData.get(position));
        // The page must already be in the container when it is returned, because PagerAdapter
        // leaves adding the view to instantiateItem.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
