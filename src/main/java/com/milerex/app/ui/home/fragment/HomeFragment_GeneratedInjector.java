/*
 * Declares the hook a component uses to inject a HomeFragment.
 */
package com.milerex.app.ui.home.fragment;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
