package com.zalterix.sdk.live.lib.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the live SDK's screens.
 */
public class LiveBaseActivity extends AppCompatActivity {
}
