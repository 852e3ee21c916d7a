/*
 * Declares the hook a component uses to inject a GroupTopicActivity.
 */
package com.milerex.app.ui.group;

public interface GroupTopicActivity_GeneratedInjector {
  void injectGroupTopicActivity(GroupTopicActivity groupTopicActivity);
}
