/*
 * Declares the call through which a generated component injects a CollectBlogFragment's members.
 */
package com.milerex.app.ui.collect.fragment;

public interface CollectBlogFragment_GeneratedInjector {
  void injectCollectBlogFragment(CollectBlogFragment collectBlogFragment);
}
