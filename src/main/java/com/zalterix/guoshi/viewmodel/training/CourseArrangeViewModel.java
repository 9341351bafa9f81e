package com.zalterix.guoshi.viewmodel.training;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.common.INetWorkCallback;
import com.zalterix.guoshi.database.ExtraDateBase;
import com.zalterix.guoshi.entity.CommonResult;
import com.zalterix.guoshi.entity.CourseArrangeMessageExResult;
import com.zalterix.guoshi.entity.CourseArrangeResult;
import com.zalterix.guoshi.entity.PersonalInfoResult;
import com.zalterix.guoshi.entity.RequestBodyEntity;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.UploadImageResult;
import com.zalterix.guoshi.model.NoticeModel;
import com.zalterix.guoshi.model.PersonalInfoModel;
import com.zalterix.guoshi.model.VideoCacheModel;

import java.io.File;
import java.util.List;

/**
 * Course arrangement of a camp. The group list and the progress count are those of the course
 * version of this page; the progress cache here also keeps the lesson extra, and the page's
 * profile form (load, save, avatar upload) and unread notice counts are added.
 */
public class CourseArrangeViewModel extends com.zalterix.guoshi.viewmodel.course.CourseArrangeViewModel {
    public MutableLiveData<ResponseState<PersonalInfoResult>> mPersonalInfoResult = new MutableLiveData<>();
    public MutableLiveData<ResponseState<CommonResult>> mCommonResult = new MutableLiveData<>();
    public MutableLiveData<ResponseState<UploadImageResult>> mUpLoadFileResult = new MutableLiveData<>();

    private PersonalInfoModel personalInfoModel = new PersonalInfoModel();
    private VideoCacheModel videoCacheModel = new VideoCacheModel();
    private NoticeModel noticeModel = new NoticeModel();

    public CourseArrangeViewModel(Application application) {
        super(application);
    }

    /**
     * The camp profile of the logged-in user.
     */
    public void getMyAccountInfo() {
        String accountId = RangerContext.getInstance().getSharedPreferences().getString("yxt_user_id", "");
        personalInfoModel.getMyAccountInfo(accountId, new INetWorkCallback<PersonalInfoResult>() {
            @Override
            public void onCallApiSuccess(PersonalInfoResult result) {
                mPersonalInfoResult.setValue(new ResponseState<PersonalInfoResult>().success(result));
            }

            @Override
            public void onCallApiFailure(Throwable throwable) {
                mPersonalInfoResult.setValue(new ResponseState<PersonalInfoResult>().failure(throwable.getMessage()));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    public void saveMyAccountInfo(RequestBodyEntity.SaveAccountInfo info) {
        personalInfoModel.saveMyAccountInfo(info, new INetWorkCallback<CommonResult>() {
            @Override
            public void onCallApiSuccess(CommonResult result) {
                mCommonResult.setValue(new ResponseState<CommonResult>().success(result));
            }

            @Override
            public void onCallApiFailure(Throwable throwable) {
                mCommonResult.setValue(new ResponseState<CommonResult>().failure(throwable.getMessage()));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Uploads the picked avatar.
     */
    public void uploadFileNoPressed(File file) {
        personalInfoModel.uploadFileNoPressed(file, new INetWorkCallback<UploadImageResult>() {
            @Override
            public void onCallApiSuccess(UploadImageResult result) {
                mUpLoadFileResult.setValue(new ResponseState<UploadImageResult>().success(result));
            }

            @Override
            public void onCallApiFailure(Throwable throwable) {
                mUpLoadFileResult.setValue(new ResponseState<UploadImageResult>().failure(throwable.getMessage()));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Caches the progress of a camp video for the current user and store; the extra (lesson type
     * and id) is kept as JSON.
     */
    public void insertCache(Context context, long studyLength, long totalTime, int frequency, int materialId, String materialTitle,
                            String groupId, String groupName, String contentId, ExtraDateBase extra) {
        videoCacheModel.insertCache(context, studyLength, totalTime, frequency, materialId, materialTitle, groupId, groupName, contentId, extra);
    }

    /**
     * Same as insertCache for the last watched video, which also keeps the author's avatar.
     */
    public void insertLastCache(Context context, long studyLength, long totalTime, int frequency, int materialId, String materialTitle,
                                String avatar, String groupId, String groupName, String contentId, ExtraDateBase extra) {
        videoCacheModel.insertLastCache(context, studyLength, totalTime, frequency, materialId, materialTitle, avatar, groupId, groupName, contentId, extra);
    }

    /**
     * Sets on each group of the list the number of its unread notices of this camp: notice types
     * 0, 1 and 2 open a video, 3 a live lesson and 22 a face-to-face lesson. The entries of the
     * given list are changed and the list is returned. This reads the database, so it runs off the
     * main thread.
     */
    public List<CourseArrangeResult.DataBean> getUnReadNumber(Context context, String contentId, List<CourseArrangeResult.DataBean> groups) {
        List<CourseArrangeMessageExResult> messages = noticeModel.getMessageDateBaseListByContentId(context, contentId);
        for (CourseArrangeResult.DataBean group : groups) {
            group.videoUnReadNum = 0;
            group.liveUnReadNum = 0;
            group.faceUnReadNum = 0;
            if (messages != null) {
                for (CourseArrangeMessageExResult message : messages) {
                    if (message.readState == 0 && group.groupId != null && group.groupId.equals(message.extraGroupId)) {
                        if (message.extraType == 3) {
                            group.liveUnReadNum++;
                        } else if (message.extraType == 22) {
                            group.faceUnReadNum++;
                        } else if (message.extraType <= 2) {
                            group.videoUnReadNum++;
                        }
                    }
                }
            }
        }
        return groups;
    }
}
