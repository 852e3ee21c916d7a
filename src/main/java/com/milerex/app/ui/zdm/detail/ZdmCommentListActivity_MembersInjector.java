/*
 * Fills the adapter field of a ZdmCommentListActivity from a Dagger Provider. injectMembers asks
 * the provider for an adapter and passes it to the static injectAdapter, which assigns the field
 * directly. Callers may also use injectAdapter on its own.
 */
package com.milerex.app.ui.zdm.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ZdmCommentListActivity_MembersInjector implements MembersInjector<ZdmCommentListActivity> {
  private final Provider<ZdmCommentListActivity.MyAdapter> adapterProvider;

  public ZdmCommentListActivity_MembersInjector(
      Provider<ZdmCommentListActivity.MyAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ZdmCommentListActivity> create(
      Provider<ZdmCommentListActivity.MyAdapter> adapterProvider) {
    return new ZdmCommentListActivity_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(ZdmCommentListActivity instance) {
    // Calls get() once for each injection, so the provider's binding decides whether the adapter
    // is new or shared.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(ZdmCommentListActivity instance, ZdmCommentListActivity.MyAdapter adapter) {
    // This is a plain field write, so adapter must be visible from this package and must not be
    // private.
    instance.adapter = adapter;
  }
}
