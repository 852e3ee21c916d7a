/*
 * Supplies ProfileAvatarAniHelperImpl objects. create always returns one shared factory, and each
 * get call builds a new instance through newInstance.
 */
package com.milerex.app.ui.user.profile.utils;

import dagger.internal.Factory;

public final class ProfileAvatarAniHelperImpl_Factory implements Factory<ProfileAvatarAniHelperImpl> {
  @Override
  public ProfileAvatarAniHelperImpl get() {
    return newInstance();
  }

  public static ProfileAvatarAniHelperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileAvatarAniHelperImpl newInstance() {
    return new ProfileAvatarAniHelperImpl();
  }

  /**
   * The nested holder builds the single factory only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ProfileAvatarAniHelperImpl_Factory INSTANCE = new ProfileAvatarAniHelperImpl_Factory();
  }
}
