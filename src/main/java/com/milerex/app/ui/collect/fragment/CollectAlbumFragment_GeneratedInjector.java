/*
 * Declares the call through which a generated component injects a CollectAlbumFragment's members.
 */
package com.milerex.app.ui.collect.fragment;

public interface CollectAlbumFragment_GeneratedInjector {
  void injectCollectAlbumFragment(CollectAlbumFragment collectAlbumFragment);
}
