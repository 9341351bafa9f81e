/*
 * Holds a media-switch reply for video with the same top-level fields as the audio variant. Its
 * NewPlayListItemBean types videoItems as a list of VideoItemsBean, one entry per rendition with
 * URL, size, dimensions, resolution and label, and it types audioFullPath as Object rather than
 * String.
 */
package com.zalterix.guoshi.entity.video;

import java.util.List;

public class VideoSwitchResult {

    public String fileType;
    public Object hasWatermark;
    public String hasWatermarkH5;
    public Object pdfFullUrl;
    public Object swfFullUrl;
    public Object zipFullUrl;
    public Object flvFullUrl;
    public Object m3u8FullUrl;
    public Object mp4FullUrl;
    public Object smp4FullUrl;
    public boolean isLocalModel;
    public boolean isNewModel;
    public NewPlayListItemBean newPlayListItem;
    public Object mp3FullUrl;
    public Object nextMp3FullUrl;
    public Object preMp3FullUrl;
    public Object htmFullUrl;
    public Object imageFullUrl;
    public WatermarkConfigBean watermarkConfig;
    public Object watermark;

    public static class NewPlayListItemBean {
        public Object audioFullPath;
        public Object preAudioFullPath;
        public Object nextAudioFullPath;
        public String videoLength;
        public Object mp4FullPath;
        public Object zipFullPath;
        public boolean isEnabledLocalDomain;
        public boolean isEnabledLocalMedia;
        public Object docItems;
        public Object docItem;
        public Object imageList;
        public Object imageFullPath;
        public int imageWidth;
        public int imageHeight;
        /**
         * A typed list, whereas the audio variant keeps videoItems as a plain Object, so entries
         * here can be iterated without casting.
         */
        public List<VideoItemsBean> videoItems;

        public static class VideoItemsBean {
            /**
             * An int, so a size above Integer.MAX_VALUE cannot be held.
             */
            public int convertedFileSize;
            public String fileFullUrl;
            /**
             * height and width are Strings here, unlike the int imageWidth and imageHeight above,
             * so they need parsing before arithmetic.
             */
            public String height;
            public String width;
            public String videoKeyId;
            public String videoLength;
            public String resolution;
            public String label;
            /**
             * Primitive boolean; a missing value reads as false.
             */
            public boolean vertical;
            public String audioFullPath;
        }
    }

    /**
     * Field for field the same as the audio variant's WatermarkConfigBean, but a separate nested
     * type, so instances of one cannot be assigned to the other.
     */
    public static class WatermarkConfigBean {
        public String value;
        public String type;
        public String cnName;
        public String deptName;
        public String userName;
        public Object showDepartment;
        public String isEnable;
        public String watermarkContent;
        public String wordFontSize;
        public String otherFontSize;
        public String wordColor;
        public String otherColor;
        public String wordColorRGBA;
        public String otherColorRGBA;
        public String wordAlpha;
        public String otherAlpha;
    }
}
