/*
 * Lists the time slots of a live course, one row each, showing the range from start to end. The
 * date parts of the two times are compared. A slot within a single day shows its end in
 * DateUtil.parseDate2 form, while a slot that crosses days shows both ends in parseDate1 form.
 * Rows have no click handling.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.FaceArrangesItemBinding;
import com.zalterix.guoshi.entity.course.LiveCourseDetailResult;
import com.zalterix.guoshi.utils.DateUtil;

import java.util.List;

public class LiveTimeListAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The caller's list, read directly on each bind and count.
     */
    private List<LiveCourseDetailResult.DatasBean> mListData;


    public LiveTimeListAdapter(Context context, List<LiveCourseDetailResult.DatasBean> mImages) {
        this.mListData = mImages;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FaceArrangesItemBinding binding = DataBindingUtil.inflate(((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)), R.layout.face_arranges_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        LiveCourseDetailResult.DatasBean datasBean = mListData.get(position);

        StringBuilder builder = new StringBuilder();
        // When either time is empty, faceTimeTv is not written at all for this row.
        if (TextUtils.isEmpty(datasBean.startTime) || TextUtils.isEmpty(datasBean.endTime)) {
        } else {
            // Both strings need a space separating date from clock; if either lacks one, the
            // builder stays empty and the row shows empty text.
            if (datasBean.startTime.contains(" ") && datasBean.endTime.contains(" ")) {
                String[] split1 = datasBean.startTime.split(" ");
                String[] split2 = datasBean.endTime.split(" ");
                String date1 = split1[0];
                String date2 = split2[0];
                builder.append(DateUtil.parseDate1(datasBean.startTime));
                // Example: start "D T1" and end "D T2" share date D, so the end uses parseDate2;
                // with different dates, both ends use parseDate1.
                if (date1.equals(date2)) {
                    builder.append(" - ");
                    builder.append(DateUtil.parseDate2(datasBean.endTime));
                } else {
                    builder.append(" - ");
                    builder.append(DateUtil.parseDate1(datasBean.endTime));
                }
            }
            viewHolder.binding.faceTimeTv.setText(builder.toString());
        }
    }


    @Override
    public int getItemCount() {
        return mListData.size();
    }


    private static class ViewHolder extends RecyclerView.ViewHolder {
        private FaceArrangesItemBinding binding;

        private ViewHolder(FaceArrangesItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
