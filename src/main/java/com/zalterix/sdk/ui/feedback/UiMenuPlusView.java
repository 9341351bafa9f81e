/*
 * A slide-up action menu: a full-size background holds a content column that is filled at runtime
 * with rows, each a right-aligned 48dp icon with a text label to its left. addMenu turns an
 * ordered map of label to drawable id into rows, capped to what fits the screen height. setViewId
 * records every row view's id in ids, which onClick later uses to turn a tapped view back into a
 * row index for the IViewListener. showView and hideView slide the column by animating its bottom
 * margin; they share one animator and both derive the distance from ids. Tapping the background
 * reports a cancel.
 */
package com.zalterix.sdk.ui.feedback;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zalterix.sdk.ui.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import skin.support.widget.SkinCompatImageView;
import skin.support.widget.SkinCompatLinearLayout;
import skin.support.widget.SkinCompatRelativeLayout;
import skin.support.widget.SkinCompatTextView;

public class UiMenuPlusView extends SkinCompatLinearLayout implements View.OnClickListener{

    // 1.图片+文字
    // 2.按住说话
    // 3.视频
    public static final int MENU_TYPE_IMAGE = 1;
    public static final int MENU_TYPE_AUDIO_WITH_IMAGE = 2;
    public static final int MENU_TYPE_VIDEO = 3;
    public static final int MENU_TYPE_AUDIO = 4;
    public static final int MENU_TYPE_MY = 5;
    /**
     * Fifteen pairs of predefined image and text ids, used by setViewId in place of generated ids
     * when SDK_INT is 17 or lower.
     */
    int[] IDS;

    SkinCompatLinearLayout menu_content_layout;
    /**
     * Upper bound on rows in the predefined-id path, matching the fifteen pairs in IDS.
     */
    public static final int UNIQUE_MAX_ITEM = 15;
    /**
     * Row height in dp, used only to estimate how many rows fit on the screen.
     */
    public static final int ITEM_HEIGHT = 60;
    int validItems;
    /**
     * Ids of every row view in creation order, icon then text for each row; with generated ids,
     * the icon of row i sits at position 2i and its text at 2i+1.
     */
    List<Integer> ids = new ArrayList<>();

    public UiMenuPlusView(Context context) {
        this(context, null);
    }

    public UiMenuPlusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private Context mContext;
    private ValueAnimator animator;

    public UiMenuPlusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
        initIDS();
    }


    private SkinCompatImageView ui_xkbackground;
    private void initView() {
        // Inflated with no parent and then added to this layout, so the inflated root takes this
        // LinearLayout's default layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.sdk_ui_view_menuplus, null);
        ui_xkbackground=view.findViewById(R.id.ui_xkbackground);
        ui_xkbackground.setOnClickListener(this);
        menu_content_layout=view.findViewById(R.id.menu_content_layout);
        addView(view);

    }


    // 15 组图片/文字 id，供低版本系统使用
    private void initIDS(){
        IDS= new int[]{
                R.id.id_img_1, R.id.id_tv_1,
                R.id.id_img_2, R.id.id_tv_2,
                R.id.id_img_3, R.id.id_tv_3,
                R.id.id_img_4, R.id.id_tv_4,
                R.id.id_img_5, R.id.id_tv_5,
                R.id.id_img_6, R.id.id_tv_6,
                R.id.id_img_7, R.id.id_tv_7,
                R.id.id_img_8, R.id.id_tv_8,
                R.id.id_img_9, R.id.id_tv_9,
                R.id.id_img_10, R.id.id_tv_10,
                R.id.id_img_11, R.id.id_tv_11,
                R.id.id_img_12, R.id.id_tv_12,
                R.id.id_img_13, R.id.id_tv_13,
                R.id.id_img_14, R.id.id_tv_14,
                R.id.id_img_15, R.id.id_tv_15,
        };
    }


    /**
     * ************************************* 添加菜单支持部分 ***********************************************************
     */


    /**
     * 计算最大可展示item
     */
    private int calculateMaxItems() {

        // Screen height is read in pixels, converted to dp and divided by ITEM_HEIGHT with integer
        // division; for example, a 640 dp tall screen allows 10 rows.
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // return px
        int height = wm.getDefaultDisplay().getHeight();
        int heightPx = MenuPlusUtil.px2dip(mContext, height);

        return heightPx / ITEM_HEIGHT;

    }


    /**
     * Rows follow the map's insertion order, and a null or empty map adds nothing. Rows are
     * appended to any already present, so repeated calls grow both the menu and ids.
     */
    public void addMenu(LinkedHashMap<String, Integer> menuMap) {
        if (menuMap != null && menuMap.size() > 0) {
            addDynamicViews(menuMap.entrySet().iterator(), menuMap.size(), MENU_TYPE_IMAGE);
        }
    }


    /**
     * 添加动态view
     */
    private <T> void addDynamicViews(Iterator iterator, int totalItems, T menuType) {
        // Above API 17 the count is limited only by screen height; otherwise it is also capped by
        // UNIQUE_MAX_ITEM, because IDS holds only fifteen pairs.
        if (Build.VERSION.SDK_INT>17) {
            validItems = Math.min(totalItems, calculateMaxItems());
        } else {
            validItems = Math.min(Math.min(calculateMaxItems(), UNIQUE_MAX_ITEM), totalItems);
        }

        // key and value live outside the loop, but since validItems never exceeds totalItems, each
        // pass reads a fresh entry.
        String key = "";
        Object value = null;
        Log.e("PLUS","validItems= "+validItems);

        for (int i = 0; i < validItems; i++) {

            // 父容器
            SkinCompatRelativeLayout parentView = new SkinCompatRelativeLayout(mContext);

            if (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                key = (String) entry.getKey();
                value = entry.getValue();
            }

            // icon
            SkinCompatImageView imageView = new SkinCompatImageView(mContext);

            // The icon gets its id before the label, so each pair lands in ids in icon-then-text
            // order, which onClick relies on when it divides the position by two.
            setViewId(imageView, i);
            int w = MenuPlusUtil.dp2px(mContext, (48));
            int h = MenuPlusUtil.dp2px(mContext, (48));
            Log.e("PLUS","w = "+w +" h="+h);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(w, h);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.rightMargin=0;
            parentView.addView(imageView, layoutParams);
            // addMenu always passes MENU_TYPE_IMAGE, so this branch applies; a value of -1 leaves
            // the row without an icon.
            if (menuType instanceof Integer && value != null) {
                if((int)value!=-1){
                    imageView.setImageResource((int)value);
                    Log.e("PLUS","imgRes = "+(int)value);
                }

            }
            imageView.setOnClickListener(this);

            // text
            SkinCompatTextView textView = new SkinCompatTextView(mContext);
            setViewId(textView, i);

            RelativeLayout.LayoutParams relativeLp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            relativeLp.addRule(RelativeLayout.CENTER_VERTICAL);
            relativeLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // The label ends 48 dp plus 30 px from the right edge, which places it just left of
            // the right-aligned 48 dp icon with a small gap.
            relativeLp.rightMargin = MenuPlusUtil.dp2px(mContext, 48) + 30;
            textView.setTextColor(mContext.getResources().getColor(R.color.skin_text_in_main_color));
            textView.setTextSize(13);
            parentView.addView(textView, relativeLp);
            textView.setText(key);
            textView.setOnClickListener(this);


            LinearLayout.LayoutParams params2 = null;
            // item view
            if (i == 0) {
                params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, MenuPlusUtil.dp2px(mContext, (48)));
                params2.rightMargin=0;
            } else {
                params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, MenuPlusUtil.dp2px(mContext, (48)));
                params2.topMargin = MenuPlusUtil.dp2px(mContext, (14));
                params2.rightMargin=0;
            }
            if (i == validItems - 1) {
                params2.bottomMargin = MenuPlusUtil.dp2px(mContext, (30));
            }
            menu_content_layout.addView(parentView,params2);
        }
    }

    @Override
    public void onClick(View v) {
        // The icon and the label of a row report the same row: with generated ids, positions 4 and
        // 5 in ids both give row 2. Clicks are ignored while no listener is set.
        int id=v.getId();
        if(viewListener!=null){
                if(ids.contains(id)) {
                    viewListener.onMenuSelect(ids.indexOf(id) / 2);
                    Log.e("PLUS", "当前被点击的id= " + id + " 当前位置 =" + ids.indexOf(id)/2);
                }else if(id==R.id.ui_xkbackground){
                    viewListener.onCancel();
                    Log.e("PLUS", "cancel");
                }
        }
    }


    public interface IViewListener{
        void onMenuSelect(int index);
        void onCancel();
    }

    private IViewListener viewListener;

    public void setViewListener(IViewListener listener){
        this.viewListener=listener;
    }

    /**
     * Clearing ids makes later clicks on existing rows match nothing, and makes the next showView
     * or hideView compute its distance from zero entries.
     */
    public void onDestroy() {
        if (animator != null) {
            animator.cancel();
        }
        animator = null;
        ids.clear();
    }


    public void showView(){
        /**
         * 根据item数量动态定义
         *   线性布局
         */
        int menuCount=ids.size();

        // menuCount counts ids entries, which hold two per row with generated ids; for example, 4
        // entries give 100 + 192 + 42 = 334 dp.
        int height = MenuPlusUtil.dp2px(mContext, (100 + 48 * menuCount + (menuCount - 1) * 14));
        Log.e("PLUS","height= "+(100 + 48 * menuCount + (menuCount - 1) * 14)+" dp");
        // Cancelling the running animation first stops its update listener from competing with the
        // new one over the same margin.
        if(animator!=null){
            animator.cancel();
        }
        animator=new ValueAnimator();
        animator.setDuration(500);
        // The value falls from 1 to 0, so the bottom margin moves from minus the full height up to
        // zero, sliding the column in from below.
        animator.setFloatValues(1.0f, 0.0f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // The cast requires menu_content_layout to sit inside a RelativeLayout in the
                // inflated layout.
                RelativeLayout.LayoutParams p2= (RelativeLayout.LayoutParams) menu_content_layout.getLayoutParams();
                float fraction = (Float) animator.getAnimatedValue();
                p2.bottomMargin = new Float(-1 * height * fraction).intValue();
                menu_content_layout.setLayoutParams(p2);
                // Visibility is switched on only after the first frame has set the margin to its
                // hidden offset, so the column appears off-screen and then slides up.
                if(getVisibility()==View.GONE){
                    setVisibility(VISIBLE);
                }
            }
        });
        animator.start();
    }


    /**
     * Every call appends to ids, so this must run exactly once per row view, in row order, for
     * onClick's index arithmetic to hold.
     */
    public void setViewId(View view, int i) {
        // 高版本动态生成 id，低版本使用预定义 id
        if (Build.VERSION.SDK_INT>17) {
            int myId = View.generateViewId();
            view.setId(myId);
            ids.add(myId);
            Log.e("PLUS","myId= "+myId);
        }else{
            view.setId(IDS[i]);
            ids.add(IDS[i]);
            Log.e("PLUS","IDS[i]= "+IDS[i]);
        }
    }

    public void hideView() {
        /**
         * 根据item数量动态定义
         *   线性布局
         */
        int menuCount=ids.size();
        int height = MenuPlusUtil.dp2px(mContext, (100 + 48 * menuCount + (menuCount - 1) * 14));
        if (animator != null) {
            animator.cancel();
        }
        animator = new ValueAnimator();


        animator.setDuration(500);
        // Runs the slide in reverse, from 0 to 1, pushing the column down by the full height.
        animator.setFloatValues(0.0f, 1.0f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                RelativeLayout.LayoutParams p2 = (RelativeLayout.LayoutParams) menu_content_layout.getLayoutParams();
                float fraction = (Float) animator.getAnimatedValue();
                p2.bottomMargin = new Float(-1 * height * fraction).intValue();
                menu_content_layout.setLayoutParams(p2);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                //执行完成以后onAnimationEnd会被调用
                if (getVisibility() == VISIBLE) {
                    setVisibility(GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();
    }
}
