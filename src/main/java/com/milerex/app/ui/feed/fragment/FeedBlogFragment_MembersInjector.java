/*
 * Dagger MembersInjector that sets a FeedBlogFragment's mFeedDetailViewModel and mAccountModel
 * fields from two Providers. injectMembers reads each provider once and passes the value to its
 * static setter. Code holding a value already can call a setter directly, without building the
 * injector.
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
public final class FeedBlogFragment_MembersInjector implements MembersInjector<FeedBlogFragment> {
  private final Provider<FeedDetailViewModel> mFeedDetailViewModelProvider;

  private final Provider<AccountModel> mAccountModelProvider;

  public FeedBlogFragment_MembersInjector(
      Provider<FeedDetailViewModel> mFeedDetailViewModelProvider,
      Provider<AccountModel> mAccountModelProvider) {
    this.mFeedDetailViewModelProvider = mFeedDetailViewModelProvider;
    this.mAccountModelProvider = mAccountModelProvider;
  }

  public static MembersInjector<FeedBlogFragment> create(
      Provider<FeedDetailViewModel> mFeedDetailViewModelProvider,
      Provider<AccountModel> mAccountModelProvider) {
    return new FeedBlogFragment_MembersInjector(mFeedDetailViewModelProvider, mAccountModelProvider);
  }

  // Each call asks both providers afresh, in this order: view model, then account model. A
  // provider bound to a scope may hand back the same object again; an unscoped one may build a new
  // one.
  @Override
  public void injectMembers(FeedBlogFragment instance) {
    injectMFeedDetailViewModel(instance, mFeedDetailViewModelProvider.get());
    injectMAccountModel(instance, mAccountModelProvider.get());
  }

  public static void injectMFeedDetailViewModel(FeedBlogFragment instance,
      FeedDetailViewModel mFeedDetailViewModel) {
    instance.mFeedDetailViewModel = mFeedDetailViewModel;
  }

  public static void injectMAccountModel(FeedBlogFragment instance, AccountModel mAccountModel) {
    instance.mAccountModel = mAccountModel;
  }
}
