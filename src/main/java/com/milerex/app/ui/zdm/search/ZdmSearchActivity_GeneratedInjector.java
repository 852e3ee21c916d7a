/*
 * Declares a single method that fills a ZdmSearchActivity's injected members.
 */
package com.milerex.app.ui.zdm.search;

public interface ZdmSearchActivity_GeneratedInjector {
  void injectZdmSearchActivity(ZdmSearchActivity zdmSearchActivity);
}
