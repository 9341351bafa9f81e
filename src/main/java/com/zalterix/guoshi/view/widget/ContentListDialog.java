/*
 * Fetches a course's schedule every time the dialog is shown and fills the list from it. Call
 * setContentId, setItemId and setOnContentClickListener before show, because show reads the course
 * id at once, and the list is built only when the request succeeds. showItems joins the items of
 * all chapters into one list in chapter order and marks the rows whose id matches. A tapped row is
 * looked up in that same joined list, and its fields go to the listener. If the request fails or
 * comes back empty, the list is left as it was.
 */
package com.zalterix.guoshi.view.widget;

import android.app.Dialog;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.adapter.content.ChaptersSingleItemAdapter;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.entity.course.CourseScheduleListResult;
import com.zalterix.guoshi.model.ContentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程目录弹窗
 * <p>
 * On show it loads the course's schedule and lists the items of all its chapters, the current item
 * selected; a tap reports the item, and the caller decides whether to switch and dismiss.
 */
public class ContentListDialog extends Dialog {

    private final RecyclerView mRecyclerView;
    private String mContentId;
    private String mItemId;
    private OnContentClickListener mOnContentClickListener;

    public ContentListDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        setContentView(R.layout.widget_content_list_dialog);
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * The course whose schedule is listed.
     */
    public void setContentId(String contentId) {
        mContentId = contentId;
    }

    /**
     * The item shown as selected.
     */
    public void setItemId(String itemId) {
        mItemId = itemId;
    }

    public void setOnContentClickListener(OnContentClickListener onContentClickListener) {
        mOnContentClickListener = onContentClickListener;
    }

    @Override
    public void show() {
        super.show();
        // A new request is sent on every show, so reopening the dialog reloads the schedule.
        // mContentId is read at this moment.
        new ContentModel().getCourseScheduleList(mContentId, new INetCallback<CourseScheduleListResult>() {
            @Override
            public void onCallApiSuccess(CourseScheduleListResult result) {
                // Nothing is built unless the result, its data and its chapter list are all
                // present. Otherwise the RecyclerView keeps its previous adapter, or stays empty
                // on the first show.
                if (result != null && result.data != null && result.data.chapters != null) {
                    showItems(result.data);
                }
            }

            // Failures are dropped, so the dialog stays open with no rows.
            @Override
            public void onCallApiFailure(String message, Throwable e) {
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    private void showItems(CourseScheduleListResult.DataBean data) {
        // Items are added in chapter order, so a row's position is its index in this list, and a
        // chapter whose items list is null adds nothing. Example: chapters with 3 and 2 items give
        // rows 0 to 4, and row 3 is the first item of the second chapter.
        List<CourseScheduleListResult.DataBean.ChaptersBean.ItemsBean> items = new ArrayList<>();
        for (CourseScheduleListResult.DataBean.ChaptersBean chapter : data.chapters) {
            if (chapter.items != null) {
                items.addAll(chapter.items);
            }
        }
        ChaptersSingleItemAdapter adapter = new ChaptersSingleItemAdapter(getContext(), items, data.purchaseStatus);
        // Every item whose id equals mItemId is passed to updateData. A null mItemId matches
        // nothing, because only non-null ids are compared.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).itemId != null && items.get(i).itemId.equals(mItemId)) {
                adapter.updateData(i);
            }
        }
        // The adapter reports the row as its first position argument.
        adapter.setOnListClickListener((view, position, unused) -> {
            if (mOnContentClickListener != null) {
                // The position is looked up in the joined list built above, the same list the
                // adapter was created with.
                CourseScheduleListResult.DataBean.ChaptersBean.ItemsBean item = items.get(position);
                mOnContentClickListener.onContentClick(position, data.purchaseStatus, item.itemId, item.type, item.listenOption, item.status);
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    public interface OnContentClickListener {
        /**
         * @param state    the course's purchaseStatus (1 = owned)
         * @param itemType the item's type (1 audio, 2 video, 3 offline, 4 live)
         * @param isFinish the item's listenOption (1 = open before its start)
         * @param onClick  the item's status (1 studied, 2 not started)
         */
        void onContentClick(int position, int state, String itemId, int itemType, int isFinish, int onClick);
    }
}
