/*
 * Supplies the application's dependency component and injects the application with it.
 * componentManager wraps a supplier that builds the component around this application.
 * generatedComponent hands that component out, and onCreate casts it to the MainApplication
 * injector and fills MainApplication's fields before LibApplication's own onCreate runs.
 */
package com.milerex.app.ui.base;

import androidx.annotation.CallSuper;

import com.milerex.lib.base.LibApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Holds the application component, which is built on first use and then kept for the process.
 */
public abstract class Hilt_MainApplication extends LibApplication implements GeneratedComponentManager<Object> {
  /**
   * The supplier passes this application to ApplicationContextModule, so the component's context
   * bindings resolve to it.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerMainApplication_HiltComponents_ApplicationC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MainApplication.this))
          .build();
    }
  });

  protected final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Injects before the subclass's onCreate runs.
   */
  @CallSuper
  @Override
  public void onCreate() {
    ((MainApplication_GeneratedInjector) generatedComponent()).injectMainApplication(UnsafeCasts.<MainApplication>unsafeCast(this));
    // Injection comes first, so any code that runs from LibApplication.onCreate onward already
    // finds MainApplication's fields set.
    super.onCreate();
  }
}
