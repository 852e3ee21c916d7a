/*
 * Declares the single method a component exposes to inject a FeedDealFragment.
 */
package com.milerex.app.ui.feed.fragment;

public interface FeedDealFragment_GeneratedInjector {
  void injectFeedDealFragment(FeedDealFragment feedDealFragment);
}
