/*
 * Sets a SearchBlogFragment's viewModel field to a SearchResultModel. injectMembers pulls one
 * instance from the stored Provider and delegates to the static injectViewModel, which performs
 * the plain field write and can be used on its own.
 */
package com.milerex.app.ui.search.fragment;

import com.milerex.app.ui.search.SearchResultModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchBlogFragment_MembersInjector implements MembersInjector<SearchBlogFragment> {
  private final Provider<SearchResultModel> viewModelProvider;

  public SearchBlogFragment_MembersInjector(Provider<SearchResultModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SearchBlogFragment> create(
      Provider<SearchResultModel> viewModelProvider) {
    return new SearchBlogFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SearchBlogFragment instance) {
    // The Provider is asked on each call, so whether instances are shared depends on its binding.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SearchBlogFragment instance, SearchResultModel viewModel) {
    instance.viewModel = viewModel;
  }
}
