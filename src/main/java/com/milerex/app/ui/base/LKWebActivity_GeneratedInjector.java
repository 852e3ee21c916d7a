/*
 * Declares one void method that takes an LKWebActivity instance to inject.
 */
package com.milerex.app.ui.base;

public interface LKWebActivity_GeneratedInjector {
  void injectLKWebActivity(LKWebActivity lKWebActivity);
}
