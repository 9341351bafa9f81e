/*
 * Turns whichever result object the user came from into a PayInfoEntity for the payment flow.
 * Sources are live and course details, a coupon record, an order detail, an order list record, and
 * the several H5 course pages. Each method creates a fresh entity, stores it in mPayInfoEntity and
 * returns it, so that field holds the last conversion that ran. Most methods return null for a
 * null source and leave the field unchanged, but setResultContentFromDetail and
 * setResultContentFromCoupon have no null check. Fields a source does not provide keep their
 * defaults: strings and prices stay null, and no method here sets type, so it stays 0.
 */
package com.zalterix.guoshi.route;

import com.zalterix.guoshi.entity.OrderDetailResult;
import com.zalterix.guoshi.entity.OrderListResult;
import com.zalterix.guoshi.entity.coupon.MyCouponListResult;
import com.zalterix.guoshi.entity.course.CourseDetailResult;
import com.zalterix.guoshi.entity.course.CourseInfoResult;
import com.zalterix.guoshi.entity.course.CourseLiveDetailResult;
import com.zalterix.guoshi.entity.course.h5.CourseColumnHtmlResult;
import com.zalterix.guoshi.entity.course.h5.CourseImageHtmlResult;
import com.zalterix.guoshi.entity.course.h5.CourseMixingHtmlResult;
import com.zalterix.guoshi.entity.course.h5.CourseTopicHtmlResult;
import com.zalterix.guoshi.entity.course.h5.CourseTrainingCampHtmlResult;

public class PayRouter {
    /**
     * Not changed by calls that return null early.
     */
    public PayInfoEntity mPayInfoEntity;

    public PayInfoEntity setResultLiveFromDetail(CourseLiveDetailResult liveResult) {
        // A result whose data is null is treated like a missing result.
        if (liveResult == null || liveResult.data == null) {
            return null;
        }
        mPayInfoEntity = new PayInfoEntity();
        mPayInfoEntity.pid = liveResult.data.id;
        mPayInfoEntity.price = liveResult.data.price;
        mPayInfoEntity.underlinePrice = liveResult.data.underlinePrice;
        mPayInfoEntity.title = liveResult.data.title;
        mPayInfoEntity.logoUrl = liveResult.data.coverUrl;
        // When the live has no author, authorName stays null.
        if (liveResult.data.author != null) {
            mPayInfoEntity.authorName = liveResult.data.author.name;
        }
        return mPayInfoEntity;
    }

    public PayInfoEntity setResultContentFromDetail(CourseInfoResult.DataBean result) {
        mPayInfoEntity = new PayInfoEntity();
        mPayInfoEntity.pid = result.courseId;
        mPayInfoEntity.price = result.price;
        mPayInfoEntity.underlinePrice = result.underlinePrice;
        mPayInfoEntity.title = result.title;
        mPayInfoEntity.logoUrl = result.coverUrl;
        // Names are joined with commas and the final comma is cut off, so authors A and B give
        // "A," then "A,B," and finally "A,B"; a null author name is appended as the text "null".
        StringBuilder authorStr = new StringBuilder();
        // With no authors, authorName stays null instead of becoming an empty string.
        if (result.authors != null && result.authors.size() > 0) {
            for (int i = 0; i < result.authors.size(); i++) {
                authorStr.append(result.authors.get(i).authorName).append(",");
            }
            authorStr = new StringBuilder(authorStr.substring(0, authorStr.length() - 1));
            mPayInfoEntity.authorName = authorStr.toString();
        }
        return mPayInfoEntity;
    }

    public PayInfoEntity setResultContentFromCoupon(MyCouponListResult.DataBean.RecordsBean recordsBean) {
        mPayInfoEntity = new PayInfoEntity();
        // Only the target id is copied; price, title and the other fields stay null.
        mPayInfoEntity.pid = recordsBean.targetId;
        return mPayInfoEntity;
    }

    public PayInfoEntity setResultFromDetail(CourseDetailResult courseDetaiResult) {
        if (courseDetaiResult == null) return null;
        mPayInfoEntity = new PayInfoEntity();
        mPayInfoEntity.pid = courseDetaiResult.pid;
        mPayInfoEntity.price = courseDetaiResult.price;
        mPayInfoEntity.underlinePrice = courseDetaiResult.underlinePrice;
        mPayInfoEntity.title = courseDetaiResult.title;
        mPayInfoEntity.authorName = courseDetaiResult.authorName;
        mPayInfoEntity.logoUrl = courseDetaiResult.logoUrl;
        return mPayInfoEntity;
    }

    public PayInfoEntity setResultFromOrderDetail(OrderDetailResult orderDetailResult) {
        if (orderDetailResult == null) return null;
        // If data is null, the NullPointerException is caught and printed, and the method still
        // returns the new entity with the fields set before the failure, which are none when data
        // is null.
        try {
            mPayInfoEntity = new PayInfoEntity();
            mPayInfoEntity.pid = orderDetailResult.data.targetId;
            mPayInfoEntity.orderId = orderDetailResult.data.orderId;
            mPayInfoEntity.price = orderDetailResult.data.payAmount;
            // Both price fields take payAmount, so the two prices shown are equal.
            mPayInfoEntity.underlinePrice = orderDetailResult.data.payAmount;
            mPayInfoEntity.title = orderDetailResult.data.targetName;
            mPayInfoEntity.authorName = orderDetailResult.data.authorName;
            mPayInfoEntity.logoUrl = orderDetailResult.data.targetCoverUrl;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mPayInfoEntity;
    }

    public PayInfoEntity setResultFromOrderList(OrderListResult.Data.Records record) {
        if (record == null) return null;
        mPayInfoEntity = new PayInfoEntity();
        mPayInfoEntity.pid = record.targetId;
        mPayInfoEntity.orderId = record.orderId;
        // underlinePrice is not set here and stays null, unlike in the order detail conversion.
        mPayInfoEntity.price = record.payAmount;
        mPayInfoEntity.title = record.targetName;
        mPayInfoEntity.authorName = record.targetAuthorName;
        mPayInfoEntity.logoUrl = record.targetCoverUrl;
        return mPayInfoEntity;
    }

    /**
     * The topic page provides no author, so authorName stays null.
     */
    public PayInfoEntity setResultFromHtmlTopic(CourseTopicHtmlResult result) {
        if (result == null) return null;
        mPayInfoEntity = new PayInfoEntity();
        mPayInfoEntity.pid = result.pid;
        mPayInfoEntity.price = result.price;
        mPayInfoEntity.underlinePrice = result.underlinePrice;
        mPayInfoEntity.title = result.title;
        mPayInfoEntity.logoUrl = result.logoUrl;
        return mPayInfoEntity;
    }

    /**
     * The column, mixing, image and camp pages all copy the same six fields.
     */
    public PayInfoEntity setResultFromHtmlColumn(CourseColumnHtmlResult result) {
        if (result == null) return null;
        mPayInfoEntity = new PayInfoEntity();
        mPayInfoEntity.pid = result.pid;
        mPayInfoEntity.price = result.price;
        mPayInfoEntity.underlinePrice = result.underlinePrice;
        mPayInfoEntity.title = result.title;
        mPayInfoEntity.authorName = result.authorName;
        mPayInfoEntity.logoUrl = result.logoUrl;
        return mPayInfoEntity;
    }

    public PayInfoEntity setResultFromHtmlMixing(CourseMixingHtmlResult result) {
        if (result == null) return null;
        mPayInfoEntity = new PayInfoEntity();
        mPayInfoEntity.pid = result.pid;
        mPayInfoEntity.price = result.price;
        mPayInfoEntity.underlinePrice = result.underlinePrice;
        mPayInfoEntity.title = result.title;
        mPayInfoEntity.authorName = result.authorName;
        mPayInfoEntity.logoUrl = result.logoUrl;
        return mPayInfoEntity;
    }

    public PayInfoEntity setResultFromHtmlImage(CourseImageHtmlResult result) {
        if (result == null) return null;
        mPayInfoEntity = new PayInfoEntity();
        mPayInfoEntity.pid = result.pid;
        mPayInfoEntity.price = result.price;
        mPayInfoEntity.underlinePrice = result.underlinePrice;
        mPayInfoEntity.title = result.title;
        mPayInfoEntity.authorName = result.authorName;
        mPayInfoEntity.logoUrl = result.logoUrl;
        return mPayInfoEntity;
    }

    /**
     * Same mapping as the column page, using the training camp page result.
     */
    public PayInfoEntity setResultFromHtmlCamp(CourseTrainingCampHtmlResult result) {
        if (result == null) return null;
        mPayInfoEntity = new PayInfoEntity();
        mPayInfoEntity.pid = result.pid;
        mPayInfoEntity.price = result.price;
        mPayInfoEntity.underlinePrice = result.underlinePrice;
        mPayInfoEntity.title = result.title;
        mPayInfoEntity.authorName = result.authorName;
        mPayInfoEntity.logoUrl = result.logoUrl;
        return mPayInfoEntity;
    }


}
