/*
 * Shows a course's chapters as expandable groups: each chapter is a header row with its name and
 * an up or down arrow, and while its isExpand flag is true it also has one child row per entry in
 * its items list. expandGroup and collapseGroup write that flag into the shared chapter beans and
 * then refresh the view. getChildrenCount reads the same flag, so a collapsed chapter reports no
 * children. Each child row shows the item type, a time or duration line and a state icon.
 * purchaseStatus, fixed in the constructor, chooses between the locked-preview rules and the
 * purchased-progress rules.
 */
package com.zalterix.guoshi.adapter.content;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.entity.course.CourseScheduleListResult;
import com.zalterix.guoshi.utils.DateUtil;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.widget.RoundBackGroundColorSpan;
import com.zalterix.widget.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.zalterix.widget.groupedadapter.holder.BaseViewHolder;

import java.util.List;

/**
 * Title: 课程内容列表适配器
 */
public class ContentExpandScheduleItemAdapter extends GroupedRecyclerViewAdapter {
    private static final String TAG = ContentExpandScheduleItemAdapter.class.getSimpleName();
    private Context context;
    /**
     * The caller's chapter list is held by reference, and the expand flags are written straight
     * into its beans, so the expansion state lives in that list rather than in the adapter.
     */
    private List<CourseScheduleListResult.DataBean.ChaptersBean> mListData;
    /**
     * Following the branch comments in onBindChildViewHolder, 0 means not purchased and 1 means
     * purchased. Any other value runs neither branch, so child rows get only the type label, icon
     * and time text set by the switch.
     */
    private int purchaseStatus = 0;

    public ContentExpandScheduleItemAdapter(Context context, List<CourseScheduleListResult.DataBean.ChaptersBean> mListData, int purchaseStatus) {
        super(context);
        this.context = context;
        this.mListData = mListData;
        this.purchaseStatus = purchaseStatus;
    }



    @Override
    public int getGroupCount() {
        // A null list counts as zero groups.
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every chapter gets a header row, which is where its name and expand arrow are drawn.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed chapter reports zero children, which is how collapsing hides its items. An
        // expanded chapter whose items list is null or empty also reports zero.
        if (!isExpand(groupPosition)) {
            return 0;
        } else {
            if (mListData.get(groupPosition) != null
                    && mListData.get(groupPosition).items != null && mListData.get(groupPosition).items.size() > 0) {
                return mListData.get(groupPosition).items.size();
            } else {
                return 0;
            }
        }
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.content_expand_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.chapters_item;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // The title is written only when chapterName is non-empty, so an empty name leaves
        // whatever text the layout or a recycled holder already shows.
        if(!TextUtils.isEmpty(mListData.get(groupPosition).chapterName)){
            holder.setText(R.id.title_tv, mListData.get(groupPosition).chapterName);
        }
        ImageView state_iv=holder.get(R.id.state_iv);
        // The arrow icon mirrors the isExpand flag that expandGroup and collapseGroup set.
        if(mListData.get(groupPosition).isExpand){
            state_iv.setImageResource(R.mipmap.group_top_bg);
        }else{
            state_iv.setImageResource(R.mipmap.group_down_bg);
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Children exist only for expanded groups with non-empty items (see getChildrenCount), so
        // this lookup relies on items being non-null here.
        final CourseScheduleListResult.DataBean.ChaptersBean.ItemsBean itemsBean= mListData.get(groupPosition).items.get(childPosition);
        TextView title_tv=holder.get(R.id.title_tv);
        TextView time_tv=holder.get(R.id.time_tv);
        TextView type_name_tv=holder.get(R.id.type_name_tv);
        ImageView type_img=holder.get(R.id.type_img);
        ImageView line_state_iv=holder.get(R.id.line_state_iv);

        if(!TextUtils.isEmpty(itemsBean.itemName)){
            title_tv.setText(itemsBean.itemName);
        }
        time_tv.setText("");
        //判断课程类型
        switch (itemsBean.type){
            // Types 1 and 2 get only a label and icon here. Types 3, 4 and 5 also get a start time
            // from beginTime, and type 30 gets a deadline from endTime. Any other type sets
            // neither label nor icon.
            case 1://音频
                type_name_tv.setText("音频");
                type_img.setImageResource(R.mipmap.course_type_audio);
                break;
            case 2://视频
                type_name_tv.setText("视频");
                type_img.setImageResource(R.mipmap.course_type_video);
                break;
            case 3://面授
                type_name_tv.setText("面授");
                type_img.setImageResource(R.mipmap.course_type_face);
                if(!TextUtils.isEmpty(itemsBean.beginTime)){
                    // time_tv is cleared above and then only written for some types and states.
                    time_tv.setText("开课时间："+DateUtil.dispatchDate(itemsBean.beginTime));
                }
                break;
            case 4://直播
            // Types 4 and 5 share the live label, icon and start-time text.
            case 5://直播
                type_name_tv.setText("直播");
                type_img.setImageResource(R.mipmap.course_type_live);
                if(!TextUtils.isEmpty(itemsBean.beginTime)){
                    time_tv.setText("开课时间："+DateUtil.dispatchDate(itemsBean.beginTime));
                }
                break;
            case 30://作业
                type_name_tv.setText("作业");
                type_img.setImageResource(R.mipmap.course_type_homewrok);
                if(!TextUtils.isEmpty(itemsBean.endTime)){
                    time_tv.setText("截止时间："+DateUtil.dispatchDate(itemsBean.endTime));
                }
                break;
        }
        //根据购买情况显示不同的item状态
        if(purchaseStatus==0){//未购买
            //显示时长
            StringBuilder showTextStr=new StringBuilder();
            // For unpurchased audio or video, the duration text is built first. Then either a
            // highlighted preview tag or a locked start-date line is appended. Either one replaces
            // the time text written by the switch.
            if(itemsBean.type==1||itemsBean.type==2){//音频或者视频显示时长
                if(null!=itemsBean.duration){
                    showTextStr.append(DateUtil.secondToTime(itemsBean.duration));
                }
                //听课或者试听
                if(itemsBean.listenOption==1){
                    showTextStr.append("  试听");
                    Spannable noticeSpannable = Spannable.Factory.getInstance().newSpannable(showTextStr.toString());
                    // All three spans cover only the last two characters, which are the 试听 just
                    // appended. For a text of length n they span n-2 to n, so the duration in
                    // front keeps its normal style, while the tag gets white text on a rounded
                    // colored background at 11sp.
                    noticeSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.ranger_color_white)), showTextStr.toString().length()-2, showTextStr.toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    noticeSpannable.setSpan(new RoundBackGroundColorSpan(Color.parseColor("#FFFF2945"),Color.parseColor("#FFFFFF")), showTextStr.toString().length()-2, showTextStr.toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//创建一个背景色对象
                    noticeSpannable.setSpan(new AbsoluteSizeSpan(RangerUtils.sp2px(context,11)),showTextStr.toString().length()-2,showTextStr.toString().length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    time_tv.setText(noticeSpannable);
                    time_tv.setMovementMethod(LinkMovementMethod.getInstance());
                    //设置不同的学习状态
                    if(itemsBean.status==1){//已学完的
                        line_state_iv.setImageResource(R.mipmap.course_complete);
                    }else{
                        line_state_iv.setImageResource(R.mipmap.course_wait);
                    }
                }else if(itemsBean.listenOption==0){//不试听
                    line_state_iv.setImageResource(R.mipmap.course_info_lock);
                    if(!TextUtils.isEmpty(itemsBean.beginTime)){
                        showTextStr.append("    |    ");
                        showTextStr.append(DateUtil.dispatchDate(itemsBean.beginTime))
                                .append("开课");
                    }
                    time_tv.setText(showTextStr.toString());
                }
            }else{
                // When unpurchased, every other type is locked, and time_tv keeps the start or
                // deadline text that the switch wrote.
                line_state_iv.setImageResource(R.mipmap.course_info_lock);
            }
        }else if(purchaseStatus==1){//已购买
            //显示时长
            if(itemsBean.type==1||itemsBean.type==2){//音频或者视频显示时长
                // This builds the same duration and start-date text as the unpurchased branch, but
                // without the preview tag. Rows of other types keep the time text written by the
                // switch.
                StringBuilder showTextStr=new StringBuilder();
                if(null!=itemsBean.duration){
                    showTextStr.append(DateUtil.secondToTime(itemsBean.duration));
                }
                if(itemsBean.listenOption==0){//不试听
                    if(!TextUtils.isEmpty(itemsBean.beginTime)){
                        showTextStr.append("    |    ");
                        showTextStr.append(DateUtil.dispatchDate(itemsBean.beginTime))
                                .append("开课");
                    }

                }
                time_tv.setText(showTextStr.toString());
            }
            // select marks the highlighted row. A selected row with status 2 is black, a selected
            // row with status 1 or 0 is yellow7, and an unselected row is black. Setting a color
            // in every case also resets recycled holders.
            if(itemsBean.select){
                //选中时，status为2显示黑色，否则显示黄色
                if(itemsBean.status==2){
                    title_tv.setTextColor(mContext.getResources().getColor(R.color.ranger_color_black));
                }else{
                    title_tv.setTextColor(mContext.getResources().getColor(R.color.ranger_color_yellow7));
                }
            }else{
                //如果item未选中，则都是黑色
                title_tv.setTextColor(mContext.getResources().getColor(R.color.ranger_color_black));
            }
            //判断当前item处于哪一种学习状态
            if(itemsBean.status==1){//1已学完
                line_state_iv.setImageResource(R.mipmap.course_complete);
            }else if(itemsBean.status==2){
                // Even after purchase, an audio or video item with status 2 shows the lock unless
                // listenOption is 1.
                if(itemsBean.type==1||itemsBean.type==2){//音频和视频
                    //可试听的显示待学图标，否则显示锁定图标
                    if(itemsBean.listenOption==1){
                        line_state_iv.setImageResource(R.mipmap.course_wait);
                    }else{
                        line_state_iv.setImageResource(R.mipmap.course_info_lock);
                    }
                }else{
                    line_state_iv.setImageResource(R.mipmap.course_wait);
                }
            }else{//其它状态为待学
                line_state_iv.setImageResource(R.mipmap.course_wait);
            }
        }
    }

    /**
     * 判断是否已经展开
     * @param groupPosition
     * @return
     */
    public boolean isExpand(int groupPosition) {
        // groupPosition must index a non-null chapter. getChildrenCount calls this before its own
        // null check.
        return mListData.get(groupPosition).isExpand;
    }

    /**
     * 展开一个group
     * @param groupPosition
     */
    public void expandGroup(int groupPosition) {
        // With no animation, the whole list is refreshed.
        expandGroup(groupPosition, false);
    }

    /**
     * 展开一个group
     * @param groupPosition
     * @param animate       是否显示动画
     */
    public void expandGroup(int groupPosition, boolean animate) {
        // The flag is set before notifying because getChildrenCount reads it. With animate, the
        // children are announced as inserted; otherwise the whole list is refreshed.
        mListData.get(groupPosition).isExpand = true;
        if (animate) { //有动画
            notifyChildrenInserted(groupPosition); //展开动画
        } else { //没动画
            notifyDataChanged(); //直接刷新界面
        }
    }

    /**
     * 收起一个分组
     * @param groupPosition
     */
    public void collapseGroup(int groupPosition) {
        // With no animation, the whole list is refreshed.
        collapseGroup(groupPosition, false);
    }

    /**
     * 收起一个分组
     * @param groupPosition
     * @param animate       是否显示动画
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        // The flag is cleared before notifying so that getChildrenCount already returns 0 for this
        // group. With animate, the children are announced as removed; otherwise the whole list is
        // refreshed.
        mListData.get(groupPosition).isExpand = false;
        if (animate) { //有动画
            notifyChildrenRemoved(groupPosition); //收起动画
        } else { //没动画
            notifyDataChanged(); //直接刷新界面
        }
    }

}
