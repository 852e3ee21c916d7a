/*
 * Dagger factory for ZdmSearchResultViewModel. It calls the no-argument constructor on each get(),
 * while the factory object itself is a single lazily created instance.
 */
package com.milerex.app.ui.zdm.search;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ZdmSearchResultViewModel_Factory implements Factory<ZdmSearchResultViewModel> {
  @Override
  public ZdmSearchResultViewModel get() {
    return newInstance();
  }

  // Every caller gets the same factory object.
  public static ZdmSearchResultViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZdmSearchResultViewModel newInstance() {
    return new ZdmSearchResultViewModel();
  }

  private static final class InstanceHolder {
    private static final ZdmSearchResultViewModel_Factory INSTANCE = new ZdmSearchResultViewModel_Factory();
  }
}
