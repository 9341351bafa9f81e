package com.zalterix.sdk.live.chat;

/**
 * Status changes of the live chat connection.
 */
public interface LiveChatStatusListener {

    /**
     * The current account logged in on another device and this one was taken offline.
     */
    void offlineByOtherClient();
}
