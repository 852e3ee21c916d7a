/*
 * Populates the viewModel field of a SearchComplexFragment with a SearchResultModel. The stored
 * Provider is queried once per injectMembers call, and the result goes through the static
 * injectViewModel, which does nothing but the field assignment.
 */
package com.milerex.app.ui.search.fragment;

import com.milerex.app.ui.search.SearchResultModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchComplexFragment_MembersInjector implements MembersInjector<SearchComplexFragment> {
  private final Provider<SearchResultModel> viewModelProvider;

  public SearchComplexFragment_MembersInjector(Provider<SearchResultModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SearchComplexFragment> create(
      Provider<SearchResultModel> viewModelProvider) {
    return new SearchComplexFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SearchComplexFragment instance) {
    // Injection runs only when something calls injectMembers. Until then the field keeps its prior
    // value.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SearchComplexFragment instance, SearchResultModel viewModel) {
    instance.viewModel = viewModel;
  }
}
