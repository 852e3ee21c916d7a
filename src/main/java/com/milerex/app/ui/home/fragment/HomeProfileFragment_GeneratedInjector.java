/*
 * Declares the hook a component uses to inject a HomeProfileFragment.
 */
package com.milerex.app.ui.home.fragment;

public interface HomeProfileFragment_GeneratedInjector {
  void injectHomeProfileFragment(HomeProfileFragment homeProfileFragment);
}
