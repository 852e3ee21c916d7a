/*
 * Declares the hook a component uses to inject a HomeGroupFragment.
 */
package com.milerex.app.ui.home.fragment;

public interface HomeGroupFragment_GeneratedInjector {
  void injectHomeGroupFragment(HomeGroupFragment homeGroupFragment);
}
