/*
 * Assigns a FeedDetailViewModel taken from a provider to the viewModel field of a
 * FeedBottomBarViewGroup. The static injectViewModel does the write by itself, so a caller can
 * pass any model instance without building this injector.
 */
package com.milerex.app.ui.feed.widget;

import com.milerex.model.feed.FeedDetailViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBottomBarViewGroup_MembersInjector implements MembersInjector<FeedBottomBarViewGroup> {
  private final Provider<FeedDetailViewModel> viewModelProvider;

  public FeedBottomBarViewGroup_MembersInjector(Provider<FeedDetailViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FeedBottomBarViewGroup> create(
      Provider<FeedDetailViewModel> viewModelProvider) {
    return new FeedBottomBarViewGroup_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FeedBottomBarViewGroup instance) {
    // The provider is asked on every call, not once when the injector is built.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FeedBottomBarViewGroup instance,
      FeedDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
