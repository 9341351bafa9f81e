/*
 * Holds a course's header fields with no code and msg envelope; price and underlinePrice are
 * boxed, so either may be null.
 */
package com.zalterix.guoshi.entity.course;

/**
 * A course as the legacy content API sends it, without an envelope.
 */
public class CourseDetailResult {
    public String pid;

    public String title;

    public String logoUrl;

    public String authorName;

    public Double price;

    public Double underlinePrice;
    /**
     * 1 = materials come in groups, 0 = one flat list.
     */
    public int grouped;
    /**
     * 1 = the viewer has bought the course.
     */
    public int purchaseStatus;
}
