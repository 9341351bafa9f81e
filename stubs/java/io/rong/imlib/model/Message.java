// Stand-in for io.rong.imlib.model.Message of the RongCloud IM library (not served here): a chat
// message with its content and the time it was received.
package io.rong.imlib.model;

/**
 * A received chat message.
 */
public class Message {

    private final Object mContent;
    private final long mReceivedTime;

    public Message(Object content, long receivedTime) {
        mContent = content;
        mReceivedTime = receivedTime;
    }

    /** The message body; its class is the message type. */
    public Object getContent() {
        // This is typed Object here, while RongCloud's Message returns a MessageContent.
        return mContent;
    }

    /** Time received, in ms since the epoch. */
    public long getReceivedTime() {
        return mReceivedTime;
    }
}
