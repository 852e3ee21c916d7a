/*
 * Creates a fresh FeedCommentViewModel on every get call and needs no inputs; create returns the
 * one shared factory kept in a nested holder class.
 */
package com.milerex.app.ui.feed.comment;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedCommentViewModel_Factory implements Factory<FeedCommentViewModel> {
  @Override
  public FeedCommentViewModel get() {
    return newInstance();
  }

  public static FeedCommentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedCommentViewModel newInstance() {
    return new FeedCommentViewModel();
  }

  // The holder class is loaded, and the shared factory built, only when create first reads
  // INSTANCE.
  private static final class InstanceHolder {
    private static final FeedCommentViewModel_Factory INSTANCE = new FeedCommentViewModel_Factory();
  }
}
