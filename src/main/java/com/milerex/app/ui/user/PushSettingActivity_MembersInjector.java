/*
 * Sets the networkHelper field of a PushSettingActivity. injectMembers takes a NetworkHelper from
 * the stored Provider and passes it to the static injectNetworkHelper, which can also be called
 * directly with a helper the caller already has.
 */
package com.milerex.app.ui.user;

import com.milerex.app.manager.NetworkHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushSettingActivity_MembersInjector implements MembersInjector<PushSettingActivity> {
  private final Provider<NetworkHelper> networkHelperProvider;

  public PushSettingActivity_MembersInjector(Provider<NetworkHelper> networkHelperProvider) {
    this.networkHelperProvider = networkHelperProvider;
  }

  public static MembersInjector<PushSettingActivity> create(
      Provider<NetworkHelper> networkHelperProvider) {
    return new PushSettingActivity_MembersInjector(networkHelperProvider);
  }

  @Override
  public void injectMembers(PushSettingActivity instance) {
    // The provider is queried on each call, not once at construction.
    injectNetworkHelper(instance, networkHelperProvider.get());
  }

  public static void injectNetworkHelper(PushSettingActivity instance, NetworkHelper networkHelper) {
    // The assignment is direct, so the field cannot be private.
    instance.networkHelper = networkHelper;
  }
}
