/*
 * Injects ZdmActivity's dependencies once, as the first step of onCreate, and serves the activity
 * component and the default ViewModel factory. The component manager is created lazily, on first
 * use, behind double-checked locking on a volatile field and a private lock object, so concurrent
 * first calls build only one. generatedComponent() returns that manager's component, which
 * inject() casts to the ZdmActivity injector before injecting itself.
 */
package com.milerex.app.ui.zdm;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.milerex.app.ui.base.TabLayoutActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects ZdmActivity through its activity component before TabLayoutActivity.onCreate runs.
 */
public abstract class Hilt_ZdmActivity extends TabLayoutActivity implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ZdmActivity() {
    super();
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection comes before super.onCreate, so injected fields are already set when any code in
    // the superclass onCreate reads them.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock, because another thread may have created the manager
        // between the first check and taking the lock.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so a repeated or re-entrant inject() does nothing.
      injected = true;
      ((ZdmActivity_GeneratedInjector) this.generatedComponent()).injectZdmActivity(UnsafeCasts.<ZdmActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory is preferred. The superclass factory is used only when it returns
    // null.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
