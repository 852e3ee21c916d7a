/*
 * Dagger MembersInjector that fills the mFeedDetailViewModel and mAccountModel fields of a
 * FeedAlbumFragment. injectMembers pulls one value from each Provider and hands it to a matching
 * static setter. The setters can also be called on their own to set just one field, without the
 * injector instance.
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
public final class FeedAlbumFragment_MembersInjector implements MembersInjector<FeedAlbumFragment> {
  private final Provider<FeedDetailViewModel> mFeedDetailViewModelProvider;

  private final Provider<AccountModel> mAccountModelProvider;

  public FeedAlbumFragment_MembersInjector(
      Provider<FeedDetailViewModel> mFeedDetailViewModelProvider,
      Provider<AccountModel> mAccountModelProvider) {
    this.mFeedDetailViewModelProvider = mFeedDetailViewModelProvider;
    this.mAccountModelProvider = mAccountModelProvider;
  }

  public static MembersInjector<FeedAlbumFragment> create(
      Provider<FeedDetailViewModel> mFeedDetailViewModelProvider,
      Provider<AccountModel> mAccountModelProvider) {
    return new FeedAlbumFragment_MembersInjector(mFeedDetailViewModelProvider, mAccountModelProvider);
  }

  // Calls each provider's get() again on every call: the view model first, then the account model.
  // Whether a repeat call yields a new object or a shared one depends on how each provider is
  // bound.
  @Override
  public void injectMembers(FeedAlbumFragment instance) {
    injectMFeedDetailViewModel(instance, mFeedDetailViewModelProvider.get());
    injectMAccountModel(instance, mAccountModelProvider.get());
  }

  public static void injectMFeedDetailViewModel(FeedAlbumFragment instance,
      FeedDetailViewModel mFeedDetailViewModel) {
    instance.mFeedDetailViewModel = mFeedDetailViewModel;
  }

  public static void injectMAccountModel(FeedAlbumFragment instance, AccountModel mAccountModel) {
    instance.mAccountModel = mAccountModel;
  }
}
