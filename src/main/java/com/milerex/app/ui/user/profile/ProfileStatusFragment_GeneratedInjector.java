/*
 * Declares a single method that takes a ProfileStatusFragment to inject.
 */
package com.milerex.app.ui.user.profile;

public interface ProfileStatusFragment_GeneratedInjector {
    void injectProfileStatusFragment(ProfileStatusFragment profileStatusFragment);
}
