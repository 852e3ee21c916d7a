/*
 * Supplies SearchResultModel objects: create returns one shared factory, while get and newInstance
 * build a new SearchResultModel every time.
 */
package com.milerex.app.ui.search;

import dagger.internal.Factory;

public final class SearchResultModel_Factory implements Factory<SearchResultModel> {
  @Override
  public SearchResultModel get() {
    return newInstance();
  }

  public static SearchResultModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchResultModel newInstance() {
    return new SearchResultModel();
  }

  /**
   * The JVM builds the single factory only when the holder class loads on the first create() call.
   */
  private static final class InstanceHolder {
    private static final SearchResultModel_Factory INSTANCE = new SearchResultModel_Factory();
  }
}
