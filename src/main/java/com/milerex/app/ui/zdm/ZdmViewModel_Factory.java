/*
 * Supplies ZdmViewModel objects. create returns one shared factory from a lazily loaded holder
 * class, and every get call constructs a new ZdmViewModel.
 */
package com.milerex.app.ui.zdm;

import dagger.internal.Factory;

public final class ZdmViewModel_Factory implements Factory<ZdmViewModel> {
  @Override
  public ZdmViewModel get() {
    return newInstance();
  }

  public static ZdmViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZdmViewModel newInstance() {
    return new ZdmViewModel();
  }

  private static final class InstanceHolder {
    private static final ZdmViewModel_Factory INSTANCE = new ZdmViewModel_Factory();
  }
}
