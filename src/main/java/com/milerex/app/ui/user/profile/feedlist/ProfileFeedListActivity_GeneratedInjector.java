/*
 * Declares a single method that takes a ProfileFeedListActivity to inject.
 */
package com.milerex.app.ui.user.profile.feedlist;

public interface ProfileFeedListActivity_GeneratedInjector {
    void injectProfileFeedListActivity(ProfileFeedListActivity profileFeedListActivity);
}
