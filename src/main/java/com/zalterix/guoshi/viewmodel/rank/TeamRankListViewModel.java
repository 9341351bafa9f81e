/*
 * Fetches the group ranking of a training camp from RankListModel and posts a success or failure
 * ResponseState on mCourseResultState. On success, setRankListResult copies code and msg into a
 * fresh result and stamps each group with its index before posting, while failures carry only the
 * exception message.
 */
package com.zalterix.guoshi.viewmodel.rank;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.common.INetWorkCallback;
import com.zalterix.guoshi.entity.GroupRankListResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.model.RankListModel;

import java.util.ArrayList;
import java.util.List;

public class TeamRankListViewModel extends BaseViewModel {
    private static final String TAG ="TeamRankListViewModel";
    public MutableLiveData<ResponseState<GroupRankListResult>> mCourseResultState = new MutableLiveData<>();
    RankListModel model= new RankListModel();
    public TeamRankListViewModel(@NonNull Application application) {
        super(application);
    }
    public void getCampGroupRankList(int trainingCampId) {
        model.getCampGroupRankList(trainingCampId, new INetWorkCallback<GroupRankListResult>() {
            @Override
            public void onCallApiSuccess(GroupRankListResult result) {
                setRankListResult(result);

            }

            @Override
            public void onCallApiFailure(Throwable e) {
                mCourseResultState.setValue(new ResponseState<GroupRankListResult>().failure(e.getMessage()));
            }

            @Override
            public void onCompleted() {

            }
        });
    }
    /**
     * When data is null or empty, the posted result keeps data null rather than holding an empty
     * list, so observers must check for null. Example: groups returned in the order A, B, C get
     * positions 0, 1 and 2.
     */
    private void setRankListResult(GroupRankListResult groupRankListResult){

        GroupRankListResult rankListResult = new GroupRankListResult();

        rankListResult.code = groupRankListResult.code;
        rankListResult.msg = groupRankListResult.msg;


        List<GroupRankListResult.DataBean> listBeans = new ArrayList<>();
        if (groupRankListResult.data!=null&&groupRankListResult.data.size() >0){

            // tag each group with its index in the returned list
            for (int i = 0; i < groupRankListResult.data.size(); i++) {
                GroupRankListResult.DataBean listBean = new GroupRankListResult.DataBean();
                // The object made on the line above is replaced by the server's entry, so position
                // is written onto the input result's objects as well.
                listBean = groupRankListResult.data.get(i);
                listBean.position = i;
                listBeans.add(listBean);
            }
            rankListResult.data = listBeans;

        }


        mCourseResultState.setValue(new ResponseState<GroupRankListResult>().success(rankListResult));
    }
}
