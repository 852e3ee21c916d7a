/*
 * Declares a single method that takes a ProfileFeedListFragment to inject.
 */
package com.milerex.app.ui.user.profile.feedlist;

public interface ProfileFeedListFragment_GeneratedInjector {
    void injectProfileFeedListFragment(ProfileFeedListFragment profileFeedListFragment);
}
