/*
 * Sets the viewModel field of a ZdmActivity. injectMembers takes a ZdmViewModel from the stored
 * Provider and passes it to the static injectViewModel, which callers may also use directly.
 */
package com.milerex.app.ui.zdm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZdmActivity_MembersInjector implements MembersInjector<ZdmActivity> {
  private final Provider<ZdmViewModel> viewModelProvider;

  public ZdmActivity_MembersInjector(Provider<ZdmViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ZdmActivity> create(Provider<ZdmViewModel> viewModelProvider) {
    return new ZdmActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ZdmActivity instance) {
    // A value is requested from the provider on every injection.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ZdmActivity instance, ZdmViewModel viewModel) {
    // The direct assignment requires the field to be visible to this package.
    instance.viewModel = viewModel;
  }
}
