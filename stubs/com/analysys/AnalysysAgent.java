// Stand-in for the Analysys analytics SDK (AnalysysAgent), which no registry serves. Nothing is
// collected or uploaded; only the id set through identify is kept, in memory, so that
// getDistinctId answers with it.
package com.analysys;

import android.content.Context;
import android.webkit.WebView;

import java.util.Map;

/**
 * Unlike the Analysys SDK, which collects and uploads events, every call here does nothing except
 * identify, whose id getDistinctId returns until the next identify, and interceptUrl, which claims
 * no URL.
 */
public final class AnalysysAgent {
    private static String distinctId = "";

    private AnalysysAgent() {
    }

    public static void init(Context context, AnalysysConfig config) {
    }

    public static void setUploadURL(Context context, String url) {
    }

    public static void setIntervalTime(Context context, int seconds) {
    }

    public static void setMaxEventSize(Context context, int size) {
    }

    public static void setDebugMode(Context context, int debugMode) {
    }

    public static void setAutomaticCollection(Context context, boolean isAuto) {
    }

    public static synchronized void identify(Context context, String distinctId) {
        AnalysysAgent.distinctId = distinctId;
    }

    public static void alias(Context context, String aliasId, String originalId) {
    }

    public static synchronized String getDistinctId(Context context) {
        return distinctId;
    }

    public static void registerSuperProperties(Context context, Map<String, Object> properties) {
    }

    public static void track(Context context, String eventName, Map<String, Object> properties) {
    }

    public static void setPushID(Context context, String provider, String pushId) {
    }

    public static void trackCampaign(Context context, String campaign, boolean isClick) {
    }

    public static void setHybridModel(Context context, WebView webView) {
    }

    public static void resetHybridModel(Context context, WebView webView) {
    }

    public static boolean interceptUrl(Context context, String url, WebView webView) {
        return false;
    }
}
