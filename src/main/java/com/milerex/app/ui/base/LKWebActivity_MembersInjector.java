/*
 * Sets the accountModel field of an LKWebActivity for Dagger. injectMembers asks the stored
 * provider for an AccountModel and passes it to the static injectAccountModel, which assigns it to
 * the field.
 */
package com.milerex.app.ui.base;

import com.milerex.service.account.AccountModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LKWebActivity_MembersInjector implements MembersInjector<LKWebActivity> {
  private final Provider<AccountModel> accountModelProvider;

  public LKWebActivity_MembersInjector(Provider<AccountModel> accountModelProvider) {
    this.accountModelProvider = accountModelProvider;
  }

  public static MembersInjector<LKWebActivity> create(Provider<AccountModel> accountModelProvider) {
    return new LKWebActivity_MembersInjector(accountModelProvider);
  }

  @Override
  public void injectMembers(LKWebActivity instance) {
    injectAccountModel(instance, accountModelProvider.get());
  }

  public static void injectAccountModel(LKWebActivity instance, AccountModel accountModel) {
    // The field must be visible from this package for the assignment to compile.
    instance.accountModel = accountModel;
  }
}
