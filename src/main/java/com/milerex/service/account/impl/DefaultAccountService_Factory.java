/*
 * Dagger factory for DefaultAccountService. On every get() it resolves a Context and an
 * AccountModel from two providers and passes both to the constructor, so each call yields a new
 * service.
 */
package com.milerex.service.account.impl;

import android.content.Context;

import com.milerex.service.account.AccountModel;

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
public final class DefaultAccountService_Factory implements Factory<DefaultAccountService> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountModel> modelProvider;

  public DefaultAccountService_Factory(Provider<Context> contextProvider,
      Provider<AccountModel> modelProvider) {
    this.contextProvider = contextProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public DefaultAccountService get() {
    // Context is resolved before AccountModel, and both are fetched again for each service built.
    return newInstance(contextProvider.get(), modelProvider.get());
  }

  public static DefaultAccountService_Factory create(Provider<Context> contextProvider,
      Provider<AccountModel> modelProvider) {
    return new DefaultAccountService_Factory(contextProvider, modelProvider);
  }

  // Arguments follow the DefaultAccountService constructor's order, with context first and then
  // model.
  public static DefaultAccountService newInstance(Context context, AccountModel model) {
    return new DefaultAccountService(context, model);
  }
}
