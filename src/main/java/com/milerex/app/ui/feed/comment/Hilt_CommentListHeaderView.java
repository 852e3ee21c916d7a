/*
 * Base FrameLayout for the comment list header view that injects its members as soon as it is
 * built. Every constructor calls the matching super constructor and then inject, which gets the
 * view's generated component from a lazily created ViewComponentManager and casts it to the header
 * view's injector interface. Subclasses may supply a different manager by overriding
 * createComponentManager.
 */
package com.milerex.app.ui.feed.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CommentListHeaderView extends FrameLayout implements GeneratedComponentManager<Object> {
  private ViewComponentManager componentManager;

  Hilt_CommentListHeaderView(Context context) {
    super(context);
    // Injection runs here, before the body of any subclass constructor executes.
    inject();
  }

  Hilt_CommentListHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_CommentListHeaderView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  Hilt_CommentListHeaderView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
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

  /**
   * @return The component manager, created on first use.
   */
  protected final ViewComponentManager componentManager() {
    // Built on first call and reused afterwards, so generatedComponent always goes through one
    // manager for this view.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * Invoked from each constructor; the unchecked cast assumes this object is a
   * CommentListHeaderView.
   */
  protected void inject() {
    ((CommentListHeaderView_GeneratedInjector) generatedComponent()).injectCommentListHeaderView(UnsafeCasts.<CommentListHeaderView>unsafeCast(this));
  }
}
