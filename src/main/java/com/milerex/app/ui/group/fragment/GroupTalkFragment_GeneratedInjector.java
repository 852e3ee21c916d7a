/*
 * Declares the hook a component uses to inject a GroupTalkFragment.
 */
package com.milerex.app.ui.group.fragment;

public interface GroupTalkFragment_GeneratedInjector {
  void injectGroupTalkFragment(GroupTalkFragment groupTalkFragment);
}
