/*
 * Builds YiGuanStaticsService instances for Dagger from a Context provider: create wraps the
 * provider, and get fetches a Context on each call and hands it to newInstance.
 */
package com.milerex.service.statistics.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YiGuanStaticsService_Factory implements Factory<YiGuanStaticsService> {
  private final Provider<Context> contextProvider;

  public YiGuanStaticsService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public YiGuanStaticsService get() {
    return newInstance(contextProvider.get());
  }

  public static YiGuanStaticsService_Factory create(Provider<Context> contextProvider) {
    return new YiGuanStaticsService_Factory(contextProvider);
  }

  /**
   * Calls the constructor directly with no caching, so repeated get calls return distinct objects.
   */
  public static YiGuanStaticsService newInstance(Context context) {
    return new YiGuanStaticsService(context);
  }
}
