/*
 * Sets the accountModel field of a HomeProfileFragment. injectMembers gets one AccountModel from
 * the stored provider and passes it to the static setter, which callers may also use with their
 * own value.
 */
package com.milerex.app.ui.home.fragment;

import com.milerex.service.account.AccountModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeProfileFragment_MembersInjector implements MembersInjector<HomeProfileFragment> {
  private final Provider<AccountModel> accountModelProvider;

  public HomeProfileFragment_MembersInjector(Provider<AccountModel> accountModelProvider) {
    this.accountModelProvider = accountModelProvider;
  }

  public static MembersInjector<HomeProfileFragment> create(
      Provider<AccountModel> accountModelProvider) {
    return new HomeProfileFragment_MembersInjector(accountModelProvider);
  }

  @Override
  public void injectMembers(HomeProfileFragment instance) {
    // The provider is called on every injection; whether fragments see the same AccountModel
    // depends on its scope.
    injectAccountModel(instance, accountModelProvider.get());
  }

  public static void injectAccountModel(HomeProfileFragment instance, AccountModel accountModel) {
    // Direct write needs package visibility and replaces any existing value without checks.
    instance.accountModel = accountModel;
  }
}
