/*
 * Base LinearLayout that injects FeedInfoDealBuyBar members as soon as it is constructed. Each
 * constructor delegates to the matching LinearLayout constructor and then calls inject. inject
 * fetches the component from a ViewComponentManager that is created on first need, casts it to
 * FeedInfoDealBuyBar_GeneratedInjector and passes this object as a FeedInfoDealBuyBar.
 */
package com.milerex.app.ui.feed.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FeedInfoDealBuyBar extends LinearLayout implements GeneratedComponentManager<Object> {
  private ViewComponentManager componentManager;

  Hilt_FeedInfoDealBuyBar(Context context) {
    super(context);
    inject();
  }

  Hilt_FeedInfoDealBuyBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_FeedInfoDealBuyBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  Hilt_FeedInfoDealBuyBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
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
    // The manager is made on the first call, normally from inside inject, and the same one is
    // returned after that.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * This finishes before the FeedInfoDealBuyBar constructor body, so viewModel is usable there.
   * The cast relies on every concrete subclass being a FeedInfoDealBuyBar.
   */
  protected void inject() {
    ((FeedInfoDealBuyBar_GeneratedInjector) generatedComponent()).injectFeedInfoDealBuyBar((FeedInfoDealBuyBar) UnsafeCasts.<FeedInfoDealBuyBar>unsafeCast(this));
  }
}
