/*
 * Declares the call through which a generated component injects a TopicFeedActivity's members.
 */
package com.milerex.app.ui.feed;

public interface TopicFeedActivity_GeneratedInjector {
  void injectTopicFeedActivity(TopicFeedActivity topicFeedActivity);
}
