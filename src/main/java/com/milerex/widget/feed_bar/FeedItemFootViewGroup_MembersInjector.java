/*
 * Sets FeedItemFootViewGroup's hiltContext field from a HiltActivityContext provider. create or
 * the constructor stores the provider, and injectMembers gets one value per call and passes it to
 * the static injectHiltContext.
 */
package com.milerex.widget.feed_bar;

import com.milerex.hilt.module.HiltActivityContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedItemFootViewGroup_MembersInjector implements MembersInjector<FeedItemFootViewGroup> {
  /**
   * Queried on every injectMembers call, so whatever the provider returns is what gets stored.
   */
  private final Provider<HiltActivityContext> hiltContextProvider;

  public FeedItemFootViewGroup_MembersInjector(
      Provider<HiltActivityContext> hiltContextProvider) {
    this.hiltContextProvider = hiltContextProvider;
  }

  public static MembersInjector<FeedItemFootViewGroup> create(
      Provider<HiltActivityContext> hiltContextProvider) {
    return new FeedItemFootViewGroup_MembersInjector(hiltContextProvider);
  }

  @Override
  public void injectMembers(FeedItemFootViewGroup instance) {
    injectHiltContext(instance, hiltContextProvider.get());
  }

  public static void injectHiltContext(FeedItemFootViewGroup instance, HiltActivityContext hiltContext) {
    // Writes the field directly, so hiltContext must be reachable from this package. A later call
    // overwrites the earlier value.
    instance.hiltContext = hiltContext;
  }
}
