/*
 * Fills two fields of a CommentListMainFragment, a FeedCommentViewModel and a FeedDetailViewModel,
 * each from its own provider. injectMembers fetches from both providers in turn and hands each
 * result to a static setter. The setters write the fields directly and can be used alone when a
 * value is already available, without any provider.
 */
package com.milerex.app.ui.feed.comment;

import com.milerex.model.feed.FeedDetailViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentListMainFragment_MembersInjector implements MembersInjector<CommentListMainFragment> {
  private final Provider<FeedCommentViewModel> viewModelProvider;

  private final Provider<FeedDetailViewModel> feedDetailViewModelProvider;

  public CommentListMainFragment_MembersInjector(Provider<FeedCommentViewModel> viewModelProvider,
      Provider<FeedDetailViewModel> feedDetailViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.feedDetailViewModelProvider = feedDetailViewModelProvider;
  }

  public static MembersInjector<CommentListMainFragment> create(
      Provider<FeedCommentViewModel> viewModelProvider,
      Provider<FeedDetailViewModel> feedDetailViewModelProvider) {
    return new CommentListMainFragment_MembersInjector(viewModelProvider, feedDetailViewModelProvider);
  }

  @Override
  public void injectMembers(CommentListMainFragment instance) {
    // The comment model is fetched and assigned before the feed detail model, and each provider is
    // queried exactly once per injectMembers call.
    injectViewModel(instance, viewModelProvider.get());
    injectFeedDetailViewModel(instance, feedDetailViewModelProvider.get());
  }

  public static void injectViewModel(CommentListMainFragment instance,
      FeedCommentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFeedDetailViewModel(CommentListMainFragment instance,
      FeedDetailViewModel feedDetailViewModel) {
    instance.feedDetailViewModel = feedDetailViewModel;
  }
}
