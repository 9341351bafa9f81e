/*
 * Shows a full-width list popup below an anchor view, highlights the row at curronPos and reports
 * row taps and dismissals to an OnPopupItemClickListener. showTipPopupWindow inflates the content,
 * attaches a PopupAdapter over the given list, builds the PopupWindow and shows it through
 * showAsDropDown. The adapter reads curronPos each time it binds a row, so setCurronPos and
 * onItemClick decide which row looks selected. destroy dismisses any showing window and drops it.
 */
package com.zalterix.sdk.ui.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalterix.sdk.ui.R;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class NavgationDrownPopup implements AdapterView.OnItemClickListener {
    private PopupWindow popupWindow;
    private View contentView;
    private List<PopupDownBean> popupBeanList;
    PopupAdapter adapter;
    /**
     * Index of the highlighted row, 0 by default. It is not range-checked: a value outside the
     * list matches no row, so no row is highlighted.
     */
    int curronPos=0;

    /**
     * notifyDataSetChanged rebinds the visible rows so the highlight moves at once. Before the
     * first showTipPopupWindow the adapter is null, and only the stored index changes, to be used
     * when the list is built.
     */
    public void setCurronPos(int curronPos) {
        this.curronPos = curronPos;
        if (adapter!=null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Each call inflates new content and a new adapter and window, replacing the ones kept from an
     * earlier call. It returns the window so the caller can hold or dismiss it.
     */
    public PopupWindow showTipPopupWindow(List<PopupDownBean> popupBeanList, View anchor) {
        Context context = anchor.getContext();
        this.popupBeanList = popupBeanList;
        contentView = LayoutInflater.from(context).inflate(R.layout.sdk_ui_nav_down_popup, null);

        ListView listView = contentView.findViewById(R.id.popup_listview);
        adapter = new PopupAdapter(context, popupBeanList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable();
        // Half-transparent black fills the popup's background, which dims the screen below the
        // anchor.
        dw.setColor(Color.parseColor("#80000000"));
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);
        // Runs on every dismissal, whether it comes from an item tap, a touch outside the list,
        // the back key or destroy, so onDimiss is the single close notification.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener!=null){
                    listener.onDimiss();
                }
            }
        });
        //设置PopupWindow是否能响应点击事件
        popupWindow.setTouchable(true);
        //设置后，popupwindow不能获取焦点
        popupWindow.setFocusable(false);
        // Gets only the touches that no child, such as the list, consumes, which in effect means
        // taps on the dimmed area. It closes the popup and returns false so the event is not
        // marked handled.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popupWindow.dismiss();
                popupWindow = null;
                return false;
            }
        });
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The back key dismisses the popup and returns true, so the key goes no further.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    popupWindow.dismiss();
                    popupWindow = null;
                    return true;
                }
                return false;
            }
        });
        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // A window created just above is not yet showing, so on this path it is always shown.
        if (!popupWindow.isShowing()) {
            showAsDropDown(popupWindow, anchor, 0, 0);
        }
        return popupWindow;
    }

    /**
     * 7.0以上机器适配
     */
    public static void showAsDropDown(PopupWindow popupWindow, View anchor, int xOff, int yOff) {
        // From API 24 (N), the height is set to the space between the anchor's visible bottom and
        // the screen bottom. For example, on a 1920-pixel-high display with the anchor's bottom at
        // 300, the popup gets 1620 pixels, so it covers only the area below the anchor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int i = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popupWindow.setHeight(i);
            popupWindow.showAsDropDown(anchor, 0, xOff, yOff);
        } else {
            popupWindow.showAsDropDown(anchor, xOff, yOff);
        }
    }

    /**
     * Binds one row per PopupDownBean. It reads the outer curronPos, so a row's selected look
     * depends on when it was last bound.
     */
    class PopupAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private List<PopupDownBean> popupBeanList;

        public PopupAdapter(Context context, List<PopupDownBean> popupBeanList) {
            inflater = LayoutInflater.from(context);
            this.popupBeanList = popupBeanList;
        }

        @Override
        public int getCount() {
            return popupBeanList.size() == 0 ? 0 : popupBeanList.size();
        }

        @Override
        public Object getItem(int position) {
            return popupBeanList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycles rows: a new row gets a ViewHolder stored in its tag, and a reused row gets
            // its holder back from that tag instead of a fresh lookup.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.sdk_ui_nav_item_popup, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            boolean isSelect=position==curronPos;
            // The bean's isGravity flag chooses centered text with no arrow. Otherwise the text is
            // left-aligned and the arrow is INVISIBLE rather than GONE on unselected rows, so
            // every label keeps the same indent.
            boolean gravity = popupBeanList.get(position).isGravity();
            //背景
            holder.linear_bg.setBackgroundColor(SkinCompatResources.getInstance().getColor(isSelect? R.color.c_ui_f4f4f4:R.color.c_ui_ffffff));

            //显示
            if (gravity){
                holder.iv_arrow.setVisibility(View.GONE);
            }else {
                holder.iv_arrow.setVisibility(isSelect?View.VISIBLE:View.INVISIBLE);
            }

            //gravity
            holder.tv_name.setGravity(gravity?Gravity.CENTER:Gravity.CENTER_VERTICAL|Gravity.LEFT);
            // Concatenating with an empty string turns a null name into the text "null" instead of
            // failing.
            holder.tv_name.setText(popupBeanList.get(position).getName()+"");
            //文字颜色
            holder.tv_name.setTextColor(SkinCompatResources.getInstance().getColor(isSelect? R.color.skin_main_color:R.color.c_ui_333333));

            return convertView;
        }

        class ViewHolder {
            LinearLayout linear_bg;
            ImageView iv_arrow;
            TextView tv_name;

            ViewHolder(View view) {
                linear_bg = view.findViewById(R.id.linear_bg);
                iv_arrow = view.findViewById(R.id.iv_arrow);
                tv_name = view.findViewById(R.id.tv_name);
            }
        }
    }

    /**
     * Dismissing here also fires the OnDismissListener, so the listener's onDimiss runs before the
     * reference is cleared.
     */
    public void destroy() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (popupWindow != null) {
            popupWindow = null;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listener!=null){
            listener.onItemClick(position);
        }
        curronPos=position;
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

    }
    private OnPopupItemClickListener listener;

    public void setListener(OnPopupItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 某一项被点击的回调
     */
    public interface OnPopupItemClickListener {
        void onItemClick(int index);

        void onDimiss();

    }
    /**
     * Null until showTipPopupWindow has run; after that it is the content inflated by the latest
     * call.
     */
    public View getContentView(){
        if (contentView != null) {
            return contentView;
        }
        return null;

    }
}
