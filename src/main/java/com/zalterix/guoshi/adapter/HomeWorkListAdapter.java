/*
 * Binds each homework entry to a list row: title, formatted publish and due times, an optional
 * subtitle, which of the text, image and video sections apply, and a status badge. Entries come
 * from the caller's list of HomeWorkListResult items. Each is handed to the binding as its item
 * view model and is also partly written to views directly. Taps on the enter button, the status
 * area and the whole row all reach one OnListClickListener with the row's bind-time position. The
 * list must be non-null, because getItemCount reads its size directly.
 */
package com.zalterix.guoshi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.HomeWorkListItemBinding;
import com.zalterix.guoshi.entity.homework.HomeWorkListResult;
import com.zalterix.guoshi.utils.DateUtil;

import java.util.List;

/**
 * 作业 列表
 */
public class HomeWorkListAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference; this adapter only reads it.
     */
    private List<HomeWorkListResult.DataBean.ListBean> mListData;
    private Context context;

    public HomeWorkListAdapter(Context context, List<HomeWorkListResult.DataBean.ListBean> listData) {
        this.mListData = listData;
        this.context = context;
    }


    private OnListClickListener mOnListClickListener;

    public interface OnListClickListener {
        void onButtonClick(View view, int pos);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeWorkListItemBinding binding = DataBindingUtil.inflate((LayoutInflater)parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.home_work_list_item, parent, false);

        ViewHolder mVideoListViewHolder = new ViewHolder(binding);
        return mVideoListViewHolder;
    }

    /**
     * The full refresh rebinds every visible row, so the item at position is redrawn along with
     * the rest.
     */
    public void updateData(int position) {
        notifyItemChanged(position);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder mViewHolder = (ViewHolder) holder;
        HomeWorkListResult.DataBean.ListBean bean = mListData.get(position);
        // Gives the layout's binding expressions the bean; the calls below also set the title,
        // times, sections and badge directly on the views.
        mViewHolder.binding.setItemViewModel(bean);

        // Each text below is written only when its field is non-empty; an empty field leaves the
        // view's current text unchanged.
        if (!TextUtils.isEmpty(bean.title)){
            mViewHolder.binding.titleTv.setText(bean.title);
        }
        if (!TextUtils.isEmpty(bean.createTime)){
            // The same DateUtil.parseDate call formats both the publish time and the deadline;
            // only the publish time gets a label prefix.
            String time = DateUtil.parseDate(bean.createTime);
            mViewHolder.binding.timeTv.setText(" 发布时间 :" + time);
        }
        if (!TextUtils.isEmpty(bean.endTime)) {
            String deadline = DateUtil.parseDate(bean.endTime);
            mViewHolder.binding.deadLineTv.setText(deadline);
        }

        // The subtitle view is hidden rather than emptied when there is no subtitle, so it takes
        // no space in the row.
        if (!TextUtils.isEmpty(bean.subTitle)) {
            mViewHolder.binding.infoTv.setVisibility(View.VISIBLE);
            mViewHolder.binding.infoTv.setText(bean.subTitle);
        } else {
            mViewHolder.binding.infoTv.setVisibility(View.GONE);
        }

        // answerType holds one code or a comma-separated set: 1 turns on textLl, 2 imageLl, 3
        // videoLl. A null or empty value leaves all three sections as they were.
        if(!TextUtils.isEmpty(bean.answerType)) {
            // In the comma branch all three sections are first set GONE, then the listed ones are
            // made VISIBLE. The single-value switch below
            // sets all three explicitly.
            if (bean.answerType.contains(",")) {
                mViewHolder.binding.textLl.setVisibility(View.GONE);
                mViewHolder.binding.imageLl.setVisibility(View.GONE);
                mViewHolder.binding.videoLl.setVisibility(View.GONE);
                // Example: "1,3" splits to ["1","3"], showing textLl and videoLl while imageLl
                // stays hidden. A code with spaces, such as " 3", matches nothing.
                String[] split = bean.answerType.split(",");
                for (String s : split) {
                    if ("1".equals(s)) {
                        mViewHolder.binding.textLl.setVisibility(View.VISIBLE);
                    } else if ("2".equals(s)) {
                        mViewHolder.binding.imageLl.setVisibility(View.VISIBLE);
                    } else if ("3".equals(s)) {
                        mViewHolder.binding.videoLl.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // A single value outside 1 to 3 matches no case, so the three sections keep their
                // previous visibility.
                switch (bean.answerType) {
                    case "1":
                        mViewHolder.binding.textLl.setVisibility(View.VISIBLE);
                        mViewHolder.binding.imageLl.setVisibility(View.GONE);
                        mViewHolder.binding.videoLl.setVisibility(View.GONE);
                        break;

                    case "2":
                        mViewHolder.binding.imageLl.setVisibility(View.VISIBLE);
                        mViewHolder.binding.textLl.setVisibility(View.GONE);
                        mViewHolder.binding.videoLl.setVisibility(View.GONE);
                        break;

                    case "3":
                        mViewHolder.binding.videoLl.setVisibility(View.VISIBLE);
                        mViewHolder.binding.textLl.setVisibility(View.GONE);
                        mViewHolder.binding.imageLl.setVisibility(View.GONE);
                        break;
                }
            }
        }

        // status 0 hides the badge, 1 shows the submitted icon with a red label, 2 the reviewed
        // icon with a yellow label; any other value leaves the badge as it was.
        if (bean.status == 0) {
            mViewHolder.binding.homeWorkStateImg.setVisibility(View.GONE);
            mViewHolder.binding.homeWorkStateTv.setVisibility(View.GONE);
        } else if (bean.status == 1) {
            mViewHolder.binding.homeWorkStateImg.setVisibility(View.VISIBLE);
            mViewHolder.binding.homeWorkStateImg.setImageResource(R.mipmap.home_work_commit);
            mViewHolder.binding.homeWorkStateTv.setVisibility(View.VISIBLE);
            mViewHolder.binding.homeWorkStateTv.setText("已提交");
            mViewHolder.binding.homeWorkStateTv.setTextColor(context.getResources().getColor(R.color.ranger_color_red1));

        } else if (bean.status == 2) {
            mViewHolder.binding.homeWorkStateImg.setVisibility(View.VISIBLE);
            mViewHolder.binding.homeWorkStateImg.setImageResource(R.mipmap.home_work_evaluate);
            mViewHolder.binding.homeWorkStateTv.setVisibility(View.VISIBLE);
            mViewHolder.binding.homeWorkStateTv.setText("导师已点评");
            mViewHolder.binding.homeWorkStateTv.setTextColor(context.getResources().getColor(R.color.ranger_color_yellow7));
        }


        //进入作业
        mViewHolder.binding.enterBt.setOnClickListener(v -> {
            // All three tap targets report the same position; the listener tells them apart by the
            // View it receives.
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(v, position);
            }
        });

        //整条 进入作业
        mViewHolder.binding.homeWorkStateRl.setOnClickListener(v -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(v, position);
            }
        });

        //整条 进入作业
        mViewHolder.binding.container.setOnClickListener(v -> {
            if (mOnListClickListener != null) {
                mOnListClickListener.onButtonClick(v, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mListData.size();
    }

    public void setOnListClickListener(OnListClickListener mOnListClickListener) {
        this.mOnListClickListener = mOnListClickListener;
    }


    private static class ViewHolder extends RecyclerView.ViewHolder {
        private HomeWorkListItemBinding binding;

        private ViewHolder(HomeWorkListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
