/*
 * Declares a single method that takes an EditProfileActivity to inject.
 */
package com.milerex.app.ui.user;

public interface EditProfileActivity_GeneratedInjector {
    void injectEditProfileActivity(EditProfileActivity editProfileActivity);
}
