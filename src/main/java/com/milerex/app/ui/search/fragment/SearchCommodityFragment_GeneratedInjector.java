/*
 * Declares the single hook a component implements to fill a SearchCommodityFragment's injected
 * fields.
 */
package com.milerex.app.ui.search.fragment;

public interface SearchCommodityFragment_GeneratedInjector {
    void injectSearchCommodityFragment(SearchCommodityFragment searchCommodityFragment);
}
