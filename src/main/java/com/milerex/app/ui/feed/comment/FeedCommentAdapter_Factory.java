/*
 * Builds FeedCommentAdapter objects, each constructed around a FeedCommentViewModel taken from the
 * wrapped provider; newInstance builds one from a model the caller already holds.
 */
package com.milerex.app.ui.feed.comment;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedCommentAdapter_Factory implements Factory<FeedCommentAdapter> {
  private final Provider<FeedCommentViewModel> viewModelProvider;

  public FeedCommentAdapter_Factory(Provider<FeedCommentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public FeedCommentAdapter get() {
    // Queries the provider on every call, so each adapter receives whatever model the provider
    // yields at that moment.
    return newInstance(viewModelProvider.get());
  }

  public static FeedCommentAdapter_Factory create(
      Provider<FeedCommentViewModel> viewModelProvider) {
    return new FeedCommentAdapter_Factory(viewModelProvider);
  }

  public static FeedCommentAdapter newInstance(FeedCommentViewModel viewModel) {
    return new FeedCommentAdapter(viewModel);
  }
}
