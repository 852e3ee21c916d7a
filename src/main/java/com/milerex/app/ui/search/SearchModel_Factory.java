/*
 * Supplies SearchModel objects: create hands back one shared factory, and get or newInstance
 * builds a new SearchModel on each call.
 */
package com.milerex.app.ui.search;

import dagger.internal.Factory;

public final class SearchModel_Factory implements Factory<SearchModel> {
  @Override
  public SearchModel get() {
    return newInstance();
  }

  public static SearchModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchModel newInstance() {
    return new SearchModel();
  }

  /**
   * The holder class loads on the first create() call, so the JVM builds the single factory lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final SearchModel_Factory INSTANCE = new SearchModel_Factory();
  }
}
