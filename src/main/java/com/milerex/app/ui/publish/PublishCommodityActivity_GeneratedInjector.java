/*
 * Declares the hook a component uses to inject a PublishCommodityActivity.
 */
package com.milerex.app.ui.publish;

public interface PublishCommodityActivity_GeneratedInjector {
  void injectPublishCommodityActivity(PublishCommodityActivity publishCommodityActivity);
}
