/*
 * Supplies the SearchResultModel that a SearchCommodityFragment keeps in its viewModel field. The
 * constructor or create() stores a Provider. Each injectMembers call then takes one model from it
 * and hands it to the static injectViewModel, which writes the field directly.
 */
package com.milerex.app.ui.search.fragment;

import com.milerex.app.ui.search.SearchResultModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCommodityFragment_MembersInjector implements MembersInjector<SearchCommodityFragment> {
  private final Provider<SearchResultModel> viewModelProvider;

  public SearchCommodityFragment_MembersInjector(Provider<SearchResultModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SearchCommodityFragment> create(
      Provider<SearchResultModel> viewModelProvider) {
    return new SearchCommodityFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SearchCommodityFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static so callers holding a model can assign it without building an injector. A null model is
   * stored as is.
   */
  public static void injectViewModel(SearchCommodityFragment instance, SearchResultModel viewModel) {
    instance.viewModel = viewModel;
  }
}
