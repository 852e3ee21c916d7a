// Stand-in for React Native (modules.core.DeviceEventManagerModule), which no registry serves for
// this era. Only the emitter interface that the app calls is given.
package com.facebook.react.modules.core;

import com.facebook.react.bridge.JavaScriptModule;

public final class DeviceEventManagerModule {
    private DeviceEventManagerModule() {
    }

    public interface RCTDeviceEventEmitter extends JavaScriptModule {
        void emit(String eventName, Object data);
    }
}
