/*
 * Declares the hook a component uses to inject a HomeActivity.
 */
package com.milerex.app.ui.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
