/*
 * Sets the viewModel field of a ZdmSearchResultFragment to a ZdmSearchResultViewModel from a
 * Dagger Provider. injectMembers fetches one value per call and hands it to the static
 * injectViewModel, which does the assignment.
 */
package com.milerex.app.ui.zdm.search;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ZdmSearchResultFragment_MembersInjector implements MembersInjector<ZdmSearchResultFragment> {
  private final Provider<ZdmSearchResultViewModel> viewModelProvider;

  public ZdmSearchResultFragment_MembersInjector(
      Provider<ZdmSearchResultViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ZdmSearchResultFragment> create(
      Provider<ZdmSearchResultViewModel> viewModelProvider) {
    return new ZdmSearchResultFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ZdmSearchResultFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ZdmSearchResultFragment instance,
      ZdmSearchResultViewModel viewModel) {
    // This is a direct field write, so viewModel must stay non-private and reachable from this
    // package.
    instance.viewModel = viewModel;
  }
}
