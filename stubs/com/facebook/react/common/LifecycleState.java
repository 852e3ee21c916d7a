// Stand-in for React Native (common.LifecycleState), which no registry serves for this era.
package com.facebook.react.common;

public enum LifecycleState {
    BEFORE_CREATE,
    BEFORE_RESUME,
    RESUMED
}
