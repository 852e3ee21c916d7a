// Stand-in for the Alibaba Baichuan trade SDK (AlibcTradeSDK), which no registry serves. The SDK
// cannot be started here: asyncInit reports failure and the state stays "not initialized".
package com.alibaba.baichuan.android.trade;

import android.app.Application;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public final class AlibcTradeSDK {
    public static final int NOT_AVAILABLE = -1;
    public static final String NOT_AVAILABLE_MSG = "Baichuan trade SDK is not available";

    public static final InitState initState = new InitState();

    private AlibcTradeSDK() {
    }

    public static void asyncInit(Application application, AlibcTradeInitCallback callback) {
        if (callback != null) {
            callback.onFailure(NOT_AVAILABLE, NOT_AVAILABLE_MSG);
        }
    }

    public static final class InitState {
        private InitState() {
        }

        public boolean isInitialized() {
            return false;
        }
    }
}
