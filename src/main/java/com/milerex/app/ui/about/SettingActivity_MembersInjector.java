/*
 * Sets the accountModel field of a SettingActivity for Dagger. injectMembers takes one
 * AccountModel from the stored provider and passes it to the static injectAccountModel, which
 * writes it straight into the field.
 */
package com.milerex.app.ui.about;

import com.milerex.service.account.AccountModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<AccountModel> accountModelProvider;

  public SettingActivity_MembersInjector(Provider<AccountModel> accountModelProvider) {
    this.accountModelProvider = accountModelProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<AccountModel> accountModelProvider) {
    return new SettingActivity_MembersInjector(accountModelProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    injectAccountModel(instance, accountModelProvider.get());
  }

  public static void injectAccountModel(SettingActivity instance, AccountModel accountModel) {
    // Direct assignment means the field must be visible from this package.
    instance.accountModel = accountModel;
  }
}
