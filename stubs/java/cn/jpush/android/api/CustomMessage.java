// Stand-in for cn.jpush.android.api.CustomMessage of the JPush SDK (not served here): a custom
// message, delivered to the app's push receiver and not shown as a notification.
package cn.jpush.android.api;

import java.io.Serializable;

/**
 * The fields of a custom message as the push service delivers it.
 */
public class CustomMessage implements Serializable {
    public String messageId;
    public String extra;
    public String message;
    public String contentType;
    public String title;
    public String senderId;
    public String appId;
}
