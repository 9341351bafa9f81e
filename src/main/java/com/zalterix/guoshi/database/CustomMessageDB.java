/*
 * A greenDAO entity for one stored push message. Its columns mirror the fields of a received
 * custom message, plus the read flag and the user and store it arrived under, so one table can
 * hold messages for several user and store pairs. greenDAO reads and writes the columns through
 * the getters and setters.
 */
package com.zalterix.guoshi.database;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.Unique;

/**
 * A push message kept for the notice list; readState 0 = unread, 1 = read.
 */
@Entity
public class CustomMessageDB {

    /**
     * A null id on insert lets SQLite assign the next key, which greenDAO then writes back into
     * the entity.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * Because messageId is unique, a plain insert of a message that is already stored fails with a
     * constraint error.
     */
    @NotNull
    @Unique
    private String messageId;
    /**
     * Fields marked NotNull must be non-null when the row is written, or the insert fails.
     */
    @NotNull
    private String extra;
    private String message;
    private String contentType;
    @NotNull
    private String title;
    private String senderId;
    @NotNull
    private String appId;
    /**
     * This is a primitive, so the column is never null; only 0 and 1 have a meaning.
     */
    private int readState;
    /**
     * The push receiver stores "default" here when no id has been saved, which keeps this column
     * non-null.
     */
    @NotNull
    private String userId;
    @NotNull
    private String storeId;

    /**
     * The parameters follow column order and callers pass them by position. Reordering them would
     * silently swap values of the same type, such as title and senderId.
     */
    public CustomMessageDB(Long id, String messageId, String extra, String message, String contentType, String title, String senderId, String appId, int readState, String userId, String storeId) {
        this.id = id;
        this.messageId = messageId;
        this.extra = extra;
        this.message = message;
        this.contentType = contentType;
        this.title = title;
        this.senderId = senderId;
        this.appId = appId;
        this.readState = readState;
        this.userId = userId;
        this.storeId = storeId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public int getReadState() {
        return readState;
    }

    public void setReadState(int readState) {
        this.readState = readState;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
