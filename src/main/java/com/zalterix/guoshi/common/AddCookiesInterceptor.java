/*
 * An OkHttp interceptor that stamps each outgoing request with the stored session cookie and fixed
 * client headers. It then peeks at the JSON response body. When the top-level code is 80001, it
 * reads data.remoteLoginTime and passes it to RangerContext's kickedOutActivity. The response
 * object itself is returned to the caller as received from the chain.
 */
package com.zalterix.guoshi.common;

import com.zalterix.guoshi.RangerContext;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

public class AddCookiesInterceptor implements Interceptor{
    @Override
    public Response intercept(Chain chain) throws IOException {
        // The cookie stays empty when no RangerContext instance exists, so the Authorization and
        // token headers are then sent with an empty value.
        String cookie = "";
        if (RangerContext.getInstance() != null) {
            cookie = RangerContext.getInstance().getSharedPreferences().getString("yxt_user_cookie", "");
        }
        Request request = chain.request();
        // The same cookie value goes into both Authorization and token. header() replaces any
        // existing value of that name rather than appending a second one.
        Response response = chain.proceed(request.newBuilder()
                .header("Authorization",cookie)
                .header("token",cookie)
                .header("source","1502")
                .header("platform","Android")
                .header("equipment","3")
                .method(request.method(),request.body())
                .build());
        ResponseBody body = response.body();
        BufferedSource source = body.source();
        // Long.MAX_VALUE asks the source to load the entire body into memory, so the clone below
        // holds the complete text.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        Buffer mBuffer = buffer.clone();
        Charset charset = StandardCharsets.UTF_8;
       //读取响应体内容（不消耗原响应）
        String result  = mBuffer.readString(charset);
        try {
            JSONObject json = new JSONObject(result);
            if(json.has("code")) {
                // The cast throws ClassCastException, not JSONException, if "code" is not an
                // integer; both are caught below.
                if(((Integer)json.get("code") == 80001)) {
                    // A non-JSON body or a missing data or remoteLoginTime key throws
                    // JSONException. A non-object data or a non-string time throws
                    // ClassCastException. Either one is only printed, and the response is still
                    // returned.
                    JSONObject obj = (JSONObject) json.get("data");
                    String strT = (String) obj.get("remoteLoginTime");
                    RangerContext.getInstance().kickedOutActivity(strT);
                }
            }
        } catch (JSONException | ClassCastException e) {
            e.printStackTrace();
        }
        return response;
    }



}
