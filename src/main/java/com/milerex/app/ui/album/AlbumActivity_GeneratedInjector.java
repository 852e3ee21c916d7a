/*
 * Declares one void method that takes an AlbumActivity instance to inject.
 */
package com.milerex.app.ui.album;

public interface AlbumActivity_GeneratedInjector {
  void injectAlbumActivity(AlbumActivity albumActivity);
}
