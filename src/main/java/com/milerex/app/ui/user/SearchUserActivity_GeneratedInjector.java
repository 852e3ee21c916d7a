/*
 * Declares a single method that takes a SearchUserActivity to inject.
 */
package com.milerex.app.ui.user;

public interface SearchUserActivity_GeneratedInjector {
    void injectSearchUserActivity(SearchUserActivity searchUserActivity);
}
