// Stand-in for the older React Native lifecycle enum (com.facebook.react.LifecycleState), which no
// registry serves.
package com.facebook.react;

public enum LifecycleState {
    BEFORE_CREATE,
    BEFORE_RESUME,
    RESUMED
}
