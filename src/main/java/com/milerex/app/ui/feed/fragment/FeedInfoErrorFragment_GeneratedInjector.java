/*
 * Declares the single method a component exposes to inject a FeedInfoErrorFragment.
 */
package com.milerex.app.ui.feed.fragment;

public interface FeedInfoErrorFragment_GeneratedInjector {
  void injectFeedInfoErrorFragment(FeedInfoErrorFragment feedInfoErrorFragment);
}
