// Stand-in for the old Sina Weibo SDK API (openapi.legacy.FriendshipsAPI), which no registry
// serves; see AbsOpenAPI.
package com.sina.weibo.sdk.openapi.legacy;

import android.content.Context;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.openapi.AbsOpenAPI;

public class FriendshipsAPI extends AbsOpenAPI {
    public FriendshipsAPI(Context context, String appKey, Oauth2AccessToken accessToken) {
        super(context, appKey, accessToken);
    }

    public void friends(long uid, int count, int cursor, boolean trimStatus, RequestListener listener) {
        requestAsync(listener);
    }
}
