/*
 * Declares the single hook a component implements to fill a SearchDealFragment's injected fields.
 */
package com.milerex.app.ui.search.fragment;

public interface SearchDealFragment_GeneratedInjector {
    void injectSearchDealFragment(SearchDealFragment searchDealFragment);
}
