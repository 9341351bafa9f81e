/*
 * Loads camp rankings for single members and for groups through the shared Retrofit service.
 * Requests run on the IO scheduler and results arrive on the main thread. Failures reach
 * INetWorkCallback as the bare throwable, so callers must inspect an HttpException themselves to
 * get any server error body.
 */
package com.zalterix.guoshi.model;

import com.zalterix.guoshi.common.INetWorkCallback;
import com.zalterix.guoshi.common.RetrofitUtil;
import com.zalterix.guoshi.entity.GroupRankListResult;
import com.zalterix.guoshi.entity.SingleRankListResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class RankListModel {

    /**
     * Member ranking is paged: campId, pageNum and pageSize go to the service unchanged, with no
     * check for zero or negative values.
     */
    public void getCampMemberRankList(int campId, int pageNum, int pageSize, INetWorkCallback<SingleRankListResult> iNetWorkCallback) {
        RetrofitUtil.getInstance().getRetrofitService().getCampMemberRankList(campId, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //订阅
                .subscribe(new DisposableObserver<SingleRankListResult>() {
                    @Override
                    public void onNext(SingleRankListResult result) {
                        iNetWorkCallback.onCallApiSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        iNetWorkCallback.onCallApiFailure(e);
                    }

                    @Override
                    public void onComplete() {
                        iNetWorkCallback.onCompleted();
                    }
                });
    }

    /**
     * Group ranking takes only campId and is not paged.
     */
    public void getCampGroupRankList(int campId, INetWorkCallback<GroupRankListResult> iNetWorkCallback) {
        RetrofitUtil.getInstance().getRetrofitService().getCampGroupRankList(campId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //订阅
                .subscribe(new DisposableObserver<GroupRankListResult>() {
                    @Override
                    public void onNext(GroupRankListResult result) {
                        iNetWorkCallback.onCallApiSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Called instead of onCompleted when the request fails, never as well as
                        // it.
                        iNetWorkCallback.onCallApiFailure(e);
                    }

                    @Override
                    public void onComplete() {
                        iNetWorkCallback.onCompleted();
                    }
                });
    }
}
