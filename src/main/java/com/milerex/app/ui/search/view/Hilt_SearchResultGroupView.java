/*
 * FrameLayout base for SearchResultGroupView that injects its fields while the view is being
 * constructed. Each of the four constructors calls the matching FrameLayout constructor and then
 * inject(). inject() reaches the component through generatedComponent(), which builds a
 * ViewComponentManager on first use. It casts that component to
 * SearchResultGroupView_GeneratedInjector and passes this view in, so injected fields are ready
 * before any subclass constructor body runs.
 */
package com.milerex.app.ui.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchResultGroupView extends FrameLayout implements
        GeneratedComponentManager<Object> {
  /**
   * Null until componentManager() is first called; created lazily and then reused for the life of
   * the view.
   */
  private ViewComponentManager componentManager;

  Hilt_SearchResultGroupView(Context context) {
    super(context);
    inject();
  }

  Hilt_SearchResultGroupView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_SearchResultGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  Hilt_SearchResultGroupView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Subclasses may override this to return a different manager. It is called at most once per view
   * through componentManager().
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  protected final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // The cast fails with ClassCastException during construction if the component does not
    // implement SearchResultGroupView_GeneratedInjector.
    SearchResultGroupView_GeneratedInjector injector = (SearchResultGroupView_GeneratedInjector) generatedComponent();
    // unsafeCast lets this abstract base pass itself as the concrete SearchResultGroupView without
    // a compile-time check.
    injector.injectSearchResultGroupView(
            UnsafeCasts.<SearchResultGroupView>unsafeCast(this));
  }
}
