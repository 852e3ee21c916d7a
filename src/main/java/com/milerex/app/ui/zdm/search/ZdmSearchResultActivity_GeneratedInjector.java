/*
 * Declares a single method that fills a ZdmSearchResultActivity's injected members.
 */
package com.milerex.app.ui.zdm.search;

public interface ZdmSearchResultActivity_GeneratedInjector {
  void injectZdmSearchResultActivity(ZdmSearchResultActivity zdmSearchResultActivity);
}
