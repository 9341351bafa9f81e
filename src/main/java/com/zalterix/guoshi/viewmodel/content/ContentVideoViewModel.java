/*
 * Adds nothing to ContentAudioViewModel: the video page gets the same upload method, model and
 * mUploadProgressState.
 */
package com.zalterix.guoshi.viewmodel.content;

import android.app.Application;

/**
 * The video player of a bought item reports its progress the same way as the audio player.
 */
public class ContentVideoViewModel extends ContentAudioViewModel {

    public ContentVideoViewModel(Application application) {
        super(application);
    }
}
