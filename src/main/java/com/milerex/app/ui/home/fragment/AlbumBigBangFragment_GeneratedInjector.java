/*
 * Declares the hook a component uses to inject an AlbumBigBangFragment.
 */
package com.milerex.app.ui.home.fragment;

public interface AlbumBigBangFragment_GeneratedInjector {
  void injectAlbumBigBangFragment(AlbumBigBangFragment albumBigBangFragment);
}
