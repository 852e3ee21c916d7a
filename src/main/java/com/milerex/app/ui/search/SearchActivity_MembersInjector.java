/*
 * Puts a SearchModel into a SearchActivity's mModel field. injectMembers takes a value from the
 * held provider and passes it to the static setter.
 */
package com.milerex.app.ui.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchModel> mModelProvider;

  public SearchActivity_MembersInjector(Provider<SearchModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<SearchModel> mModelProvider) {
    return new SearchActivity_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // With SearchModel_Factory as the provider, each injection gets a new SearchModel.
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(SearchActivity instance, SearchModel mModel) {
    // Plain field write with no checks; it overwrites any earlier model.
    instance.mModel = mModel;
  }
}
