/*
 * Declares the call through which a generated component injects a CollectStatusFragment's members.
 */
package com.milerex.app.ui.collect.fragment;

public interface CollectStatusFragment_GeneratedInjector {
  void injectCollectStatusFragment(CollectStatusFragment collectStatusFragment);
}
