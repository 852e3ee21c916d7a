/*
 * Declares the single hook a component implements to fill a SearchAlbumFragment's injected fields.
 */
package com.milerex.app.ui.search.fragment;

public interface SearchAlbumFragment_GeneratedInjector {

    void injectSearchAlbumFragment(SearchAlbumFragment searchAlbumFragment);

}
