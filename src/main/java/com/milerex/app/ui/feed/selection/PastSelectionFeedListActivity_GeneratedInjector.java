/*
 * Declares the call that injects members into a PastSelectionFeedListActivity.
 */
package com.milerex.app.ui.feed.selection;

public interface PastSelectionFeedListActivity_GeneratedInjector {
  void injectPastSelectionFeedListActivity(
      PastSelectionFeedListActivity pastSelectionFeedListActivity);
}
