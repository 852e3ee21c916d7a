/*
 * Dagger MembersInjector that populates a FeedDealFragment's mFeedDetailViewModel and
 * mAccountModel fields. It holds one Provider per field. injectMembers gets a value from each
 * provider and stores it through the matching static setter, which can also be used alone.
 */
package com.milerex.app.ui.feed.fragment;

import com.milerex.model.feed.FeedDetailViewModel;
import com.milerex.service.account.AccountModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedDealFragment_MembersInjector implements MembersInjector<FeedDealFragment> {
  private final Provider<FeedDetailViewModel> mFeedDetailViewModelProvider;

  private final Provider<AccountModel> mAccountModelProvider;

  public FeedDealFragment_MembersInjector(
      Provider<FeedDetailViewModel> mFeedDetailViewModelProvider,
      Provider<AccountModel> mAccountModelProvider) {
    this.mFeedDetailViewModelProvider = mFeedDetailViewModelProvider;
    this.mAccountModelProvider = mAccountModelProvider;
  }

  public static MembersInjector<FeedDealFragment> create(
      Provider<FeedDetailViewModel> mFeedDetailViewModelProvider,
      Provider<AccountModel> mAccountModelProvider) {
    return new FeedDealFragment_MembersInjector(mFeedDetailViewModelProvider, mAccountModelProvider);
  }

  // Both providers are asked again each time this runs, view model first and account model second.
  // Whether the same object comes back depends on the binding behind each provider.
  @Override
  public void injectMembers(FeedDealFragment instance) {
    injectMFeedDetailViewModel(instance, mFeedDetailViewModelProvider.get());
    injectMAccountModel(instance, mAccountModelProvider.get());
  }

  public static void injectMFeedDetailViewModel(FeedDealFragment instance,
      FeedDetailViewModel mFeedDetailViewModel) {
    instance.mFeedDetailViewModel = mFeedDetailViewModel;
  }

  public static void injectMAccountModel(FeedDealFragment instance, AccountModel mAccountModel) {
    instance.mAccountModel = mAccountModel;
  }
}
