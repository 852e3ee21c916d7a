/*
 * Declares the hook a component uses to inject a MyNotificationActivity.
 */
package com.milerex.app.ui.notification;

public interface MyNotificationActivity_GeneratedInjector {
  void injectMyNotificationActivity(MyNotificationActivity myNotificationActivity);
}
