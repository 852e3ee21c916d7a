/*
 * Fills a PostTextDialogFragment's presenter and account model fields from two providers. The
 * constructor, or create, stores the providers. injectMembers then takes one value from each
 * provider and passes it to the static setters, which write the fields directly, so those fields
 * must be visible inside this package.
 */
package com.milerex.app.ui.feed.posttext;

import com.milerex.service.account.AccountModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostTextDialogFragment_MembersInjector implements MembersInjector<PostTextDialogFragment> {
  private final Provider<PostTextPresenter> mPresenterProvider;

  private final Provider<AccountModel> accountModelProvider;

  public PostTextDialogFragment_MembersInjector(
      Provider<PostTextPresenter> mPresenterProvider, Provider<AccountModel> accountModelProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.accountModelProvider = accountModelProvider;
  }

  public static MembersInjector<PostTextDialogFragment> create(
      Provider<PostTextPresenter> mPresenterProvider,
      Provider<AccountModel> accountModelProvider) {
    return new PostTextDialogFragment_MembersInjector(mPresenterProvider, accountModelProvider);
  }

  @Override
  public void injectMembers(PostTextDialogFragment instance) {
    // The presenter is fetched and assigned before the account model, and each injectMembers call
    // asks both providers again.
    injectMPresenter(instance, mPresenterProvider.get());
    injectAccountModel(instance, accountModelProvider.get());
  }

  public static void injectMPresenter(PostTextDialogFragment instance, PostTextPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectAccountModel(PostTextDialogFragment instance,
      AccountModel accountModel) {
    instance.accountModel = accountModel;
  }
}
