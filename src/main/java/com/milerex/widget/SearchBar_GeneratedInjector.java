/*
 * Interface that Hilt_SearchBar casts the view component to, to inject SearchBar.
 */
package com.milerex.widget;

public interface SearchBar_GeneratedInjector {
  void injectSearchBar(SearchBar searchBar);
}
