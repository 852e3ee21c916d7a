package com.milerex.app.ui.feed.comment;

public interface FeedCommentFragment_GeneratedInjector {
  void injectFeedCommentFragment(FeedCommentFragment feedCommentFragment);
}
