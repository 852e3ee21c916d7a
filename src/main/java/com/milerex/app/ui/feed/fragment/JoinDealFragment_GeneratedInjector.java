/*
 * Declares the single method a component exposes to inject a JoinDealFragment.
 */
package com.milerex.app.ui.feed.fragment;

public interface JoinDealFragment_GeneratedInjector {
  void injectJoinDealFragment(JoinDealFragment joinDealFragment);
}
