/*
 * Reads the error key from a JSON error response, returning an empty string when the body is
 * invalid, cannot be parsed or has no error.
 */
package com.zalterix.sdk.live.pull.http;

import com.zalterix.sdk.live.lib.utils.GSONUtil;
import com.zalterix.sdk.live.lib.utils.LiveStringUtil;
import com.zalterix.sdk.live.pull.bean.jsonBean.ApiErrorMessage;

public class ApiErrorParser {

    public static String getErrorKey(String response){
        String key = "";
        if(LiveStringUtil.isValid(response)){
            ApiErrorMessage message = GSONUtil.getResponse(response,ApiErrorMessage.class);
            if(message != null && message.getError() != null){
                key = message.getError().getKey();
            }
        }
        // A parsed error whose key is null also ends as an empty string, so callers never receive
        // null.
        if(key == null){
            key = "";
        }
        return key;
    }
}
