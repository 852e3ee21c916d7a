/*
 * Declares the single method a component exposes to inject a FeedPromotionFragment.
 */
package com.milerex.app.ui.feed.fragment;

public interface FeedPromotionFragment_GeneratedInjector {
  void injectFeedPromotionFragment(FeedPromotionFragment feedPromotionFragment);
}
