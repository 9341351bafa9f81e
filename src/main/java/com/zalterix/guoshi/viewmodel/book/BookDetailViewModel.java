/*
 * Each public method starts one request through BookModel or CourseModel and passes the outcome as
 * a ResponseState to a LiveData that the page observes. Collect and uncollect outcomes go to
 * LiveData declared in CardDetailViewModel. On success the state wraps the result; on failure it
 * carries the throwable's message and the error code. onCompleted is empty everywhere, and
 * viewContentLog discards every outcome. Values are set with setValue, so the callbacks must
 * arrive on the main thread.
 */
package com.zalterix.guoshi.viewmodel.book;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.entity.CommonResult;
import com.zalterix.guoshi.entity.RequestBodyEntity;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.book.BookDetailResult;
import com.zalterix.guoshi.entity.book.BookListResult;
import com.zalterix.guoshi.entity.book.BookUpAndNextResult;
import com.zalterix.guoshi.entity.video.AudioSwitchResult;
import com.zalterix.guoshi.entity.video.VideoContentLog;
import com.zalterix.guoshi.model.BookModel;
import com.zalterix.guoshi.model.CourseModel;
import com.zalterix.guoshi.viewmodel.card.CardDetailViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Audio book detail. It shares the card detail's one-key login, collect results and web view set-up,
 * and adds the book requests.
 */
public class BookDetailViewModel extends CardDetailViewModel {
    /**
     * Outcome of getBookDetail.
     */
    public MutableLiveData<ResponseState<BookDetailResult>> mBookDetailLiveData = new MutableLiveData<>();
    public MutableLiveData<ResponseState<BookListResult>> mBookLiveData = new MutableLiveData<>();
    /**
     * Outcome of upAndNext.
     */
    public MutableLiveData<ResponseState<BookUpAndNextResult>> mBookUpAndNextResult = new MutableLiveData<>();
    /**
     * Outcome of getAudioMigrate.
     */
    public MutableLiveData<ResponseState<AudioSwitchResult>> mAudioSwitchResult = new MutableLiveData<>();

    private BookModel bookModel = new BookModel();
    private CourseModel courseModel = new CourseModel();

    public BookDetailViewModel(Application application) {
        super(application);
    }

    /**
     * Share page of a book, encoded in the share QR code.
     */
    @Override
    public String getShareH5(String contentId) {
        // Replaces the card's share page with the book's page, with contentId appended as the last
        // path part.
        return "https://share.cardapp.example/?1=1#/554dbe1f-b066-45b5-b246-3712e4829d6a/bookDetail/" + contentId;
    }

    /**
     * Loads the book with its audio materials, intro and manuscripts.
     */
    public void getBookDetail(String contentId) {
        bookModel.getBookDetail(contentId, new INetCallback<BookDetailResult>() {
            @Override
            public void onCallApiSuccess(BookDetailResult result) {
                mBookDetailLiveData.setValue(new ResponseState<BookDetailResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                // throwable must be non-null here, because its message is read.
                mBookDetailLiveData.setValue(new ResponseState<BookDetailResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Previous and next book; type and typeId are the filters of the list the detail was opened from.
     */
    public void upAndNext(String contentId, int type, int typeId) {
        // type and typeId are passed through unchanged, so the previous and next books come from
        // the same filtered list.
        bookModel.upAndNext(contentId, type, typeId, new INetCallback<BookUpAndNextResult>() {
            @Override
            public void onCallApiSuccess(BookUpAndNextResult result) {
                mBookUpAndNextResult.setValue(new ResponseState<BookUpAndNextResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                mBookUpAndNextResult.setValue(new ResponseState<BookUpAndNextResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Collects the book; the result goes to the card's mCollectLiveData.
     */
    public void setCollectionByContentId(String contentId) {
        bookModel.setCollectionByContentId(contentId, new INetCallback<CommonResult>() {
            @Override
            public void onCallApiSuccess(CommonResult result) {
                // The outcome goes to the inherited LiveData, so the page's existing collect
                // observer handles books as well.
                mCollectLiveData.setValue(new ResponseState<CommonResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                mCollectLiveData.setValue(new ResponseState<CommonResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Removes the book from the collection.
     */
    public void deleteCollectionByContentId(String contentId) {
        bookModel.deleteCollectionByContentId(contentId, new INetCallback<CommonResult>() {
            @Override
            public void onCallApiSuccess(CommonResult result) {
                // Removal outcomes likewise go to the inherited mDeleteCollectLiveData.
                mDeleteCollectLiveData.setValue(new ResponseState<CommonResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                mDeleteCollectLiveData.setValue(new ResponseState<CommonResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Exchanges the audio file for its playable address.
     */
    public void getAudioMigrate(String fileId, String fileUrl, String pid) {
        courseModel.getAudioMigrate(fileId, fileUrl, pid, new INetCallback<AudioSwitchResult>() {
            @Override
            public void onCallApiSuccess(AudioSwitchResult result) {
                // The page reads the playable address from mAudioSwitchResult.
                mAudioSwitchResult.setValue(new ResponseState<AudioSwitchResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                mAudioSwitchResult.setValue(new ResponseState<AudioSwitchResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Sends one listening log entry; the page does not wait for the answer.
     */
    public void viewContentLog(String contentId, String cumulativeLength, String viewLength, String viewTime, String materialId) {
        // The fields are stored as strings exactly as given; no lengths or times are converted
        // here.
        RequestBodyEntity.ViewContentLog log = new RequestBodyEntity.ViewContentLog();
        log.contentId = contentId;
        log.cumulativeLength = cumulativeLength;
        log.viewLength = viewLength;
        log.viewTime = viewTime;
        log.materialId = materialId;
        // The request takes a list, so the single entry is wrapped in a one-element list.
        List<RequestBodyEntity.ViewContentLog> logs = new ArrayList<>();
        logs.add(log);
        courseModel.viewContentLog(logs, new INetCallback<VideoContentLog>() {
            // Outcomes are ignored, so a failed log is neither retried nor reported.
            @Override
            public void onCallApiSuccess(VideoContentLog result) {
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
            }

            @Override
            public void onCompleted() {
            }
        });
    }
}
