/*
 * Builds DefaultConfigService instances for Dagger from a Context provider: create wraps the
 * provider, and get pulls a Context from it and passes it to newInstance.
 */
package com.milerex.service.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultConfigService_Factory implements Factory<DefaultConfigService> {
  private final Provider<Context> contextProvider;

  public DefaultConfigService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultConfigService get() {
    return newInstance(contextProvider.get());
  }

  public static DefaultConfigService_Factory create(Provider<Context> contextProvider) {
    return new DefaultConfigService_Factory(contextProvider);
  }

  /**
   * Calls the constructor with no caching, so each get call yields a separate instance.
   */
  public static DefaultConfigService newInstance(Context context) {
    return new DefaultConfigService(context);
  }
}
