// Stand-in for React Native (uimanager.ViewManager), which no registry serves for this era. The app
// registers no view managers; the type is only named in ReactPackage.
package com.facebook.react.uimanager;

import android.view.View;

public abstract class ViewManager<T extends View, C extends ReactShadowNode<?>> {
}
