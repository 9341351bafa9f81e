// Stand-in: the room detail comes from the live service, which cannot be had here, so there is
// none.
package com.zalterix.sdk.live.pull.manager.room;

import com.zalterix.sdk.live.pull.bean.LiveRoomDetail;

public class RoomDetailProvider {

    public static LiveRoomDetail getRoomDetail() {
        // Always null, so callers must handle a missing detail before reading its session id.
        return null;
    }
}
