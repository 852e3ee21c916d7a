// Stand-in for the old Sina Weibo SDK API (auth.WbAuthListener), which no registry serves.
package com.sina.weibo.sdk.auth;

public interface WbAuthListener {
    void onSuccess(Oauth2AccessToken token);

    void cancel();

    void onFailure(WbConnectErrorMessage errorMessage);
}
