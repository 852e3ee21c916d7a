/*
 * Declares the hook a component uses to inject a SearchResultActivity.
 */
package com.milerex.app.ui.search;

public interface SearchResultActivity_GeneratedInjector {
  void injectSearchResultActivity(SearchResultActivity searchResultActivity);
}
