/*
 * Supports answering a homework. It checks which answer kinds a homework allows, builds an OSS
 * client from temporary credentials for file uploads, and submits the answer through
 * homeWorkModel, which is inherited from TutorCommentsViewModel. The client is cached in oss once
 * the credentials arrive and is reused after that. The submission result is posted on
 * mWriteHomeWorkModel, with the server's error code on failure.
 */
package com.zalterix.guoshi.viewmodel.homework;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.zalterix.guoshi.RetrofitService;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.entity.OssResult;
import com.zalterix.guoshi.entity.RequestBodyEntity;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.homework.HomeWorkWriteResult;
import com.zalterix.guoshi.model.OssModel;
import com.zalterix.util.GLog;

import java.util.Arrays;
import java.util.List;

/**
 * Answering a homework: the answer types asked for, the OSS client the pictures and voice clips
 * are uploaded with, and the submission of the answer.
 */
public class CommitHomeWorkViewModel extends TutorCommentsViewModel {
    private static final String TAG = "CommitHomeWorkViewModel";

    public MutableLiveData<ResponseState<HomeWorkWriteResult>> mWriteHomeWorkModel = new MutableLiveData<>();

    private OssModel ossModel = new OssModel();
    /**
     * Null until the credential request succeeds. It is set from the callback and never cleared,
     * so the first credentials are kept for the view model's lifetime.
     */
    private OSS oss;

    public CommitHomeWorkViewModel(Application application) {
        super(application);
    }

    /**
     * Whether the comma-separated answer types ("1" text, "2" pictures, "3" voice) hold type.
     */
    public boolean isAnswerTypeContains(String answerTypes, String type) {
        // split does not trim, so "1, 3" gives "1" and " 3", and type "3" is not found. A null or
        // empty answerTypes gives false.
        return !TextUtils.isEmpty(answerTypes) && Arrays.asList(answerTypes.split(",")).contains(type);
    }

    /**
     * The upload client. The first call asks for temporary credentials and the client exists once
     * they have come, so the page calls this early and uploads with a later call. Uploads go to the
     * "api.host" server when that setting is given, as the API calls do, otherwise to OSS; an
     * endpoint given by IP address is sent its own host and port as the Host header.
     */
    public OSS getOss() {
        // Each call made while oss is still null starts another credential request. If two of them
        // succeed, the later client replaces the earlier one.
        if (oss == null) {
            ossModel.getStsToken(new INetCallback<OssResult>() {
                @Override
                public void onCallApiSuccess(OssResult result) {
                    String endpoint = System.getProperty("api.host", RetrofitService.END_POINT);
                    ClientConfiguration configuration = new ClientConfiguration();
                    String host = Uri.parse(endpoint).getHost();
                    if (host != null && Patterns.IP_ADDRESS.matcher(host).matches()) {
                        configuration.setIpWithHeader(Uri.parse(endpoint).getAuthority());
                    }
                    oss = new OSSClient(getApplication(), endpoint,
                            new OSSStsTokenCredentialProvider(result.accessKeyId, result.accessKeySecret, result.securityToken),
                            configuration);
                }

                @Override
                public void onCallApiFailure(String errorCode, Throwable throwable) {
                    // On failure only a log line is written and oss stays null, so the next getOss
                    // call tries again.
                    GLog.e(TAG, "" + throwable);
                }

                @Override
                public void onCompleted() {
                }
            });
        }
        return oss;
    }

    /**
     * Submits the answer text and the object keys of the uploaded files.
     */
    public void writeStudentHomeworkId(String studentHomeworkId, String answer, List<String> files) {
        RequestBodyEntity.CorrectInfo correctInfo = new RequestBodyEntity.CorrectInfo();
        correctInfo.correct = answer;
        // toArray with an empty array returns an array sized to the list. An empty files list
        // sends an empty array, and a null list throws.
        correctInfo.correctFiles = files.toArray(new String[0]);
        homeWorkModel.writeStudentHomeworkId(studentHomeworkId, correctInfo, new INetCallback<HomeWorkWriteResult>() {
            @Override
            public void onCallApiSuccess(HomeWorkWriteResult result) {
                mWriteHomeWorkModel.setValue(new ResponseState<HomeWorkWriteResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                mWriteHomeWorkModel.setValue(new ResponseState<HomeWorkWriteResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }
}
