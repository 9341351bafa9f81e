/*
 * Holds a learning-statistics reply. The nested data gives days, a selected course count and a
 * view length.
 */
package com.zalterix.guoshi.entity;

public class LearningStatResult {

    /**
     * code : 1
     * data : {"learningDays":4,"selectedCourseNum":3,"viewLength":"256"}
     * msg : success
     * success : true
     * timestamp : 1644998080153
     */

    public int code;
    public DataBean data;
    public String msg;
    public boolean success;

    public String timestamp;

    public static class DataBean {
        /**
         * learningDays : 4
         * selectedCourseNum : 3
         * viewLength : 256
         */

        public Integer learningDays;
        /**
         * The two counts are Integer and are null when absent. viewLength is a String even though
         * the sample is numeric, so callers must parse it before doing arithmetic.
         */
        public Integer selectedCourseNum;
        public String viewLength;

    }
}
