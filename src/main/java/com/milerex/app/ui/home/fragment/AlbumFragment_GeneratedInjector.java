/*
 * Declares the hook a component uses to inject an AlbumFragment.
 */
package com.milerex.app.ui.home.fragment;

public interface AlbumFragment_GeneratedInjector {
  void injectAlbumFragment(AlbumFragment albumFragment);
}
