/*
 * Declares the call through which a generated component injects a HaitaoSelectedActivity's
 * members.
 */
package com.milerex.app.ui.feed;

public interface HaitaoSelectedActivity_GeneratedInjector {
  void injectHaitaoSelectedActivity(HaitaoSelectedActivity haitaoSelectedActivity);
}
