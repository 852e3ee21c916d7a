// Stand-in for the Alibaba Baichuan trade SDK (AlibcLogin), which no registry serves. Taobao
// sign-in cannot be reached: nobody is ever signed in, and login and logout report failure through
// the callback.
package com.alibaba.baichuan.trade.biz.login;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;

public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private AlibcLogin() {
    }

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return false;
    }

    public Session getSession() {
        return null;
    }

    public void showLogin(AlibcLoginCallback callback) {
        fail(callback);
    }

    public void logout(AlibcLoginCallback callback) {
        fail(callback);
    }

    private static void fail(AlibcLoginCallback callback) {
        if (callback != null) {
            callback.onFailure(AlibcTradeSDK.NOT_AVAILABLE, AlibcTradeSDK.NOT_AVAILABLE_MSG);
        }
    }

    public static class Session {
        public String nick;
    }
}
