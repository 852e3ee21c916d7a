/*
 * Declares the call that Hilt_CommentListHeaderView.inject casts its generated component to.
 */
package com.milerex.app.ui.feed.comment;

public interface CommentListHeaderView_GeneratedInjector {
  void injectCommentListHeaderView(CommentListHeaderView commentListHeaderView);
}
