/*
 * Feeds a ViewPager with full-page images from an array of drawable resource ids, one page per id,
 * and reports taps on a page with its index. Each page is a new ImageView built in instantiateItem
 * and removed in destroyItem. That view is also the page key that isViewFromObject checks by
 * identity.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

public class NavigationViewAdapter extends PagerAdapter {

    public static final String TAG = "SplashPhotoViewAdapter";
    /**
     * Drawable resource ids, not URLs; a null array gives zero pages.
     */
    private int[] imageUrls;
    private Context mContext;

    private LayoutInflater mLayoutInflater;

    private OnListClickListener mOnListClickListener;


    public NavigationViewAdapter(Context mContext, int[] imageUrlList) {
        this.imageUrls = imageUrlList;
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        if (null == imageUrls) {
            return 0;
        }
        return imageUrls.length;
    }




    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as gone after notifyDataSetChanged, so
        // all pages are rebuilt from the array.
        return POSITION_NONE;
    }

    /**
     * 移除不再显示的view
     *
     * @param container ViewPager容器
     * @param position 要移除的view的索引
     * @param object 要移除的view
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * 创建要显示的view
     * @param container 承载数据的容器
     * @param position position
     * @return 与 isViewFromObject 成对返回
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = new ImageView(mContext);

        // Context.getDrawable exists only from API 21; older versions set the background by
        // resource id instead.
        if (Build.VERSION.SDK_INT >= 21) {
            view.setBackground( mContext.getDrawable ( imageUrls[position]) );
        } else {
            view.setBackgroundResource( imageUrls[position] );
        }
        // The view must be added to the container before it is returned, because the pager only
        // keeps the returned key object.
        container.addView(view);

        view.setOnClickListener(v->{
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(v, position);
            }
        });

        return view;
    }

    public void setOnListClickListener(OnListClickListener mOnListClickListener) {
        this.mOnListClickListener = mOnListClickListener;
    }

    public interface OnListClickListener {
        void onButtonClick(View v, int position);
    }
}
