/*
 * Declares a single method that takes a RecommendUserListActivity to inject.
 */
package com.milerex.app.ui.user;

public interface RecommendUserListActivity_GeneratedInjector {
    void injectRecommendUserListActivity(RecommendUserListActivity recommendUserListActivity);
}
