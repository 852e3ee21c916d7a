/*
 * Declares the call through which a generated component injects a CollectSearchActivity's members.
 */
package com.milerex.app.ui.collect.search;

public interface CollectSearchActivity_GeneratedInjector {
  void injectCollectSearchActivity(CollectSearchActivity collectSearchActivity);
}
