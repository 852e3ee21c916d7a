/*
 * Declares a single method that takes a ProfileMainFragment to inject.
 */
package com.milerex.app.ui.user.profile;

public interface ProfileMainFragment_GeneratedInjector {
    void injectProfileMainFragment(ProfileMainFragment profileMainFragment);
}
