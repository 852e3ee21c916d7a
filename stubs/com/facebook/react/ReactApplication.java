// Stand-in for React Native (ReactApplication), which no registry serves for this era.
package com.facebook.react;

public interface ReactApplication {
    ReactNativeHost getReactNativeHost();
}
