// Stand-in for the live SDK's log upload to its live service, which cannot be had here: actions are
// only written to the local log.
package com.zalterix.sdk.live.lib.utils;

import com.zalterix.sdk.live.lib.action.LivePullAction;
import com.zalterix.sdk.live.lib.log.LiveLog;

public class LogUploader {

    public static void logActivityInfoUp(LivePullAction action) {
        // The action is turned into text with its toString and logged at verbose level under the
        // tag LogUploader; a null action prints as null.
        LiveLog.v("LogUploader", "activity info: " + action);
    }
}
