/*
 * Dagger factory for FeedDetailViewModel. It calls the no-argument constructor on each get(), and
 * the factory itself is one lazily created instance.
 */
package com.milerex.model.feed;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeedDetailViewModel_Factory implements Factory<FeedDetailViewModel> {
  @Override
  public FeedDetailViewModel get() {
    return newInstance();
  }

  public static FeedDetailViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedDetailViewModel newInstance() {
    return new FeedDetailViewModel();
  }

  // The holder delays creating INSTANCE until create() first runs.
  private static final class InstanceHolder {
    private static final FeedDetailViewModel_Factory INSTANCE = new FeedDetailViewModel_Factory();
  }
}
