/*
 * Declares the call through which a generated component injects a StampActivity's members.
 */
package com.milerex.app.ui.feed;

public interface StampActivity_GeneratedInjector {
  void injectStampActivity(StampActivity stampActivity);
}
