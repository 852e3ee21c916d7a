/*
 * Dagger factory for GsonManager. It calls gson() on the AppModule.INSTANCE object and fails with
 * NullPointerException if the result is null. The factory itself is a single lazily created
 * instance.
 */
package com.milerex.hilt.module;

import com.milerex.manager.GsonManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AppModule_GsonFactory implements Factory<GsonManager> {
  @Override
  public GsonManager get() {
    return gson();
  }

  public static AppModule_GsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Each call goes back to the module method, so any caching is left to AppModule or the binding's
  // scope.
  public static GsonManager gson() {
    return Preconditions.checkNotNull(AppModule.INSTANCE.gson(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final AppModule_GsonFactory INSTANCE = new AppModule_GsonFactory();
  }
}
