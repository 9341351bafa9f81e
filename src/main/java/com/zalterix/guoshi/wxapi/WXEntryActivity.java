/*
 * onCreate passes the incoming intent to the WeChat API, which then calls back onReq or onResp on
 * this activity. A successful authorisation carries a one-time code that is sent to WXBindModel.
 * When that call succeeds, the bound flag is written to the shared preferences before the
 * arrangement screen is started again, so that screen already sees the new flag. Every path ends
 * in finish, and the activity never sets a layout of its own.
 */
package com.zalterix.guoshi.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.entity.WXInfoResult;
import com.zalterix.guoshi.model.WXBindModel;
import com.zalterix.guoshi.view.activity.training.CourseArrangeActivity;
import com.zalterix.util.GLog;

/**
 * WeChat returns here after the authorisation that training/CourseArrangeActivity asks for. A
 * granted code is bound to the account through WXBindModel, and the arrangement screen is brought
 * back with "from_wx" and the WeChat profile as "wx_info". A refused or failed authorisation just
 * closes this screen.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXEntryActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same app id as the request sent from CourseArrangeActivity.
        WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true).handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests that WeChat starts are not handled here; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // The response type and ERR_OK are both checked before the cast below. A denied or
        // cancelled login, or any other kind of response, ends here.
        if (!(resp instanceof SendAuth.Resp) || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish();
            return;
        }
        // A new WXBindModel is created for this single call. Its answer is the WXInfoResult that
        // is later forwarded as "wx_info".
        new WXBindModel().bindWeixin(((SendAuth.Resp) resp).code, new INetCallback<WXInfoResult>() {
            @Override
            public void onCallApiSuccess(WXInfoResult result) {
                // The arrangement screen asks to bind only while this flag is false.
                RangerContext.getInstance().getSharedPreferences().edit()
                        .putBoolean("yxt_user_is_bing_wx", true).apply();
                Intent intent = new Intent(WXEntryActivity.this, CourseArrangeActivity.class);
                // The open arrangement screen takes the result in onNewIntent.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("from_wx", true);
                intent.putExtra("wx_info", result);
                startActivity(intent);
                finish();
            }

            @Override
            public void onCallApiFailure(String code, Throwable e) {
                // The failure is only logged and the user sees no message; the screen just closes.
                GLog.e(TAG, e + "");
                finish();
            }

            @Override
            public void onCompleted() {
            }
        });
    }
}
