/*
 * Declares the call that injects members into a FeedCommodityForwardView.
 */
package com.milerex.app.ui.feed.widget;

public interface FeedCommodityForwardView_GeneratedInjector {
  void injectFeedCommodityForwardView(FeedCommodityForwardView feedCommodityForwardView);
}
