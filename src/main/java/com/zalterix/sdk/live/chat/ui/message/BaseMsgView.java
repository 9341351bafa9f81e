/*
 * A common parent for message views, so callers can treat them alike and fill any of them through
 * setContent with a Message from the io.rong IM library.
 */
package com.zalterix.sdk.live.chat.ui.message;

import android.content.Context;
import android.widget.RelativeLayout;

import io.rong.imlib.model.Message;

/**
 * A view of one chat message; subclasses inflate their layout into it and show a message in
 * setContent.
 */
public abstract class BaseMsgView extends RelativeLayout {

    public BaseMsgView(Context context) {
        super(context);
    }

    public abstract void setContent(Message message);
}
