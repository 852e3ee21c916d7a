/*
 * Declares the hook a component uses to inject a HomeMainFragment.
 */
package com.milerex.app.ui.home.fragment;

public interface HomeMainFragment_GeneratedInjector {
  void injectHomeMainFragment(HomeMainFragment homeMainFragment);
}
