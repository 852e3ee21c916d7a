/*
 * Exposes an analytics call to React Native JavaScript: each event call builds a statistics event
 * from page, type and name and hands it to the application's statistics service.
 */
package com.milerex.util;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.milerex.app.ui.base.MainApplication;
import com.milerex.service.statistics.StatisticsEvent;

public class UtilsModule extends ReactContextBaseJavaModule {

    public UtilsModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // JavaScript finds this module under this exact name, so renaming it breaks existing
        // callers.
        return "UtilsModule";
    }

    @ReactMethod
    public void event(String page, String eventType, String name) {
        // Arguments are passed straight through without checks, so null values from JavaScript
        // reach the builder as they are.
        StatisticsEvent event = new StatisticsEvent.Builder().page(page).eventType(eventType).name(name).build();

        MainApplication.instance().statisticsService().event(event);
    }
}
