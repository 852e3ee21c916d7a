/*
 * Declares the hook a component uses to inject an AllGroupActivity.
 */
package com.milerex.app.ui.group;

public interface AllGroupActivity_GeneratedInjector {
  void injectAllGroupActivity(AllGroupActivity allGroupActivity);
}
