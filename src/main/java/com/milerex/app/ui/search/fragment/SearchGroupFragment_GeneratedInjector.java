/*
 * Declares the single hook a component implements to fill a SearchGroupFragment's injected fields.
 */
package com.milerex.app.ui.search.fragment;

public interface SearchGroupFragment_GeneratedInjector {

    void injectSearchGroupFragment(SearchGroupFragment searchGroupFragment);

}
