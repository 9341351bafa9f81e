/*
 * Holds one course-arrangement message record. equals and hashCode look only at the extra string,
 * so two records with the same extra are equal whatever their other fields hold, and a hash-based
 * set keeps just one of them.
 */
package com.zalterix.guoshi.entity;

import java.util.Objects;

/**
 * @description: 课程安排消息通知的Ex
 **/
public class CourseArrangeMessageExResult {
    public String storeId;
    public String userId;
    public String appId;
    public String extra;
    public String title;
    public String contentType;
    public String senderId;
    public String message;
    public String messageId;
    public int readState;
    public int extraType;
    public int extraContentType;
    public String extraId;
    public String extraTitle;
    public String extraInfo;
    public String extraGroupId;
    public String extraTime;

    /**
     * Two records whose extra is null are equal, because Objects.equals treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CourseArrangeMessageExResult that = (CourseArrangeMessageExResult) o;
        return Objects.equals(extra, that.extra);
    }

    /**
     * Hashes extra alone, which keeps hashCode consistent with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(extra);
    }
}
