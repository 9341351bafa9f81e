/*
 * Holds the flat form of a course's materials with no envelope; each entry has the same fields as
 * a material in GroupMaterialListResult, plus contentId.
 */
package com.zalterix.guoshi.entity.course;

import java.util.List;

/**
 * A course's materials as one flat list, without an envelope.
 */
public class MaterialListResult {
    public List<DatasBean> datas;

    public static class DatasBean {
        public String pid;

        public String contentId;

        public String title;

        public String fileId;

        public String fileUrl;
        /**
         * Seconds.
         */
        public long totalTime;
        /**
         * 1 = free preview.
         */
        public int trial;
        /**
         * 0 or absent = locked.
         */
        public Integer unlock;
        /**
         * Whether the material is the playing one, set by the client.
         */
        public boolean select;
    }
}
