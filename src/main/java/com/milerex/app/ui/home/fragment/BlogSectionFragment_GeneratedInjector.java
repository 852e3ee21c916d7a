/*
 * Declares the hook a component uses to inject a BlogSectionFragment.
 */
package com.milerex.app.ui.home.fragment;

public interface BlogSectionFragment_GeneratedInjector {
  void injectBlogSectionFragment(BlogSectionFragment blogSectionFragment);
}
