/*
 * Declares the call through which a generated component injects a FeatureFeedsActivity's members.
 */
package com.milerex.app.ui.feature;

public interface FeatureFeedsActivity_GeneratedInjector {
  void injectFeatureFeedsActivity(FeatureFeedsActivity featureFeedsActivity);
}
