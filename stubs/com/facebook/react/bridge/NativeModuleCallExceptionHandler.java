// Stand-in for React Native (bridge.NativeModuleCallExceptionHandler), which no registry serves for
// this era. With no JavaScript engine, no native module call is made, so it is never called.
package com.facebook.react.bridge;

public interface NativeModuleCallExceptionHandler {
    void handleException(Exception e);
}
