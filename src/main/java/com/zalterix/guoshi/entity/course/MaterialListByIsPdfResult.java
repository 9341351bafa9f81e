/*
 * Entries sit under datas, and each names a document by pid, title and URL.
 */
package com.zalterix.guoshi.entity.course;

import java.util.List;

/**
 * A course's document (PDF) materials, without an envelope.
 */
public class MaterialListByIsPdfResult {
    public List<DatasBean> datas;

    public static class DatasBean {
        public String pid;

        public String title;

        public String fileUrl;
    }
}
