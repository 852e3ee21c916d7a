/*
 * Declares the call through which a generated component injects a CollectDealFragment's members.
 */
package com.milerex.app.ui.collect.fragment;

public interface CollectDealFragment_GeneratedInjector {
  void injectCollectDealFragment(CollectDealFragment collectDealFragment);
}
