/*
 * Builds NetworkHelper objects for Dagger by holding providers for a Context and an AccountModel.
 * Each get() call asks both providers for a value and passes them to the NetworkHelper constructor
 * through newInstance. The static create wraps given providers in a new factory.
 */
package com.milerex.app.manager;

import android.content.Context;

import com.milerex.service.account.AccountModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkHelper_Factory implements Factory<NetworkHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountModel> accountModelProvider;

  public NetworkHelper_Factory(Provider<Context> contextProvider,
      Provider<AccountModel> accountModelProvider) {
    this.contextProvider = contextProvider;
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public NetworkHelper get() {
    // The providers are asked again on every call, so whether instances are shared depends on how
    // those providers are scoped.
    return newInstance(contextProvider.get(), accountModelProvider.get());
  }

  public static NetworkHelper_Factory create(Provider<Context> contextProvider,
      Provider<AccountModel> accountModelProvider) {
    return new NetworkHelper_Factory(contextProvider, accountModelProvider);
  }

  public static NetworkHelper newInstance(Context context, AccountModel accountModel) {
    return new NetworkHelper(context, accountModel);
  }
}
