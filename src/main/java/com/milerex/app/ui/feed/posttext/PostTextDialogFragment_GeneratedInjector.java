/*
 * Declares the call that injects members into a PostTextDialogFragment.
 */
package com.milerex.app.ui.feed.posttext;

public interface PostTextDialogFragment_GeneratedInjector {
  void injectPostTextDialogFragment(PostTextDialogFragment postTextDialogFragment);
}
