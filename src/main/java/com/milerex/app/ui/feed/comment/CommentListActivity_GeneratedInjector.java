/*
 * Declares the call through which a generated component injects a CommentListActivity's members.
 */
package com.milerex.app.ui.feed.comment;

public interface CommentListActivity_GeneratedInjector {
  void injectCommentListActivity(CommentListActivity commentListActivity);
}
