/*
 * Sits between the waiting-room screen and its web page. The screen calls setLiveInfo and then
 * start to load the room's page, and the page later calls openLive. Every effect goes out through
 * the WaitingView given to the constructor; the presenter only keeps the room and the user.
 */
package com.zalterix.sdk.live.pull.presenter;

import android.os.Handler;
import android.os.Looper;

import com.zalterix.sdk.live.lib.business.bean.LiveRoom;
import com.zalterix.sdk.live.lib.business.bean.LiveUser;
import com.zalterix.sdk.live.lib.utils.GSONUtil;
import com.zalterix.sdk.live.lib.utils.LiveStringUtil;
import com.zalterix.sdk.live.pull.bean.LiveOpenParam;

/**
 * Drives the waiting room: shows the room's waiting page and, once the page says the live has
 * started, routes to the live.
 */
public class WaitingPresenter {
    private final WaitingView view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LiveRoom liveRoom;
    private LiveUser liveUser;

    public WaitingPresenter(WaitingView view) {
        this.view = view;
    }

    public void setLiveInfo(LiveRoom liveRoom, LiveUser liveUser) {
        this.liveRoom = liveRoom;
        this.liveUser = liveUser;
    }

    /**
     * Loads the room's waiting page; without a room nothing is loaded.
     */
    public void start() {
        // If start runs before setLiveInfo, nothing loads; each call loads the page again.
        if (liveRoom != null) {
            view.loadUrl(liveRoom.getPageUrl());
        }
    }

    /**
     * Called by the waiting page when the live has started, with its LiveOpenParam as JSON or
     * null. A user without id is sent to fill in their info first; a page that opens the live for
     * another user sends them to the user check; otherwise the live opens.
     */
    public void openLive(String params) {
        // Parsed on the calling thread. Invalid JSON also yields a null param, which is routed the
        // same as no param.
        LiveOpenParam param = params == null ? null : GSONUtil.getResponse(params, LiveOpenParam.class);
        // The page calls in on a WebView thread, and routing starts activities.
        mainHandler.post(() -> {
            // liveUser is read when the posted task runs, so a setLiveInfo call in between decides
            // the route. Example: with user u1, a param for u2 goes to the check, while a param
            // for u1, or no param, opens the live.
            if (liveUser == null || LiveStringUtil.isEmpty(liveUser.getUserId())) {
                view.routeToUserInfoPreCollect();
            } else if (param != null && !liveUser.getUserId().equals(param.getUserId())) {
                // A param without a userId lands here too, since equals(null) is false.
                view.routeToUserInfoCheck(param);
            } else {
                view.routeToLivePull();
            }
        });
    }

    public interface WaitingView {

        void loadUrl(String url);

        void routeToLivePull();

        void routeToUserInfoPreCollect();

        void routeToUserInfoCheck(LiveOpenParam liveOpenParam);
    }
}
