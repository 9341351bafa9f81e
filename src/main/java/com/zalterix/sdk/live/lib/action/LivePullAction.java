/*
 * Type-safe action ids; a new action to report needs a new constant here.
 */
package com.zalterix.sdk.live.lib.action;

/**
 * Actions of the live pull screens reported through LogUploader.
 */
public enum LivePullAction {
    ACCESS_LIVE_WAITING
}
