/*
 * Declares one void method that takes an UpdateActivity instance to inject.
 */
package com.milerex.app.ui.about;

public interface UpdateActivity_GeneratedInjector {
  void injectUpdateActivity(UpdateActivity updateActivity);
}
