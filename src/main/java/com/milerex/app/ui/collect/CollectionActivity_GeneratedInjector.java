/*
 * Declares the call through which a generated component injects a CollectionActivity's members.
 */
package com.milerex.app.ui.collect;

public interface CollectionActivity_GeneratedInjector {
  void injectCollectionActivity(CollectionActivity collectionActivity);
}
