// Stand-in for React Native (bridge.JavaScriptModule), which no registry serves for this era.
package com.facebook.react.bridge;

public interface JavaScriptModule {
}
