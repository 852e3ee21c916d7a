/*
 * HTTP request that also carries its caching policy and a flag for opting out of statistics.
 */
package com.milerex.service.dataservice.api;

import com.milerex.service.dataservice.cache.CacheType;
import com.milerex.service.dataservice.http.HttpRequest;

public interface ApiRequest extends HttpRequest {

    CacheType defaultCacheType();

    boolean disableStatistics();
}
