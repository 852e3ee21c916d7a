/*
 * Sets the viewModel field of a ZdmSearchResultActivity to a ZdmSearchResultViewModel from a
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
public final class ZdmSearchResultActivity_MembersInjector implements MembersInjector<ZdmSearchResultActivity> {
  private final Provider<ZdmSearchResultViewModel> viewModelProvider;

  public ZdmSearchResultActivity_MembersInjector(
      Provider<ZdmSearchResultViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ZdmSearchResultActivity> create(
      Provider<ZdmSearchResultViewModel> viewModelProvider) {
    return new ZdmSearchResultActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ZdmSearchResultActivity instance) {
    // Whether this activity shares its view model with other injected classes depends on how the
    // provider's binding is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ZdmSearchResultActivity instance,
      ZdmSearchResultViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
