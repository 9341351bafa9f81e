/*
 * A greenDAO entity for one user's progress on one material: title, studyLength, totalTime,
 * frequency, and group, content and store keys. It has the same fields as LastVideoInfoDateBase
 * except avater. The class annotation asks for a unique index over userId and materialId, which
 * VideoInfoDateBaseDao.createTable creates. SQLite treats NULLs as distinct in a unique index, so
 * rows whose userId is null are not held to one per material.
 */
package com.zalterix.guoshi.database;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;

/**
 * Study progress (seconds) and play count of one material for one user; saving it again
 * for the same user and material replaces the row.
 */
@Entity(indexes = {@Index(value = "userId,materialId", unique = true)})
public class VideoInfoDateBase {

    // Null until insert. updateKeyAfterInsert then fills in the AUTOINCREMENT row id.
    @Id(autoincrement = true)
    private Long id;
    // Half of the unique key together with userId. It defaults to 0 when never set, so two unset
    // entities for the same user would collide.
    private int materialId;
    private String materialTitle;
    // studyLength, totalTime and frequency are NOT NULL primitives and default to 0.
    private long studyLength;
    private long totalTime;
    private int frequency;
    private String groupId;
    private String groupName;
    private String contentId;
    private String extra;
    // The other half of the unique key. A null value leaves the row outside the uniqueness rule.
    private String userId;
    private String storeId;

    // Parameter order must match VideoInfoDateBaseDao.readEntity, which passes cursor columns 0 to
    // 11 in this order.
    public VideoInfoDateBase(Long id, int materialId, String materialTitle, long studyLength, long totalTime, int frequency, String groupId, String groupName, String contentId, String extra, String userId, String storeId) {
        this.id = id;
        this.materialId = materialId;
        this.materialTitle = materialTitle;
        this.studyLength = studyLength;
        this.totalTime = totalTime;
        this.frequency = frequency;
        this.groupId = groupId;
        this.groupName = groupName;
        this.contentId = contentId;
        this.extra = extra;
        this.userId = userId;
        this.storeId = storeId;
    }

    public VideoInfoDateBase() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMaterialId() {
        return materialId;
    }

    public void setMaterialId(int materialId) {
        this.materialId = materialId;
    }

    public String getMaterialTitle() {
        return materialTitle;
    }

    public void setMaterialTitle(String materialTitle) {
        this.materialTitle = materialTitle;
    }

    public long getStudyLength() {
        return studyLength;
    }

    public void setStudyLength(long studyLength) {
        this.studyLength = studyLength;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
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
