/*
 * Interface that Hilt_ProfileHeaderView casts the view component to, to inject ProfileHeaderView.
 */
package com.milerex.widget;

public interface ProfileHeaderView_GeneratedInjector {
  void injectProfileHeaderView(ProfileHeaderView profileHeaderView);
}
