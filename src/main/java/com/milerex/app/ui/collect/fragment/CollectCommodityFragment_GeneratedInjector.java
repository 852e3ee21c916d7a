/*
 * Declares the call through which a generated component injects a CollectCommodityFragment's
 * members.
 */
package com.milerex.app.ui.collect.fragment;

public interface CollectCommodityFragment_GeneratedInjector {
  void injectCollectCommodityFragment(CollectCommodityFragment collectCommodityFragment);
}
