/*
 * Declares the hook a component uses to inject a GroupActivity.
 */
package com.milerex.app.ui.group;

public interface GroupActivity_GeneratedInjector {
  void injectGroupActivity(GroupActivity groupActivity);
}
