/*
 * Declares a single method that fills a ZdmSearchResultFragment's injected members.
 */
package com.milerex.app.ui.zdm.search;

public interface ZdmSearchResultFragment_GeneratedInjector {
  void injectZdmSearchResultFragment(ZdmSearchResultFragment zdmSearchResultFragment);
}
