/*
 * Declares the hook a component uses to inject a LoginActivity.
 */
package com.milerex.app.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
