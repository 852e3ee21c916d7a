// Stand-in for React Native (uimanager.ReactShadowNode), which no registry serves for this era.
package com.facebook.react.uimanager;

public interface ReactShadowNode<T> {
}
