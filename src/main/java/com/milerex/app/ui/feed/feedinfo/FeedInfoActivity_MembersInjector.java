/*
 * Sets a FeedInfoActivity's viewModel field to a FeedDetailViewModel from the supplied provider.
 * injectMembers does one provider lookup per call and delegates to the static injectViewModel,
 * which writes the field directly and can be used on its own.
 */
package com.milerex.app.ui.feed.feedinfo;

import com.milerex.model.feed.FeedDetailViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedInfoActivity_MembersInjector implements MembersInjector<FeedInfoActivity> {
  private final Provider<FeedDetailViewModel> viewModelProvider;

  public FeedInfoActivity_MembersInjector(Provider<FeedDetailViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FeedInfoActivity> create(
      Provider<FeedDetailViewModel> viewModelProvider) {
    return new FeedInfoActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FeedInfoActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FeedInfoActivity instance, FeedDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
