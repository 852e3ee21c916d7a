/*
 * Supplies PostTextPresenter objects through its no-argument constructor, using one shared factory
 * object.
 */
package com.milerex.app.ui.feed.posttext;

import dagger.internal.Factory;

public final class PostTextPresenter_Factory implements Factory<PostTextPresenter> {
  @Override
  public PostTextPresenter get() {
    return newInstance();
  }

  public static PostTextPresenter_Factory create() {
    // InstanceHolder is loaded on first use, so create always returns the same factory, while get
    // builds a new presenter on every call.
    return InstanceHolder.INSTANCE;
  }

  public static PostTextPresenter newInstance() {
    return new PostTextPresenter();
  }

  private static final class InstanceHolder {
    private static final PostTextPresenter_Factory INSTANCE = new PostTextPresenter_Factory();
  }
}
