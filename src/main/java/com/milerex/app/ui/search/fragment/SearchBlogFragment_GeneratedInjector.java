/*
 * Declares the single hook a component implements to fill a SearchBlogFragment's injected fields.
 */
package com.milerex.app.ui.search.fragment;

public interface SearchBlogFragment_GeneratedInjector {

    void injectSearchBlogFragment(SearchBlogFragment searchBlogFragment);
}
