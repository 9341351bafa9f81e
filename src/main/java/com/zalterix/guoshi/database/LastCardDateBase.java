/*
 * An entity with an auto-assigned id, the card and type ids, a file URL and two long counters,
 * studyLength and totalTime. LastCardDateBaseDao builds it through the six-argument constructor
 * and writes it through the getters.
 */
package com.zalterix.guoshi.database;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * The card last opened, for the card list's "continue" bar.
 */
@Entity
public class LastCardDateBase {

    @Id(autoincrement = true)
    private Long id;
    /**
     * The primitive fields map to NOT NULL columns and are 0 in an object made with the
     * no-argument constructor.
     */
    private int cardId;
    private int typeId;
    private String fileUrl;
    private long studyLength;
    private long totalTime;

    /**
     * The arguments follow column order. cardId and typeId are both int, and studyLength and
     * totalTime are both long, so swapping either pair still compiles and silently stores the
     * wrong values.
     */
    public LastCardDateBase(Long id, int cardId, int typeId, String fileUrl, long studyLength, long totalTime) {
        this.id = id;
        this.cardId = cardId;
        this.typeId = typeId;
        this.fileUrl = fileUrl;
        this.studyLength = studyLength;
        this.totalTime = totalTime;
    }

    public LastCardDateBase() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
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
}
