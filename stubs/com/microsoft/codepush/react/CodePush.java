// Stand-in for CodePush for React Native, which no registry serves. No update is ever downloaded,
// so the bundle is always the one packaged in the app's assets.
package com.microsoft.codepush.react;

import android.content.Context;
import android.view.View;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ReactShadowNode;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

public class CodePush implements ReactPackage {
    private static final String DEFAULT_BUNDLE = "index.android.bundle";

    public CodePush(String deploymentKey, Context context) {
    }

    public static String getJSBundleFile() {
        return getBundleUrl(DEFAULT_BUNDLE);
    }

    public static String getBundleUrl(String assetsBundleFileName) {
        return "assets://" + assetsBundleFileName;
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    @Override
    public List<ViewManager<View, ReactShadowNode<?>>> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
