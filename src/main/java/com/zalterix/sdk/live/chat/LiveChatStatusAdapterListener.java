/*
 * A subclass can be registered without writing a body for every status callback; at present the
 * only one is offlineByOtherClient.
 */
package com.zalterix.sdk.live.chat;

/**
 * LiveChatStatusListener that ignores every status; subclasses override the ones they need.
 */
public class LiveChatStatusAdapterListener implements LiveChatStatusListener {

    @Override
    public void offlineByOtherClient() {
    }
}
