/*
 * Base class that injects a ProfileHeaderView's fields as soon as it is built. Each constructor
 * calls inject after super. inject gets the view component from a ViewComponentManager that is
 * created on first use and casts it to ProfileHeaderView_GeneratedInjector.
 */
package com.milerex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileHeaderView extends LinearLayout implements GeneratedComponentManager<Object> {
  /**
   * Set on first use by componentManager, because inject runs inside the constructor.
   */
  private ViewComponentManager componentManager;

  Hilt_ProfileHeaderView(Context context) {
    super(context);
    // Injection runs during construction, so the subclass's injected fields are set before its own
    // constructor body runs.
    inject();
  }

  Hilt_ProfileHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_ProfileHeaderView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  Hilt_ProfileHeaderView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
    super(context, attrs, defStyle, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  protected final ViewComponentManager componentManager() {
    // The null check lets the first generatedComponent call create the manager and reuse it
    // afterwards.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * Fails with a ClassCastException if the component does not implement
   * ProfileHeaderView_GeneratedInjector or this object is not a ProfileHeaderView.
   */
  protected void inject() {
    ((ProfileHeaderView_GeneratedInjector) generatedComponent()).injectProfileHeaderView(UnsafeCasts.<ProfileHeaderView>unsafeCast(this));
  }
}
