/*
 * Builds a focusable PopupWindow from a layout resource. The Builder collects the layout, size,
 * animation, outside-touch setting and a callback. create inflates the layout, makes the window
 * and then hands the inflated view to the callback, so it can bind views and listeners. Each
 * create call inflates a fresh view and returns a new window.
 */
package com.zalterix.widget.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A PopupWindow built from a layout by its Builder; the ViewInterface set on the builder fills
 * the inflated view.
 */
public class CommonPopupWindow extends PopupWindow {

    /**
     * Private, so windows come only from Builder.create; the true argument makes the window
     * focusable.
     */
    private CommonPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height, true);
    }

    /**
     * Fills the popup's view once it is inflated.
     */
    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    public static class Builder {

        private final Context context;
        private int layoutResId;
        /**
         * Width and height stay 0 unless setWidthAndHeight is called.
         */
        private int width;
        private int height;
        /**
         * -1 means no animation was set, and the window keeps its default animation.
         */
        private int animationStyle = -1;
        private boolean outsideTouchable;
        private ViewInterface viewInterface;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        /**
         * Sizes in pixels or ViewGroup.LayoutParams.WRAP_CONTENT / MATCH_PARENT.
         */
        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        /**
         * Whether a touch outside the popup dismisses it.
         */
        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface viewInterface) {
            this.viewInterface = viewInterface;
            return this;
        }

        public CommonPopupWindow create() {
            // Inflated without a parent, so the root's layout width and height attributes are not
            // applied; the window's size comes from setWidthAndHeight.
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            CommonPopupWindow popupWindow = new CommonPopupWindow(view, width, height);
            if (animationStyle != -1) {
                popupWindow.setAnimationStyle(animationStyle);
            }
            // A background is needed for outside touches to reach the popup on older systems.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setOutsideTouchable(outsideTouchable);
            if (viewInterface != null) {
                // Called after the window is made and given the layout id, so one callback can
                // serve several layouts.
                viewInterface.getChildView(view, layoutResId);
            }
            return popupWindow;
        }
    }
}
