/*
 * Declares the single hook a component implements to fill a SearchComplexFragment's injected
 * fields.
 */
package com.milerex.app.ui.search.fragment;

public interface SearchComplexFragment_GeneratedInjector {
    void injectSearchComplexFragment(SearchComplexFragment searchComplexFragment);
}
