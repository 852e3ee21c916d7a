/*
 * Gives a SearchDealFragment its SearchResultModel by writing the fragment's viewModel field.
 * injectMembers obtains the model from the Provider kept since construction and forwards it to the
 * static injectViewModel, which may also be called with an existing model.
 */
package com.milerex.app.ui.search.fragment;

import com.milerex.app.ui.search.SearchResultModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchDealFragment_MembersInjector implements MembersInjector<SearchDealFragment> {
  private final Provider<SearchResultModel> viewModelProvider;

  public SearchDealFragment_MembersInjector(Provider<SearchResultModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SearchDealFragment> create(
      Provider<SearchResultModel> viewModelProvider) {
    return new SearchDealFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SearchDealFragment instance) {
    // A fresh get() happens per call. Reuse of the same model rests entirely on the Provider.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SearchDealFragment instance, SearchResultModel viewModel) {
    instance.viewModel = viewModel;
  }
}
