/*
 * Declares a single method that takes a ConfigLaunchTaskFragment to inject.
 */
package com.milerex.app.ui.splash;

public interface ConfigLaunchTaskFragment_GeneratedInjector {
    void injectConfigLaunchTaskFragment(ConfigLaunchTaskFragment configLaunchTaskFragment);
}
