/*
 * Dagger factory for the HiltActivityContext binding. get() takes a Context from its provider and
 * passes it, together with the held ActivityModule, to the module's activityContext method. A null
 * result is rejected.
 */
package com.milerex.hilt.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityModule_ActivityContextFactory implements Factory<HiltActivityContext> {
  // The module instance whose activityContext method builds the result. It is passed in rather
  // than reached through a static instance.
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ActivityContextFactory(ActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HiltActivityContext get() {
    return activityContext(module, contextProvider.get());
  }

  public static ActivityModule_ActivityContextFactory create(ActivityModule module,
      Provider<Context> contextProvider) {
    return new ActivityModule_ActivityContextFactory(module, contextProvider);
  }

  public static HiltActivityContext activityContext(ActivityModule instance, Context context) {
    // If the module method returns null, this throws NullPointerException with the message below
    // instead of injecting the null.
    return Preconditions.checkNotNull(instance.activityContext(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
