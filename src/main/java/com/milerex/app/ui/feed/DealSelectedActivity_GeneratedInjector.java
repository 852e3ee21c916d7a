/*
 * Declares the call through which a generated component injects a DealSelectedActivity's members.
 */
package com.milerex.app.ui.feed;

public interface DealSelectedActivity_GeneratedInjector {
  void injectDealSelectedActivity(DealSelectedActivity dealSelectedActivity);
}
