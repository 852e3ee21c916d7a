/*
 * Declares the hook a component uses to inject a NoticeListActivity.
 */
package com.milerex.app.ui.notice;

public interface NoticeListActivity_GeneratedInjector {
  void injectNoticeListActivity(NoticeListActivity noticeListActivity);
}
