/*
 * Declares the hook a component uses to inject a SearchActivity.
 */
package com.milerex.app.ui.search;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
