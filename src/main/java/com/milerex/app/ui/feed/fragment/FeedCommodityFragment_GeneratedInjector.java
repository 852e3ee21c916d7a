/*
 * Declares the single method a component exposes to inject a FeedCommodityFragment.
 */
package com.milerex.app.ui.feed.fragment;

public interface FeedCommodityFragment_GeneratedInjector {
  void injectFeedCommodityFragment(FeedCommodityFragment feedCommodityFragment);
}
