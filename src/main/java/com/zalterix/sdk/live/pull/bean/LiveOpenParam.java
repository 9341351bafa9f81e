/*
 * Gson fills this bean from the page's JSON; userId stays null when the JSON has no userId field.
 */
package com.zalterix.sdk.live.pull.bean;

/**
 * Parameters the waiting page gives when it opens the live: the user the live is opened for.
 */
public class LiveOpenParam {
    private String userId;

    public String getUserId() {
        return userId;
    }
}
