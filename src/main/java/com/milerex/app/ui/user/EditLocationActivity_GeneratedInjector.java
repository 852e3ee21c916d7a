/*
 * Declares a single method that takes an EditLocationActivity to inject.
 */
package com.milerex.app.ui.user;

public interface EditLocationActivity_GeneratedInjector {
    void injectEditLocationActivity(EditLocationActivity editLocationActivity);
}
