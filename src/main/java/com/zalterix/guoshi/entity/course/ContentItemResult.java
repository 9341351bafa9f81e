/*
 * Holds one course item in the code, msg and data envelope. Besides the common fields, data
 * carries media entries, an author, live details and offline details, and the item type decides
 * which of these a screen reads. infoMark is boxed, so an absent value stays null, which is
 * distinct from 0.
 */
package com.zalterix.guoshi.entity.course;

import com.zalterix.guoshi.entity.course.playback.PlayBackListResult;

import java.util.List;

/**
 * One item of a bought course: type 1 audio, 2 video, 3 offline, 4 live, 30 deadline item; intro
 * is HTML.
 */
public class ContentItemResult {
    public int code;

    public String msg;

    public DataBean data;

    public static class DataBean {
        /**
         * itemId and courseId are Strings, matching the ids in the items of
         * CourseScheduleListResult.
         */
        public String itemId;

        public String courseId;

        public String title;

        public int type;

        public String coverUrl;

        public String intro;
        /**
         * 0 hides the intro; may be absent.
         */
        public Integer infoMark;
        /**
         * 1 = free preview.
         */
        public int listenOption;

        /**
         * beginTime and endTime stay raw Strings; any date parsing is left to the caller.
         */
        public String beginTime;

        public String endTime;

        public List<AudiovisualInfoBean> audiovisualInfo;

        public AuthorInfoBean authorInfo;

        public LiveInfoBean liveInfo;

        public OfflineInfoBean offlineInfo;

        public static class AudiovisualInfoBean {
            public String url;
            /**
             * Seconds.
             */
            public int duration;
            /**
             * Bytes.
             */
            public int fileSize;
        }

        public static class AuthorInfoBean {
            public String authorName;

            public String authorTitle;

            public String authorIntro;

            public String avatar;
        }

        /**
         * The live status uses its own codes, separate from the item type above.
         */
        public static class LiveInfoBean {
            /**
             * Room code.
             */
            public String code;
            /**
             * 1 not started, 2 live, 3 ended, 4 replay.
             */
            public int status;

            /**
             * Replay entries reuse PlayBackListResult rather than a type of their own.
             */
            public List<PlayBackListResult> playbackUrl;
        }

        public static class OfflineInfoBean {
            public String city;

            public String address;
        }
    }
}
