// Stand-in for cn.jiguang.verifysdk.api.JVerifyUIClickCallback of the JVerification SDK (not
// served here): click listener of a view added to the one-click login page.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

/**
 * Told that a custom view of the login page was clicked.
 */
public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
