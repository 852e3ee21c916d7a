/*
 * Declares a single method that takes a ProfileActivity to inject.
 */
package com.milerex.app.ui.user.profile.activity;

public interface ProfileActivity_GeneratedInjector {
    void injectProfileActivity(ProfileActivity profileActivity);
}
