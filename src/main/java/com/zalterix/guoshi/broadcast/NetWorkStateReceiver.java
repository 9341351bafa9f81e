/*
 * Turns connectivity broadcasts into a single boolean for a registered NetworkStateMonitor. Each
 * onReceive reads the Wi-Fi and mobile NetworkInfo and reports true only when mobile data is
 * connected and Wi-Fi is not; every other combination reports false.
 */
package com.zalterix.guoshi.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkStateReceiver extends BroadcastReceiver {

    /**
     * Null until setNetworkStateMonitor is called; broadcasts that arrive before then are read but
     * reported to no one.
     */
    private NetworkStateMonitor networkStateMonitor;

    @Override
    public void onReceive(Context context, Intent intent) {
        // getNetworkInfo returns null on devices without that network type, so a missing type is
        // treated as not connected.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        boolean wifiConnected = wifiNetworkInfo != null && wifiNetworkInfo.isConnected();
        boolean mobileConnected = mobileNetworkInfo != null && mobileNetworkInfo.isConnected();
        // Outcomes: Wi-Fi only gives false, mobile only gives true, and both or neither give
        // false.
        if (wifiConnected && !mobileConnected) {
            // 有 WiFi 没有数据
            if (networkStateMonitor != null) {
                networkStateMonitor.onNetworkChange(false);
            }
        } else if (!wifiConnected && mobileConnected) {
            // 没有 WiFi 有数据
            if (networkStateMonitor != null) {
                networkStateMonitor.onNetworkChange(true);
            }
        } else {
            // WiFi 和数据都没有或都有
            if (networkStateMonitor != null) {
                networkStateMonitor.onNetworkChange(false);
            }
        }
    }

    public void setNetworkStateMonitor(NetworkStateMonitor networkStateMonitor) {
        this.networkStateMonitor = networkStateMonitor;
    }

    /**
     * net is true only in the case where mobile data is connected without Wi-Fi.
     */
    public interface NetworkStateMonitor {
        void onNetworkChange(boolean net);
    }
}
