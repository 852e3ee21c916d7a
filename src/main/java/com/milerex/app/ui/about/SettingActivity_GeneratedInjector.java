/*
 * Declares one void method that takes a SettingActivity instance to inject.
 */
package com.milerex.app.ui.about;

public interface SettingActivity_GeneratedInjector {
  void injectSettingActivity(SettingActivity settingActivity);
}
