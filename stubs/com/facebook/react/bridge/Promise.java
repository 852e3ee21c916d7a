// Stand-in for React Native (bridge.Promise), which no registry serves for this era.
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);

    void reject(Throwable throwable);
}
