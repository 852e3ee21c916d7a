/*
 * Declares a single method that fills a ZdmCommentListActivity's injected members.
 */
package com.milerex.app.ui.zdm.detail;

public interface ZdmCommentListActivity_GeneratedInjector {
  void injectZdmCommentListActivity(ZdmCommentListActivity zdmCommentListActivity);
}
