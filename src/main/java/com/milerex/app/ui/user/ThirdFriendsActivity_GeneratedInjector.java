/*
 * Declares a single method that takes a ThirdFriendsActivity to inject.
 */
package com.milerex.app.ui.user;

public interface ThirdFriendsActivity_GeneratedInjector {
    void injectThirdFriendsActivity(ThirdFriendsActivity thirdFriendsActivity);
}
