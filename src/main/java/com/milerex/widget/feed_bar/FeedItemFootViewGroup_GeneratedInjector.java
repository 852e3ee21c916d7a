/*
 * Interface that Hilt_FeedItemFootViewGroup casts the view component to, to inject
 * FeedItemFootViewGroup.
 */
package com.milerex.widget.feed_bar;

public interface FeedItemFootViewGroup_GeneratedInjector {
  void injectFeedItemFootViewGroup(FeedItemFootViewGroup feedItemFootViewGroup);
}
