// Stand-in for the old Sina Weibo SDK API (openapi.AbsOpenAPI), which no registry serves. The Weibo
// open API cannot be reached, so every request reports a WeiboException through its listener.
package com.sina.weibo.sdk.openapi;

import android.content.Context;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;

public abstract class AbsOpenAPI {
    protected AbsOpenAPI(Context context, String appKey, Oauth2AccessToken accessToken) {
    }

    protected void requestAsync(RequestListener listener) {
        if (listener != null) {
            listener.onWeiboException(new WeiboException("{\"error\":\"Weibo open API is not available\",\"error_code\":\"-1\"}"));
        }
    }
}
