/*
 * Declares one void method that takes a MainApplication instance to inject.
 */
package com.milerex.app.ui.base;

public interface MainApplication_GeneratedInjector {
  void injectMainApplication(MainApplication mainApplication);
}
