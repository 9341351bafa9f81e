// Partly a stand-in: the live service (stream, waiting pages, chat server) cannot be had here, so
// the waiting page address names no real host and the chat never connects.
package com.zalterix.sdk.live.pull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zalterix.sdk.live.chat.LiveChatStatusListener;
import com.zalterix.sdk.live.lib.business.bean.LiveRoom;
import com.zalterix.sdk.live.lib.business.bean.LiveUser;
import com.zalterix.sdk.live.pull.manager.LiveInfoManager;
import com.zalterix.sdk.live.pull.ui.activity.LiveWaitingActivity;

/**
 * Entry to the live SDK: opens the waiting room of a live session.
 */
public class LivePullManager {
    /**
     * The live service's waiting page; the room id is appended.
     */
    private static final String WAITING_PAGE_URL = "https://live.invalid/waiting?roomId=";
    /**
     * Static, so one mode holds for the whole process; it stays false until init is called.
     */
    private static boolean isSDK;

    /**
     * isSDK tells whether the live pages run in the SDK's own app (true) or in a host app (false,
     * the default).
     */
    public static void init(boolean isSDK) {
        // Can be called again, and the last value wins.
        LivePullManager.isSDK = isSDK;
    }

    public static boolean isSDK() {
        return isSDK;
    }

    /**
     * Makes roomId and userId the current live room and user and opens the room's waiting room.
     */
    public static void openLive(Activity activity, String roomId, String userId) {
        // Uri.encode percent-encodes the room id before it is appended, so a roomId such as "a
        // b&c" becomes "a%20b%26c" and cannot add query parameters. Room and user are stored
        // first, replacing any earlier ones, before the waiting room opens.
        LiveInfoManager.getInstance().setLiveInfo(new LiveRoom(roomId, WAITING_PAGE_URL + Uri.encode(roomId)), new LiveUser(userId));
        // A plain explicit intent with no extras: the waiting room gets no room or user data
        // through the intent itself.
        activity.startActivity(new Intent(activity, LiveWaitingActivity.class));
    }

    /**
     * The chat stays offline, so there is no status to report and the listener is not kept.
     */
    public static void registerLiveChatStatusListener(LiveChatStatusListener listener) {
    }

    /**
     * Does nothing, matching registration, so unregistering a listener that was never kept has no
     * effect.
     */
    public static void unregisterLiveChatStatusListener(LiveChatStatusListener listener) {
    }
}
