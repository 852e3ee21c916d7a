/*
 * Declares the hook a component uses to inject a GroupFragment.
 */
package com.milerex.app.ui.group.fragment;

public interface GroupFragment_GeneratedInjector {
  void injectGroupFragment(GroupFragment groupFragment);
}
