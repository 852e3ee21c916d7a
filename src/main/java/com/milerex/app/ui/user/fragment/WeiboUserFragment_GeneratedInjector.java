/*
 * Declares a single method that takes a WeiboUserFragment to inject.
 */
package com.milerex.app.ui.user.fragment;

public interface WeiboUserFragment_GeneratedInjector {
    void injectWeiboUserFragment(WeiboUserFragment weiboUserFragment);
}
