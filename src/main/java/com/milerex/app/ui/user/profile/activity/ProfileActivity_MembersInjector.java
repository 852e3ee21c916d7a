/*
 * Sets the mProfileAvatarAniHelper field of a ProfileActivity. The Provider passed to the
 * constructor or to create is stored. On each injectMembers call it yields a
 * ProfileAvatarAniHelper, which goes to the static injectMProfileAvatarAniHelper. That method can
 * also be called directly with an existing helper.
 */
package com.milerex.app.ui.user.profile.activity;

import com.milerex.app.ui.user.profile.utils.ProfileAvatarAniHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<ProfileAvatarAniHelper> mProfileAvatarAniHelperProvider;

  public ProfileActivity_MembersInjector(
      Provider<ProfileAvatarAniHelper> mProfileAvatarAniHelperProvider) {
    this.mProfileAvatarAniHelperProvider = mProfileAvatarAniHelperProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<ProfileAvatarAniHelper> mProfileAvatarAniHelperProvider) {
    return new ProfileActivity_MembersInjector(mProfileAvatarAniHelperProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // The helper is fetched at injection time, so a new activity instance gets whatever the
    // provider returns then.
    injectMProfileAvatarAniHelper(instance, mProfileAvatarAniHelperProvider.get());
  }

  public static void injectMProfileAvatarAniHelper(ProfileActivity instance,
      ProfileAvatarAniHelper mProfileAvatarAniHelper) {
    // The field is assigned directly, so it must remain non-private.
    instance.mProfileAvatarAniHelper = mProfileAvatarAniHelper;
  }
}
