/*
 * The sessions sit under datas, not data, and each gives its start and end time as plain Strings.
 */
package com.zalterix.guoshi.entity.course;

import java.util.List;

/**
 * Sessions of a live course, without an envelope.
 */
public class LiveCourseDetailResult {
    public List<DatasBean> datas;

    public static class DatasBean {
        public String startTime;

        public String endTime;
    }
}
