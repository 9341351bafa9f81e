// Stand-in for the live SDK's live player and user-info screens, which need the live service
// (stream, chat, user check) that cannot be had here: no stream plays, the screen only says so.
package com.zalterix.sdk.live.pull.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.zalterix.sdk.live.lib.ui.activity.LiveBaseActivity;
import com.zalterix.sdk.live.pull.R;

public class LiveUnavailableActivity extends LiveBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class's onCreate runs before any content is set.
        super.onCreate(savedInstanceState);
        // The whole screen is one TextView built in code with no layout file. setContentView(View)
        // makes it fill the window, and the gravity centres the text inside it.
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText(R.string.live_unavailable_live_pull_yxtsdk);
        setContentView(textView);
    }
}
