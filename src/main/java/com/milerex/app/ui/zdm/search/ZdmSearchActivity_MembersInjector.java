/*
 * Sets the viewModel field of a ZdmSearchActivity to a SearchModel taken from a Dagger Provider.
 * injectMembers fetches the value and delegates to the static injectViewModel, which can also be
 * called on its own.
 */
package com.milerex.app.ui.zdm.search;

import com.milerex.app.ui.search.SearchModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ZdmSearchActivity_MembersInjector implements MembersInjector<ZdmSearchActivity> {
  private final Provider<SearchModel> viewModelProvider;

  public ZdmSearchActivity_MembersInjector(Provider<SearchModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ZdmSearchActivity> create(Provider<SearchModel> viewModelProvider) {
    return new ZdmSearchActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ZdmSearchActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ZdmSearchActivity instance, SearchModel viewModel) {
    // This is a plain field write, so viewModel must be visible from this package.
    instance.viewModel = viewModel;
  }
}
