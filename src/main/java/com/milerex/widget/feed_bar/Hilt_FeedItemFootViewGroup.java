/*
 * Base class that injects a FeedItemFootViewGroup's fields while it is constructed. Every
 * constructor calls inject after super. inject gets the view component through a
 * ViewComponentManager that is created on first use and casts it to
 * FeedItemFootViewGroup_GeneratedInjector.
 */
package com.milerex.widget.feed_bar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FeedItemFootViewGroup extends LinearLayout implements GeneratedComponentManager<Object> {
  /**
   * No initializer, since inject reaches componentManager from the constructor and creates the
   * manager there.
   */
  private ViewComponentManager componentManager;

  Hilt_FeedItemFootViewGroup(Context context) {
    super(context);
    // Injecting here means hiltContext is set before the subclass constructor body runs.
    inject();
  }

  Hilt_FeedItemFootViewGroup(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_FeedItemFootViewGroup(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  Hilt_FeedItemFootViewGroup(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
    super(context, attrs, defStyle, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // Subclasses may override this to supply a different manager, and componentManager still
    // caches whatever is returned.
    return new ViewComponentManager(this, false);
  }

  protected final ViewComponentManager componentManager() {
    // Creates the manager on the first call only, so the component comes from one manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * Throws ClassCastException if the component does not implement
   * FeedItemFootViewGroup_GeneratedInjector or this object is not a FeedItemFootViewGroup.
   */
  protected void inject() {
    ((FeedItemFootViewGroup_GeneratedInjector) generatedComponent()).injectFeedItemFootViewGroup(UnsafeCasts.<FeedItemFootViewGroup>unsafeCast(this));
  }
}
