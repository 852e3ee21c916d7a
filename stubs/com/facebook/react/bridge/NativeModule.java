// Stand-in for React Native (bridge.NativeModule), which no registry serves for this era.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
