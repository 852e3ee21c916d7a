/*
 * Base class that injects a SearchBar's fields as it is built. Each constructor calls inject after
 * super. inject casts the component from a lazily created ViewComponentManager to
 * SearchBar_GeneratedInjector and passes this view, which sets fields such as mModel.
 */
package com.milerex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchBar extends LinearLayout implements GeneratedComponentManager<Object> {
  /**
   * Null until componentManager first runs. That happens inside the constructor via inject.
   */
  private ViewComponentManager componentManager;

  Hilt_SearchBar(Context context) {
    super(context);
    inject();
  }

  Hilt_SearchBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Every constructor form injects, so views built from code or from layout XML both get their
    // dependencies.
    inject();
  }

  Hilt_SearchBar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  Hilt_SearchBar(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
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
    // Creates the manager once, so later generatedComponent calls reuse the same manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * The cast succeeds only if the view component implements SearchBar_GeneratedInjector.
   */
  protected void inject() {
    ((SearchBar_GeneratedInjector) generatedComponent()).injectSearchBar(UnsafeCasts.<SearchBar>unsafeCast(this));
  }
}
