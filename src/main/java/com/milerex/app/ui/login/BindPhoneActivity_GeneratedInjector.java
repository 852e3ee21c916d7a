/*
 * Declares the hook a component uses to inject a BindPhoneActivity.
 */
package com.milerex.app.ui.login;

public interface BindPhoneActivity_GeneratedInjector {
  void injectBindPhoneActivity(BindPhoneActivity bindPhoneActivity);
}
