// Stand-in for React Native's autolinking PackageList, which no registry serves. Nothing is
// autolinked here, so the list starts empty and callers add their own packages.
package com.facebook.react;

import android.app.Application;

import java.util.ArrayList;

public class PackageList {
    public PackageList(ReactNativeHost reactNativeHost) {
    }

    public PackageList(Application application) {
    }

    public ArrayList<ReactPackage> getPackages() {
        return new ArrayList<>();
    }
}
