package com.zalterix.guoshi.viewmodel.homework;

import android.app.Application;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;

import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.VideoInfo;
import com.zalterix.guoshi.entity.homework.HomeWorkDetailResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The tutor's review of a homework, and the pictures and voice clips of an answer or review.
 */
public class TutorCommentsViewModel extends HomeWorkDetailViewModel {
    private static final List<String> IMAGE_TYPES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");

    private MediaPlayer mediaPlayer = new MediaPlayer();

    public TutorCommentsViewModel(Application application) {
        super(application);
    }

    public void getHomeworkInfo(int homeworkId) {
        homeWorkModel.getHomeworkInfo(homeworkId, new INetCallback<HomeWorkDetailResult>() {
            @Override
            public void onCallApiSuccess(HomeWorkDetailResult result) {
                mHomeWorkDetailModel.setValue(new ResponseState<HomeWorkDetailResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                mHomeWorkDetailModel.setValue(new ResponseState<HomeWorkDetailResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * The pictures among the file addresses, told by their extension.
     */
    public List<String> getImageList(List<String> files) {
        List<String> list = new ArrayList<>();
        if (files != null) {
            for (String file : files) {
                if (isImage(file)) {
                    list.add(file);
                }
            }
        }
        return list;
    }

    /**
     * The voice clips among the file addresses, each with its length in milliseconds. Reading the
     * length opens the file, so this runs off the main thread.
     */
    public List<VideoInfo> getVideoList(List<String> files) {
        List<VideoInfo> list = new ArrayList<>();
        if (files != null) {
            for (String file : files) {
                if (!isImage(file)) {
                    long length = 0;
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(file, new HashMap<>());
                        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        if (duration != null) {
                            length = Long.parseLong(duration);
                        }
                        retriever.release();
                    } catch (Exception e) {
                        // A clip that cannot be read keeps length 0 but stays in the answer.
                        e.printStackTrace();
                    }
                    list.add(new VideoInfo(file, length));
                }
            }
        }
        return list;
    }

    /**
     * Plays a voice clip, stopping the one playing.
     */
    public void setVideoPlay(String url) {
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private boolean isImage(String file) {
        return IMAGE_TYPES.contains(file.substring(file.lastIndexOf('.') + 1).toLowerCase());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mediaPlayer.release();
    }
}
