/*
 * Dagger factory for AccountModel. Each get() takes a Context from its provider and passes it to
 * the AccountModel constructor, so every call builds a new model.
 */
package com.milerex.service.account;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AccountModel_Factory implements Factory<AccountModel> {
  private final Provider<Context> contextProvider;

  public AccountModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountModel get() {
    return newInstance(contextProvider.get());
  }

  public static AccountModel_Factory create(Provider<Context> contextProvider) {
    return new AccountModel_Factory(contextProvider);
  }

  // Static path for callers that already hold a Context and need no provider.
  public static AccountModel newInstance(Context context) {
    return new AccountModel(context);
  }
}
