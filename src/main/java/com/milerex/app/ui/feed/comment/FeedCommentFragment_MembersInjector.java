/*
 * Fills a FeedCommentFragment's adapter and viewModel fields from two providers. injectMembers
 * fetches the adapter first and then the view model, passing each to a static setter that writes
 * the field directly.
 */
package com.milerex.app.ui.feed.comment;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedCommentFragment_MembersInjector implements MembersInjector<FeedCommentFragment> {
  private final Provider<FeedCommentAdapter> adapterProvider;

  private final Provider<FeedCommentViewModel> viewModelProvider;

  public FeedCommentFragment_MembersInjector(Provider<FeedCommentAdapter> adapterProvider,
      Provider<FeedCommentViewModel> viewModelProvider) {
    this.adapterProvider = adapterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FeedCommentFragment> create(
      Provider<FeedCommentAdapter> adapterProvider,
      Provider<FeedCommentViewModel> viewModelProvider) {
    return new FeedCommentFragment_MembersInjector(adapterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(FeedCommentFragment instance) {
    // The adapter and the fragment's model come from separate providers, so the model inside the
    // adapter is the same object only if the providers' scoping makes it so.
    injectAdapter(instance, adapterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectAdapter(FeedCommentFragment instance, FeedCommentAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectViewModel(FeedCommentFragment instance, FeedCommentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
