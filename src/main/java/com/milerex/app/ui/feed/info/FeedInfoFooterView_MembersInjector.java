/*
 * Dagger MembersInjector that sets the hiltContext field of a FeedInfoFooterView from a Provider
 * of HiltActivityContext. injectMembers takes one value from the provider on each call and assigns
 * it through the static injectHiltContext, which callers may also use directly.
 */
package com.milerex.app.ui.feed.info;

import com.milerex.hilt.module.HiltActivityContext;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedInfoFooterView_MembersInjector implements MembersInjector<FeedInfoFooterView> {
  private final Provider<HiltActivityContext> hiltContextProvider;

  public FeedInfoFooterView_MembersInjector(Provider<HiltActivityContext> hiltContextProvider) {
    this.hiltContextProvider = hiltContextProvider;
  }

  public static MembersInjector<FeedInfoFooterView> create(
      Provider<HiltActivityContext> hiltContextProvider) {
    return new FeedInfoFooterView_MembersInjector(hiltContextProvider);
  }

  // Asks the provider again on every call, so repeated injection may assign a different context
  // object.
  @Override
  public void injectMembers(FeedInfoFooterView instance) {
    injectHiltContext(instance, hiltContextProvider.get());
  }

  public static void injectHiltContext(FeedInfoFooterView instance, HiltActivityContext hiltContext) {
    instance.hiltContext = hiltContext;
  }
}
