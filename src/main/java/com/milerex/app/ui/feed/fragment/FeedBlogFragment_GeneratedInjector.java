/*
 * Declares the single method a component exposes to inject a FeedBlogFragment.
 */
package com.milerex.app.ui.feed.fragment;

public interface FeedBlogFragment_GeneratedInjector {
  void injectFeedBlogFragment(FeedBlogFragment feedBlogFragment);
}
