/*
 * Holds a media-switch reply for audio: a file type, many full-URL fields, local-model and
 * new-model flags, one NewPlayListItemBean and one WatermarkConfigBean. Most URL fields are typed
 * Object, so they accept any value and need a cast or toString before use.
 */
package com.zalterix.guoshi.entity.video;

public class AudioSwitchResult {

    public String fileType;
    /**
     * Object-typed, while hasWatermarkH5 below is a separate String field.
     */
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
    public AudioSwitchResult.NewPlayListItemBean newPlayListItem;
    public Object mp3FullUrl;
    public Object nextMp3FullUrl;
    public Object preMp3FullUrl;
    public Object htmFullUrl;
    public Object imageFullUrl;
    public AudioSwitchResult.WatermarkConfigBean watermarkConfig;
    public Object watermark;

    public static class NewPlayListItemBean {

        /**
         * The only String path in this bean; the previous and next audio paths are Object.
         */
        public String audioFullPath;
        public Object preAudioFullPath;
        public Object nextAudioFullPath;
        public String videoLength;
        public Object mp4FullPath;
        public Object zipFullPath;
        public boolean isEnabledLocalDomain;
        public boolean isEnabledLocalMedia;
        public Object docItems;
        public Object docItem;
        public Object videoItems;
        public Object imageList;
        public Object imageFullPath;
        /**
         * Primitive ints, so absent dimensions read as 0.
         */
        public int imageWidth;
        public int imageHeight;
    }

    public static class WatermarkConfigBean {

        /**
         * Every watermark setting except showDepartment is a String, including font sizes, colors
         * and alpha values, so numeric use needs parsing.
         */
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
