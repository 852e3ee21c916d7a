/*
 * Declares the single method a component exposes to inject a FeedAlbumFragment.
 */
package com.milerex.app.ui.feed.fragment;

public interface FeedAlbumFragment_GeneratedInjector {
  void injectFeedAlbumFragment(FeedAlbumFragment feedAlbumFragment);
}
