/*
 * Declares a single method that takes an AtUserForwardActiviy to inject.
 */
package com.milerex.app.ui.user;

public interface AtUserForwardActiviy_GeneratedInjector {
    void injectAtUserForwardActiviy(AtUserForwardActiviy atUserForwardActiviy);
}
