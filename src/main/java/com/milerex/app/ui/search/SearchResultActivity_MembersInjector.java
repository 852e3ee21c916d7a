/*
 * Puts a SearchResultModel into a SearchResultActivity's viewModel field. injectMembers takes a
 * value from the held provider and passes it to the static setter.
 */
package com.milerex.app.ui.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultActivity_MembersInjector implements MembersInjector<SearchResultActivity> {
  private final Provider<SearchResultModel> viewModelProvider;

  public SearchResultActivity_MembersInjector(Provider<SearchResultModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SearchResultActivity> create(
      Provider<SearchResultModel> viewModelProvider) {
    return new SearchResultActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SearchResultActivity instance) {
    // If SearchResultModel_Factory is the provider, each injected activity gets its own new model.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SearchResultActivity instance, SearchResultModel viewModel) {
    // The field is assigned directly with no checks, so it must not be private.
    instance.viewModel = viewModel;
  }
}
