/*
 * Sets the viewModel field of an AccountManagerActivity to an AccountModel. injectMembers takes
 * the value from viewModelProvider and passes it to the static injectViewModel, which also accepts
 * a value supplied directly by the caller.
 */
package com.milerex.app.ui.user.accountmanager;

import com.milerex.service.account.AccountModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountManagerActivity_MembersInjector implements MembersInjector<AccountManagerActivity> {
  private final Provider<AccountModel> viewModelProvider;

  public AccountManagerActivity_MembersInjector(Provider<AccountModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AccountManagerActivity> create(
      Provider<AccountModel> viewModelProvider) {
    return new AccountManagerActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AccountManagerActivity instance) {
    // The provider is queried on every injection, not cached here.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AccountManagerActivity instance, AccountModel viewModel) {
    // The field is written directly, so it must stay visible to this package.
    instance.viewModel = viewModel;
  }
}
