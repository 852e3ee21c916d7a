/*
 * Declares the call that injects members into a DealView instance.
 */
package com.milerex.app.ui.feed.widget;

public interface DealView_GeneratedInjector {
  void injectDealView(DealView dealView);
}
