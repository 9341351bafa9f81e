/*
 * Requests one page of a training camp's member ranking from RankListModel and publishes the
 * outcome on mCourseResultState as a success or failure ResponseState. On success,
 * setRankListResult rebuilds the result, copying code, msg and the paging counts, and stamps each
 * entry with its index in the page before posting. Both callbacks use setValue, which LiveData
 * allows only on the main thread, so the model must deliver them there.
 */
package com.zalterix.guoshi.viewmodel.rank;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.common.INetWorkCallback;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.SingleRankListResult;
import com.zalterix.guoshi.model.RankListModel;

import java.util.ArrayList;
import java.util.List;

public class SingleRankListViewModel extends BaseViewModel {
    private static final String TAG ="SingleRankListViewModel";
    /**
     * One channel carries both outcomes, so an observer sees whichever response arrived last,
     * whatever page it was for.
     */
    public MutableLiveData<ResponseState<SingleRankListResult>> mCourseResultState = new MutableLiveData<>();
    RankListModel model= new RankListModel();
    public SingleRankListViewModel(@NonNull Application application) {
        super(application);
    }
    public void getTrainingCampList(int trainingCampId, int pageNum, int pageSize) {
        model.getCampMemberRankList(trainingCampId,pageNum,pageSize, new INetWorkCallback<SingleRankListResult>() {
            @Override
            public void onCallApiSuccess(SingleRankListResult result) {
                setRankListResult(result);

            }

            @Override
            public void onCallApiFailure(Throwable e) {
                mCourseResultState.setValue(new ResponseState<SingleRankListResult>().failure(e.getMessage()));
            }

            @Override
            public void onCompleted() {

            }
        });
    }
    /**
     * If data is present but its list is null or empty, rankListResult.data stays null and the
     * paging counts copied into dataBean are dropped, yet a success is still posted. Example: a
     * page of three entries gets positions 0, 1 and 2, and the next page restarts at 0, so
     * position is not an overall rank.
     */
    private void setRankListResult(SingleRankListResult singleRankListResult){
        SingleRankListResult rankListResult = new SingleRankListResult();

        rankListResult.code = singleRankListResult.code;
        rankListResult.msg = singleRankListResult.msg;


        SingleRankListResult.DataBean dataBean = new SingleRankListResult.DataBean();
        if (singleRankListResult.data != null) {
            dataBean.pageNum = singleRankListResult.data.pageNum;
            dataBean.pages = singleRankListResult.data.pages;
            dataBean.pageSize = singleRankListResult.data.pageSize;
            dataBean.total = singleRankListResult.data.total;
        }
        List<SingleRankListResult.DataBean.ListBean> listBeans = new ArrayList<>();

        if (singleRankListResult.data!=null&&singleRankListResult.data.list!=null&&singleRankListResult.data.list.size() >0){
            // tag each entry with its index in the returned page
            for (int i = 0; i < singleRankListResult.data.list.size(); i++) {
                SingleRankListResult.DataBean.ListBean listBean = new SingleRankListResult.DataBean.ListBean();
                 // The server's own entry object is reused, so setting position also changes it
                 // inside the input result.
                 listBean = singleRankListResult.data.list.get(i);
                listBean.position = i;
                listBeans.add(listBean);
            }
            dataBean.list=listBeans;
            rankListResult.data = dataBean;
        }
        mCourseResultState.setValue(new ResponseState<SingleRankListResult>().success(rankListResult));
    }
}
