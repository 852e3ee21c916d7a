/*
 * Declares one void method that takes a DebugActivity instance to inject.
 */
package com.milerex.app.ui.about;

public interface DebugActivity_GeneratedInjector {
  void injectDebugActivity(DebugActivity debugActivity);
}
