/*
 * Links one custom H5 course entry to a content type, a content id and an app action.
 */
package com.zalterix.guoshi.entity.course.h5;

/**
 * 自定义h5以下课程和课程的对应关系
 */

public class CourseHtmlToMediaResult {

    public int type;
    public String contentId;
    public String appAction;

}
