/*
 * Injects a SearchResultModel into the viewModel field of a SearchUserFragment. injectMembers gets
 * one model from the Provider held since construction and passes it to the static injectViewModel,
 * which is the only place the field is written.
 */
package com.milerex.app.ui.search.fragment;

import com.milerex.app.ui.search.SearchResultModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchUserFragment_MembersInjector implements MembersInjector<SearchUserFragment> {
  private final Provider<SearchResultModel> viewModelProvider;

  public SearchUserFragment_MembersInjector(Provider<SearchResultModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SearchUserFragment> create(
      Provider<SearchResultModel> viewModelProvider) {
    return new SearchUserFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SearchUserFragment instance) {
    // Each call fetches again, so repeated injection of one fragment may replace its model.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SearchUserFragment instance, SearchResultModel viewModel) {
    instance.viewModel = viewModel;
  }
}
