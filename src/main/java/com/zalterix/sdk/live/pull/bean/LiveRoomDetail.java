/*
 * There is no setter, so sessionId stays null unless it is set reflectively, as Gson does.
 */
package com.zalterix.sdk.live.pull.bean;

/**
 * Detail of the current live room from the live service.
 */
public class LiveRoomDetail {
    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }
}
