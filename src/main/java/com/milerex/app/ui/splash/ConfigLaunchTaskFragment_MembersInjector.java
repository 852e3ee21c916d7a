/*
 * Sets the accountModel field of a ConfigLaunchTaskFragment. injectMembers takes a value from the
 * stored Provider and passes it to the static injectAccountModel, which callers can also use
 * directly when they already hold an AccountModel.
 */
package com.milerex.app.ui.splash;

import com.milerex.service.account.AccountModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigLaunchTaskFragment_MembersInjector implements MembersInjector<ConfigLaunchTaskFragment> {
  private final Provider<AccountModel> accountModelProvider;

  public ConfigLaunchTaskFragment_MembersInjector(Provider<AccountModel> accountModelProvider) {
    this.accountModelProvider = accountModelProvider;
  }

  public static MembersInjector<ConfigLaunchTaskFragment> create(
      Provider<AccountModel> accountModelProvider) {
    return new ConfigLaunchTaskFragment_MembersInjector(accountModelProvider);
  }

  @Override
  public void injectMembers(ConfigLaunchTaskFragment instance) {
    // The provider is asked again on every call, so each injection may get a different or a shared
    // AccountModel.
    injectAccountModel(instance, accountModelProvider.get());
  }

  public static void injectAccountModel(ConfigLaunchTaskFragment instance,
      AccountModel accountModel) {
    // The field is assigned directly, so it must stay visible to this package.
    instance.accountModel = accountModel;
  }
}
