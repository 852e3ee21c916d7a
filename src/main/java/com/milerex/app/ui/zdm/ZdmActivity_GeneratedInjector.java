/*
 * Declares a single method that takes a ZdmActivity to inject.
 */
package com.milerex.app.ui.zdm;

public interface ZdmActivity_GeneratedInjector {
    void injectZdmActivity(ZdmActivity zdmActivity);
}
