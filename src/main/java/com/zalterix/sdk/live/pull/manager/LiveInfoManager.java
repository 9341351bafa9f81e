/*
 * Process-wide holder of the current room and user. setLiveInfo replaces both together, and the
 * getters return null until its first call.
 */
package com.zalterix.sdk.live.pull.manager;

import com.zalterix.sdk.live.lib.business.bean.LiveRoom;
import com.zalterix.sdk.live.lib.business.bean.LiveUser;

/**
 * Holds the current live room and user.
 */
public class LiveInfoManager {
    private static final LiveInfoManager INSTANCE = new LiveInfoManager();
    private LiveRoom liveRoom;
    private LiveUser liveUser;

    public static LiveInfoManager getInstance() {
        return INSTANCE;
    }

    /**
     * Both values are replaced at once, so passing a room with a null user clears the user.
     */
    public void setLiveInfo(LiveRoom liveRoom, LiveUser liveUser) {
        this.liveRoom = liveRoom;
        this.liveUser = liveUser;
    }

    public LiveRoom getLiveRoom() {
        return liveRoom;
    }

    public LiveUser getLiveUser() {
        return liveUser;
    }
}
