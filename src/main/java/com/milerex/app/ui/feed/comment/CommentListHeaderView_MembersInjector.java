/*
 * Sets the viewModel field of a CommentListHeaderView from a FeedCommentViewModel provider.
 * injectMembers takes one value from the provider and passes it to the static injectViewModel,
 * which writes the field directly and can also be called alone with a model already at hand.
 */
package com.milerex.app.ui.feed.comment;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentListHeaderView_MembersInjector implements MembersInjector<CommentListHeaderView> {
  private final Provider<FeedCommentViewModel> viewModelProvider;

  public CommentListHeaderView_MembersInjector(
      Provider<FeedCommentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CommentListHeaderView> create(
      Provider<FeedCommentViewModel> viewModelProvider) {
    return new CommentListHeaderView_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CommentListHeaderView instance) {
    // The provider is queried on each injection, so whether several views share one model depends
    // on how that provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CommentListHeaderView instance,
      FeedCommentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
