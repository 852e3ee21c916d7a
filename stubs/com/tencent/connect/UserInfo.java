// Stand-in for the QQ (Tencent) open SDK (connect.UserInfo), which no registry serves. The QQ user
// API cannot be reached, so the request reports an error through the listener.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {
    public UserInfo(Context context, QQToken token) {
    }

    public void getUserInfo(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(-1, "QQ open SDK is not available", null));
        }
    }
}
