/*
 * Assigns a FeedDetailViewModel from a provider to the viewModel field of a FeedInfoDealBuyBar.
 * The static injectViewModel writes the field directly, so it works with any model instance and
 * does not need this injector.
 */
package com.milerex.app.ui.feed.widget;

import com.milerex.model.feed.FeedDetailViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedInfoDealBuyBar_MembersInjector implements MembersInjector<FeedInfoDealBuyBar> {
  private final Provider<FeedDetailViewModel> viewModelProvider;

  public FeedInfoDealBuyBar_MembersInjector(Provider<FeedDetailViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FeedInfoDealBuyBar> create(
      Provider<FeedDetailViewModel> viewModelProvider) {
    return new FeedInfoDealBuyBar_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FeedInfoDealBuyBar instance) {
    // A fresh get on the provider happens for each injected instance.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FeedInfoDealBuyBar instance, FeedDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
