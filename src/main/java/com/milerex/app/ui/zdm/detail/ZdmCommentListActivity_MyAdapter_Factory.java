/*
 * Dagger factory that builds ZdmCommentListActivity.MyAdapter with its no-argument constructor.
 * The factory itself is one lazily created instance, but each get() returns a new adapter.
 */
package com.milerex.app.ui.zdm.detail;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ZdmCommentListActivity_MyAdapter_Factory implements Factory<ZdmCommentListActivity.MyAdapter> {
  @Override
  public ZdmCommentListActivity.MyAdapter get() {
    return newInstance();
  }

  public static ZdmCommentListActivity_MyAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZdmCommentListActivity.MyAdapter newInstance() {
    return new ZdmCommentListActivity.MyAdapter();
  }

  // INSTANCE is built when create() first touches this holder class, not when the outer factory
  // class loads.
  private static final class InstanceHolder {
    private static final ZdmCommentListActivity_MyAdapter_Factory INSTANCE = new ZdmCommentListActivity_MyAdapter_Factory();
  }
}
