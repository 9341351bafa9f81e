/*
 * An immutable pair fixed at construction. Neither field is checked, so a null id or address
 * reaches whoever reads it.
 */
package com.zalterix.sdk.live.lib.business.bean;

/**
 * A live room: its id and the address of its waiting page.
 */
public class LiveRoom {
    private final String roomId;
    private final String pageUrl;

    public LiveRoom(String roomId, String pageUrl) {
        this.roomId = roomId;
        this.pageUrl = pageUrl;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getPageUrl() {
        return pageUrl;
    }
}
