/*
 * Declares the single hook a component implements to fill a SearchResultGroupView's injected
 * fields.
 */
package com.milerex.app.ui.search.view;

public interface SearchResultGroupView_GeneratedInjector {

    void injectSearchResultGroupView(SearchResultGroupView searchResultGroupView);
}
