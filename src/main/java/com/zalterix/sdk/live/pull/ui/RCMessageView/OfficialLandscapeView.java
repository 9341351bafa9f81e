/*
 * Renders one official-account text message for the landscape chat list. The constructor inflates
 * the layout into this view and loads the official icon once. setContent then fills in the time
 * with the icon in front of it, the formatted sender name, and the message text. Emojis in the
 * text are drawn larger than the text around them. initTextStyle puts a small grey space before
 * the text and colours it yellow for the current user's own messages and white for everyone
 * else's.
 */
package com.zalterix.sdk.live.pull.ui.RCMessageView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalterix.sdk.live.chat.LiveKit;
import com.zalterix.sdk.live.chat.controller.EmojiManager;
import com.zalterix.sdk.live.chat.ui.message.BaseMsgView;
import com.zalterix.sdk.live.chat.ui.message.OfficialMessage;
import com.zalterix.sdk.live.chat.util.ChatUtils;
import com.zalterix.sdk.live.lib.span.SimplifySpanBuild;
import com.zalterix.sdk.live.lib.span.other.SpecialGravityEnum;
import com.zalterix.sdk.live.lib.span.unit.SpecialTextUnit;
import com.zalterix.sdk.live.pull.R;
import com.zalterix.sdk.live.pull.utils.DateFormatUtil;

import io.rong.imlib.model.Message;

/**
 * 官方账号机器人消息item（普通文本消息）
 */

public class OfficialLandscapeView extends BaseMsgView {

    /**
     * Extra emoji size in density-independent units; setContent converts it to pixels.
     */
    private static final int EMOJI_ENLARGE = 3;

    private TextView tvUserName;
    private TextView tvMessage;
    private TextView tvTime;
    private Drawable officialDrawable;
    private Context context;


    public OfficialLandscapeView(Context context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.msg_text_landscape_view_live_pull_yxtsdk, this);
        tvUserName = (TextView) view.findViewById(R.id.tv_landscape_user_name);
        tvMessage = (TextView) view.findViewById(R.id.tv_landscape_msg);
        tvTime = (TextView) view.findViewById(R.id.tv_landscape_time);
        officialDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_live_official_live_chat_yxtsdk);
        officialDrawable.setBounds(0, 0, officialDrawable.getMinimumWidth(), officialDrawable.getMinimumHeight());
    }

    @Override
    public void setContent(Message message) {
        OfficialMessage textMsg = (OfficialMessage) message.getContent();
        // Without content or sender info the method returns early and leaves the views showing
        // what they showed before.
        if (textMsg == null || textMsg.getUserInfo() == null) return;

        // The leading space sits between the icon placed on the left and the time text.
        String timestamp = " " + DateFormatUtil.formatTime(message.getReceivedTime());
        tvTime.setText(timestamp);
        tvTime.setCompoundDrawablesWithIntrinsicBounds(officialDrawable, null, null, null);
        tvUserName.setText(ChatUtils.getFormattedName(textMsg.getUserInfo().getName()));
        //表情大小增强EMOJI_ENLARGE
        int scale = (int) (context.getResources().getDisplayMetrics().density * EMOJI_ENLARGE);
        initTextStyle(tvMessage, textMsg.getUserInfo().getUserId(), EmojiManager.parse(textMsg.getContent(), tvMessage.getTextSize() + scale));
    }

    //文本消息样式处理
    private void initTextStyle(TextView textView, String userId, CharSequence sequence) {
        SimplifySpanBuild build = new SimplifySpanBuild(getContext(), textView);
        build.appendSpecialUnit(new SpecialTextUnit(" ").setTextSize(14).setGravity(SpecialGravityEnum.CENTER).setSpecialTextColor(
                ContextCompat.getColor(getContext(), com.zalterix.sdk.live.chat.R.color.text_hint_grey_live_chat_yxtsdk)));

        // The text is yellow only when the message user id is non-empty and equals the current
        // LiveKit user's id. Every other case is white, including when there is no current user.
        if (!TextUtils.isEmpty(userId) && LiveKit.getCurrentUser() != null && userId.equals(LiveKit.getCurrentUser().getUserId())) {
            textView.setTextColor(ContextCompat.getColor(context, com.zalterix.sdk.live.chat.R.color.text_yellow_live_chat_yxtsdk));
        } else {
            textView.setTextColor(ContextCompat.getColor(context, com.zalterix.sdk.live.chat.R.color.white_live_chat_yxtsdk));
        }
        // The grey 14-size space span comes first, followed by the parsed message with its emoji
        // spans.
        textView.setText(build.build().append(sequence));

    }
}
