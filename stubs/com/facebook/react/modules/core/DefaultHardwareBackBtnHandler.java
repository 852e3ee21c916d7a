// Stand-in for React Native (modules.core.DefaultHardwareBackBtnHandler), which no registry serves
// for this era.
package com.facebook.react.modules.core;

public interface DefaultHardwareBackBtnHandler {
    void invokeDefaultOnBackPressed();
}
