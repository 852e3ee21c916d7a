/*
 * Base LinearLayout for FeedInfoFooterView that injects its Hilt dependencies while the view is
 * being built. Every constructor calls inject(). inject() asks the lazily created
 * ViewComponentManager for the view's component, casts it to FeedInfoFooterView_GeneratedInjector
 * and passes this view in. As a result, injected fields are set before the subclass constructor
 * body runs.
 */
package com.milerex.app.ui.feed.info;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/** A class extending {@link LinearLayout} with members injected via Hilt. */
public abstract class Hilt_FeedInfoFooterView extends LinearLayout implements GeneratedComponentManager<Object> {
  private ViewComponentManager componentManager;

  Hilt_FeedInfoFooterView(Context context) {
    super(context);
    inject();
  }

  Hilt_FeedInfoFooterView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_FeedInfoFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  Hilt_FeedInfoFooterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The false flag builds a view component without fragment bindings; a subclass may override this
   * method to supply another manager.
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  protected final ViewComponentManager componentManager() {
    // The manager is created lazily because inject() first needs it from inside the constructors.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    ((FeedInfoFooterView_GeneratedInjector) generatedComponent()).injectFeedInfoFooterView(UnsafeCasts.unsafeCast(this));
  }
}
