/*
 * Declares the call through which a generated component injects a FeedDealMsgActivity's members.
 */
package com.milerex.app.ui.feed;

public interface FeedDealMsgActivity_GeneratedInjector {
  void injectFeedDealMsgActivity(FeedDealMsgActivity feedDealMsgActivity);
}
