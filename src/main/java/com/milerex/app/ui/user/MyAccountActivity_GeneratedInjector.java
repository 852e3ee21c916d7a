/*
 * Declares a single method that takes a MyAccountActivity to inject.
 */
package com.milerex.app.ui.user;

public interface MyAccountActivity_GeneratedInjector {
    void injectMyAccountActivity(MyAccountActivity myAccountActivity);
}
