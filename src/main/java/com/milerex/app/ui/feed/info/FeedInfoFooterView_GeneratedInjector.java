/*
 * Implemented by the view's component; Hilt_FeedInfoFooterView casts to it to inject itself.
 */
package com.milerex.app.ui.feed.info;

public interface FeedInfoFooterView_GeneratedInjector {
  void injectFeedInfoFooterView(FeedInfoFooterView feedInfoFooterView);
}
