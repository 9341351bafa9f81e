/*
 * Keeps one chat status listener registered with LivePullManager. When the account is kicked
 * offline by a login on another device, it passes the current room's session id and the current
 * user id to ChatSessionHandler. Registering again removes the previous listener first, and
 * onDestroy removes it.
 */
package com.zalterix.sdk.live.pull.presenter;

import com.zalterix.sdk.live.chat.LiveChatStatusAdapterListener;
import com.zalterix.sdk.live.chat.LiveChatStatusListener;
import com.zalterix.sdk.live.lib.business.bean.LiveUser;
import com.zalterix.sdk.live.lib.ui.presenter.IPresenter;
import com.zalterix.sdk.live.pull.LivePullManager;
import com.zalterix.sdk.live.pull.bean.LiveRoomDetail;
import com.zalterix.sdk.live.pull.manager.ChatSessionHandler;
import com.zalterix.sdk.live.pull.manager.LiveInfoManager;
import com.zalterix.sdk.live.pull.manager.room.RoomDetailProvider;

/**
 * 监听聊天状态
 */

public class ChatStatusPresenter implements IPresenter {
    private LiveChatStatusListener chatStatusListener;


    /**
     * 注册当前用户的聊天状态监听器
     */
    public void registerChatListener() {
        // Removing the previous listener first keeps only one listener registered, even when this
        // method is called repeatedly.
        if (chatStatusListener != null) {
            unregisterChatListener();
        }
        chatStatusListener = new LiveChatStatusAdapterListener() {
            /**
             * 当前帐号登录其他设备，当前设备被踢下线。
             */
            @Override
            public void offlineByOtherClient() {
                LiveRoomDetail tmpRoomDetail = RoomDetailProvider.getRoomDetail();
                LiveUser liveUser = LiveInfoManager.getInstance().getLiveUser();
                // When no room detail is loaded, the session id is an empty string rather than
                // null.
                String sessionId = tmpRoomDetail == null ? "" : tmpRoomDetail.getSessionId();
                ChatSessionHandler.handleOffline(sessionId, liveUser.getUserId());
            }
        };
        LivePullManager.registerLiveChatStatusListener(chatStatusListener);
    }

    private void unregisterChatListener() {
        if (chatStatusListener != null) {
            LivePullManager.unregisterLiveChatStatusListener(chatStatusListener);
        }
    }


    @Override
    public void onDestroy() {
        // Pairs with registerChatListener, so the listener it registered is removed from
        // LivePullManager.
        unregisterChatListener();
    }


}
