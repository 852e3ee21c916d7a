/*
 * Enumerates cache policies a request can select; the domain probing code uses DISABLED.
 */
package com.milerex.service.dataservice.cache;

public enum CacheType {
    DISABLED,
    NORMAL,
    HOURLY,
    DAILY,
    CRITICAL
}
