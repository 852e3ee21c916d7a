// Stand-in for the old Sina Weibo SDK API (openapi.StatusesAPI), which no registry serves; see
// AbsOpenAPI.
package com.sina.weibo.sdk.openapi;

import android.content.Context;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.net.RequestListener;

public class StatusesAPI extends AbsOpenAPI {
    public StatusesAPI(Context context, String appKey, Oauth2AccessToken accessToken) {
        super(context, appKey, accessToken);
    }

    public void uploadUrlText(String status, String imageUrl, String picId, String lat, String lon,
                              RequestListener listener) {
        requestAsync(listener);
    }
}
