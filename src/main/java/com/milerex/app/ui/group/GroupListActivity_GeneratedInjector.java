/*
 * Declares the hook a component uses to inject a GroupListActivity.
 */
package com.milerex.app.ui.group;

public interface GroupListActivity_GeneratedInjector {
  void injectGroupListActivity(GroupListActivity groupListActivity);
}
