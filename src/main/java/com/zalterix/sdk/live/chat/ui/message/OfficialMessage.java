/*
 * An immutable pair of message text and sender. Both are set once in the constructor and are not
 * checked, so either may be null. The nested UserInfo holds the sender's id and display name in
 * the same way.
 */
package com.zalterix.sdk.live.chat.ui.message;

/**
 * Text message of the official account in the live chat: the text and its sender.
 */
public class OfficialMessage {
    private final String content;
    private final UserInfo userInfo;

    public OfficialMessage(String content, UserInfo userInfo) {
        this.content = content;
        this.userInfo = userInfo;
    }

    public String getContent() {
        return content;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * The sender of a message.
     */
    public static class UserInfo {
        private final String userId;
        private final String name;

        public UserInfo(String userId, String name) {
            this.userId = userId;
            this.name = name;
        }

        public String getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }
    }
}
