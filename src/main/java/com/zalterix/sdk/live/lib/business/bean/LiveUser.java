/*
 * An immutable holder of one user id. LiveKit builds one with an empty id when there is no current
 * user.
 */
package com.zalterix.sdk.live.lib.business.bean;

/**
 * The user watching a live session.
 */
public class LiveUser {
    private final String userId;

    public LiveUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
