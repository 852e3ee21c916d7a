/*
 * Declares the single hook a component implements to fill a SearchUserFragment's injected fields.
 */
package com.milerex.app.ui.search.fragment;

public interface SearchUserFragment_GeneratedInjector {

    void injectSearchUserFragment(SearchUserFragment searchUserFragment);
}
