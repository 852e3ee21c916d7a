/*
 * Declares the member-injection hook that ActivityC implements for UserGuideActivity.
 */
package com.milerex.app.ui.base;

public interface UserGuideActivity_GeneratedInjector {
  void injectUserGuideActivity(UserGuideActivity userGuideActivity);
}
