/*
 * Holds one group of materials with no envelope: a name, two client-set flags and the materials,
 * each with ids, a URL, a length, and trial and unlock flags.
 */
package com.zalterix.guoshi.entity.course;

import java.util.List;

/**
 * One group of a course's materials; the server sends an array of them.
 */
public class GroupMaterialListResult {
    public String name;
    /**
     * Whether the group is expanded, set by the client.
     */
    public boolean select;
    /**
     * Whether one of the group's materials is the playing one, set by the client.
     */
    public boolean sonSelect;

    public List<MaterialsBean> materials;

    public static class MaterialsBean {
        /**
         * pid is the material's String id, the same key that MaterialListResult entries use.
         */
        public String pid;

        public String title;

        /**
         * Named fileId and fileUrl here, while BookDetailResult uses fileid and fileurl.
         */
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
