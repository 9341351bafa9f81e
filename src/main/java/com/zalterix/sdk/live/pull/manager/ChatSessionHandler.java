// Stand-in: ending a chat session is done with the chat server, which cannot be had here, so the
// offline is only logged.
package com.zalterix.sdk.live.pull.manager;

import com.zalterix.sdk.live.lib.log.LiveLog;

public class ChatSessionHandler {

    /**
     * The user was taken offline by a login on another device.
     */
    public static void handleOffline(String sessionId, String userId) {
        // Logged at error level under the tag "session" with both ids; a null id prints as the
        // word null.
        LiveLog.e("session", "offline by other client: session " + sessionId + ", user " + userId);
    }
}
