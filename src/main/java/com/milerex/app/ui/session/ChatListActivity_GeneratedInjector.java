/*
 * Declares the single hook a component implements to fill a ChatListActivity's injected fields.
 */
package com.milerex.app.ui.session;

public interface ChatListActivity_GeneratedInjector {
  void injectChatListActivity(ChatListActivity chatListActivity);
}
