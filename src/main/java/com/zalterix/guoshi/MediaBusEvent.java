/*
 * Groups three plain event holders for video playback. Each has public, mutable fields filled by
 * its constructor, plus a static obtain factory that just calls that constructor.
 * MediaContinueEvent carries a position and a play flag. VideoStudyEvent carries an item's
 * position, url, title, time, ids and flags. VideoStudyNextEvent carries a position and isTree.
 */
package com.zalterix.guoshi;

/**
 * 视频事件
 *
 */
public class MediaBusEvent {

    public static class MediaContinueEvent{

        public int position;

        public boolean play;

        public MediaContinueEvent(int position,boolean play){
            this.position=position;
            this.play=play;
        }

        /**
         * Builds a new instance on every call; nothing is pooled or reused.
         */
        public static MediaContinueEvent obtain(int position,boolean play){
            return new MediaContinueEvent(position,play);
        }

    }
    public static class VideoStudyEvent {

        public int position;

        public String url;

        public String title;

        public long time;

        public boolean hasShow;

        public String contentId;

        public String pid;

        public boolean isTree;


        /**
         * The parameter order differs from the field order: contentId and pid come before hasShow
         * and isTree. Callers must pass arguments in this order, because swapped strings or
         * booleans still compile.
         */
        public VideoStudyEvent(int position,String url,String title,long time,String contentId,String pid,boolean hasShow,boolean isTree){
            this.position=position;
            this.url=url;
            this.title=title;
            this.time=time;
            this.hasShow=hasShow;
            this.contentId = contentId;
            this.pid = pid;
            this.isTree = isTree;
        }

        /**
         * Takes the same argument order as the constructor.
         */
        public static VideoStudyEvent obtain(int position,String url,String title,long time,String contentId,String pid,boolean hasShow,boolean isTree){
            return new VideoStudyEvent(position,url,title,time,contentId,pid,hasShow,isTree);
        }


    }
    public static class VideoStudyNextEvent {

        public int position;
        public boolean isTree;

        public VideoStudyNextEvent(int position,boolean isTree){
            this.position=position;
            this.isTree=isTree;
        }

        public static VideoStudyNextEvent obtain(int position,boolean isTree){
            return new VideoStudyNextEvent(position,isTree);
        }

    }
}
