// Stand-in for cn.jpush.android.service.JPushMessageReceiver of the JPush SDK (not served here):
// the base of the push receiver an app registers. The push service itself is not here; whoever
// plays it delivers a message as the broadcast below, and this hands it to onMessage.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;

/**
 * Receives the push service's broadcasts and calls the callback of each.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    /** The broadcast that delivers a message; the app's receiver registers for it. */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    /** The extra of that broadcast holding the CustomMessage. */
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Only message broadcasts reach a callback here, unlike the JPush receiver, which also
        // dispatches registration, notification and alias callbacks.
        if (ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) {
            onMessage(context, (CustomMessage) intent.getSerializableExtra(EXTRA_MESSAGE));
        }
    }

    /** A custom message has arrived. */
    public void onMessage(Context context, CustomMessage customMessage) {
    }
}
