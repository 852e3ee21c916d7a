/*
 * Declares a single method that takes a SplashScreenActivity to inject.
 */
package com.milerex.app.ui.splash;

public interface SplashScreenActivity_GeneratedInjector {
    void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}
