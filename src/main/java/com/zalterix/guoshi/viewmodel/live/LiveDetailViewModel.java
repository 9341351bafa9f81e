package com.zalterix.guoshi.viewmodel.live;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;

import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.database.ExtraDateBase;
import com.zalterix.guoshi.entity.CampMaterialResult;
import com.zalterix.guoshi.entity.LiveDataBackResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.model.CourseModel;
import com.zalterix.guoshi.model.VideoCacheModel;
import com.zalterix.guoshi.utils.DateUtil;
import com.zalterix.guoshi.utils.WebContentUtil;
import com.zalterix.guoshi.viewmodel.training.VideoStudyViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Live or face-to-face lesson of a camp with its replays, pictures and handouts. Playing a replay
 * (address, switch, view log, progress cache, read mark) works as on the camp's video page.
 */
public class LiveDetailViewModel extends VideoStudyViewModel {
    private static final List<String> IMAGE_TYPES = Arrays.asList("jpg", "bmp", "jpeg", "png", "gif", "JPG", "BMP", "JPEG", "PNG", "GIF");

    public MutableLiveData<ResponseState<CampMaterialResult>> mCampMaterialResult = new MutableLiveData<>();
    public MutableLiveData<ResponseState<CampMaterialResult.DataBean>> mCampMaterialInfoResult = new MutableLiveData<>();

    private CourseModel courseModel = new CourseModel();
    private VideoCacheModel videoCacheModel = new VideoCacheModel();

    public LiveDetailViewModel(Application application) {
        super(application);
    }

    /**
     * Loads the materials of a lesson. The material of the lesson's own type (1 live, 2
     * face-to-face) carries its title, times, place, author and intro and is also posted to
     * mCampMaterialInfoResult.
     */
    public void getCampMaterial(int type, String materialPid) {
        courseModel.getCampMaterial(materialPid, new INetCallback<CampMaterialResult>() {
            @Override
            public void onCallApiSuccess(CampMaterialResult result) {
                if (result.data != null) {
                    for (CampMaterialResult.DataBean data : result.data) {
                        if (data.type == type) {
                            mCampMaterialInfoResult.setValue(new ResponseState<CampMaterialResult.DataBean>().success(data));
                            break;
                        }
                    }
                }
                mCampMaterialResult.setValue(new ResponseState<CampMaterialResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                mCampMaterialResult.setValue(new ResponseState<CampMaterialResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * The list rows of the materials: 1 an mp4 replay, 2 pictures, 3 handouts, told by the file
     * extension as the list adapter does. Materials with no file are left out.
     */
    public List<LiveDataBackResult> getFileUrlLt(List<CampMaterialResult.DataBean> materials) {
        List<LiveDataBackResult> list = new ArrayList<>();
        for (CampMaterialResult.DataBean material : materials) {
            LiveDataBackResult row = new LiveDataBackResult();
            if (material.fileUrl != null && material.fileUrl.endsWith(".mp4")) {
                row.type = 1;
            } else if (material.fileUrlLt != null && material.fileUrlLt.size() > 0) {
                String url = material.fileUrlLt.get(0).url;
                row.type = IMAGE_TYPES.contains(url.substring(url.lastIndexOf('.') + 1)) ? 2 : 3;
                row.fileUrlLt = new ArrayList<>();
                for (CampMaterialResult.DataBean.FileUrlLtBean file : material.fileUrlLt) {
                    LiveDataBackResult.FileUrlLtBean bean = new LiveDataBackResult.FileUrlLtBean();
                    bean.name = file.name;
                    bean.url = file.url;
                    bean.size = file.size;
                    bean.page = file.page;
                    row.fileUrlLt.add(bean);
                }
            } else {
                continue;
            }
            row.id = material.id;
            row.title = material.title;
            row.url = material.fileUrl;
            row.oldMaterialPid = material.oldMaterialPid;
            row.totalTime = material.totalTime;
            list.add(row);
        }
        return list;
    }

    /**
     * 1 before the start time, 2 until the end time, 3 after it; 0 when a time is missing. Times
     * are "yyyy-MM-dd HH:mm:ss".
     */
    public int getLiveState(String startTime, String endTime) {
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return 0;
        }
        String now = DateUtil.getCurrentYearMonthMinuteSecond();
        if (DateUtil.compare2(now, startTime)) {
            return 1;
        }
        return DateUtil.compare2(now, endTime) ? 2 : 3;
    }

    public void setWebView(WebView view, String html) {
        WebContentUtil.loadHtml(view, html);
    }

    /**
     * Caches the progress of a replay for the current user and store; the extra (lesson type and
     * id) is kept as JSON.
     */
    public void insertCache(Context context, long studyLength, long totalTime, int frequency, int materialId, String materialTitle,
                            String groupId, String groupName, String contentId, ExtraDateBase extra) {
        videoCacheModel.insertCache(context, studyLength, totalTime, frequency, materialId, materialTitle, groupId, groupName, contentId, extra);
    }

    /**
     * Same as insertCache for the last watched replay, which also keeps the author's avatar.
     */
    public void insertLastCache(Context context, long studyLength, long totalTime, int frequency, int materialId, String materialTitle,
                                String avatar, String groupId, String groupName, String contentId, ExtraDateBase extra) {
        videoCacheModel.insertLastCache(context, studyLength, totalTime, frequency, materialId, materialTitle, avatar, groupId, groupName, contentId, extra);
    }
}
