/*
 * ViewGroup offering the three standard constructors: one for code, one for XML inflation and one
 * with a default style. It has an onLayout that places no children.
 */
package com.zalterix.guoshi.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class AudioCustomLayout extends ViewGroup {
    /**
     * 当在java代码中新建View的时候，使用这个构造函数
     *
     * @param context
     */
    public AudioCustomLayout(Context context) {
        super(context);
    }

    /**
     * 当从XML中加载布局时，使用这个构造函数
     *
     * @param context
     * @param attrs
     */
    public AudioCustomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 带默认样式的构造函数
     *
     * @param context
     * @param attrs
     * @param defStyle
     */
    public AudioCustomLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * ViewGroup declares onLayout abstract, so an override is required; this body assigns no
     * position to any child view.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

    }


}
