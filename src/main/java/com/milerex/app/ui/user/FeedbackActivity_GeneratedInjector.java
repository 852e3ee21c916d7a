/*
 * Declares a single method that takes a FeedbackActivity to inject.
 */
package com.milerex.app.ui.user;

public interface FeedbackActivity_GeneratedInjector {
    void injectFeedbackActivity(FeedbackActivity feedbackActivity);
}
