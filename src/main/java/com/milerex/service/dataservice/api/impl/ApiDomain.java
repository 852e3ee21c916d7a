/*
 * Contract for the API host: constants for the base URL parts, the current domain, a per-URL
 * availability check, and an asynchronous update that reports success or failure.
 */
package com.milerex.service.dataservice.api.impl;

public interface ApiDomain {

    String SCHEME = "http://";
    String LOCAL_PATH = "/api/v2";
    String LOCAL_DOMAIN = "www.app.example";
    String LOCAL_DOMAIN_V2 = "www.app-v2.example";

    interface OnUpdateListener {

        void onUpdateFinish(boolean success);
    }

    String curDomain();

    boolean isDomainAvailable(String url);

    void update(OnUpdateListener listener);
}
