// Stand-in for React Native (ReactRootView), which no registry serves for this era: an empty
// FrameLayout, since no JavaScript component can be started; starting builds the manager's context.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ReactRootView extends FrameLayout {
    private ReactInstanceManager reactInstanceManager;

    public ReactRootView(Context context) {
        super(context);
    }

    public ReactRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName, Bundle initialProperties) {
        this.reactInstanceManager = reactInstanceManager;
        reactInstanceManager.createReactContextInBackground();
    }

    public ReactInstanceManager getReactInstanceManager() {
        return reactInstanceManager;
    }

    public void unmountReactApplication() {
    }
}
