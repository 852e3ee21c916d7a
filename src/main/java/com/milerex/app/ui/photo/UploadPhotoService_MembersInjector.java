/*
 * Sets the accountModel field of an UploadPhotoService. injectMembers asks the stored provider for
 * one AccountModel and passes it to the static setter, which can also be called directly.
 */
package com.milerex.app.ui.photo;

import com.milerex.service.account.AccountModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadPhotoService_MembersInjector implements MembersInjector<UploadPhotoService> {
  private final Provider<AccountModel> accountModelProvider;

  public UploadPhotoService_MembersInjector(Provider<AccountModel> accountModelProvider) {
    this.accountModelProvider = accountModelProvider;
  }

  public static MembersInjector<UploadPhotoService> create(
      Provider<AccountModel> accountModelProvider) {
    return new UploadPhotoService_MembersInjector(accountModelProvider);
  }

  @Override
  public void injectMembers(UploadPhotoService instance) {
    // A fresh get() on each call, so sharing one AccountModel relies on the provider's scope.
    injectAccountModel(instance, accountModelProvider.get());
  }

  public static void injectAccountModel(UploadPhotoService instance, AccountModel accountModel) {
    // Stored as given, null included; the field must be visible within this package.
    instance.accountModel = accountModel;
  }
}
