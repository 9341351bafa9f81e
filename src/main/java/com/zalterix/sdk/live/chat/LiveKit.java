// Stand-in for the chat kit's session: the chat server cannot be had here, so the current chat
// user is the live user held by LiveInfoManager.
package com.zalterix.sdk.live.chat;

import com.zalterix.sdk.live.lib.business.bean.LiveUser;
import com.zalterix.sdk.live.pull.manager.LiveInfoManager;

public class LiveKit {

    /**
     * The current live user, or a user with an empty id when there is none.
     */
    public static LiveUser getCurrentUser() {
        LiveUser user = LiveInfoManager.getInstance().getLiveUser();
        // Never returns null, so callers can read getUserId without a null check. When there is no
        // user, the id is an empty string.
        return user != null ? user : new LiveUser("");
    }
}
