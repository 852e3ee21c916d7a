/*
 * Declares the call through which a generated component injects a CommentListMainFragment's
 * members.
 */
package com.milerex.app.ui.feed.comment;

public interface CommentListMainFragment_GeneratedInjector {
  void injectCommentListMainFragment(CommentListMainFragment commentListMainFragment);
}
