/*
 * Declares the hook a component uses to inject a GroupTalkActivity.
 */
package com.milerex.app.ui.group;

public interface GroupTalkActivity_GeneratedInjector {
  void injectGroupTalkActivity(GroupTalkActivity groupTalkActivity);
}
