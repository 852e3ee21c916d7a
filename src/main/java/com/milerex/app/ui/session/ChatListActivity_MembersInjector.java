/*
 * Fills the accountModel field of a ChatListActivity with an AccountModel. injectMembers asks the
 * stored Provider for an instance and hands it to the static injectAccountModel, which only
 * performs the field assignment and can be called directly with a ready model.
 */
package com.milerex.app.ui.session;

import com.milerex.service.account.AccountModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatListActivity_MembersInjector implements MembersInjector<ChatListActivity> {
  private final Provider<AccountModel> accountModelProvider;

  public ChatListActivity_MembersInjector(Provider<AccountModel> accountModelProvider) {
    this.accountModelProvider = accountModelProvider;
  }

  public static MembersInjector<ChatListActivity> create(
      Provider<AccountModel> accountModelProvider) {
    return new ChatListActivity_MembersInjector(accountModelProvider);
  }

  @Override
  public void injectMembers(ChatListActivity instance) {
    // The Provider is queried on every call, so each injected activity gets whatever instance its
    // binding yields.
    injectAccountModel(instance, accountModelProvider.get());
  }

  public static void injectAccountModel(ChatListActivity instance, AccountModel accountModel) {
    instance.accountModel = accountModel;
  }
}
