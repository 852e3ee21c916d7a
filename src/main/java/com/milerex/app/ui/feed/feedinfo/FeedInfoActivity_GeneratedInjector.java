/*
 * Declares the call through which a generated component injects a FeedInfoActivity's members.
 */
package com.milerex.app.ui.feed.feedinfo;

public interface FeedInfoActivity_GeneratedInjector {
  void injectFeedInfoActivity(FeedInfoActivity feedInfoActivity);
}
