/*
 * Fills SearchBar's mModel field from a SearchModel provider. injectMembers gets one value per
 * call and passes it to the static injectMModel.
 */
package com.milerex.widget;

import com.milerex.app.ui.search.SearchModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchBar_MembersInjector implements MembersInjector<SearchBar> {
  private final Provider<SearchModel> mModelProvider;

  public SearchBar_MembersInjector(Provider<SearchModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<SearchBar> create(Provider<SearchModel> mModelProvider) {
    return new SearchBar_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(SearchBar instance) {
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(SearchBar instance, SearchModel mModel) {
    // Assigns the field from another class, so mModel cannot be private. A repeated call replaces
    // the earlier value.
    instance.mModel = mModel;
  }
}
