package com.milerex.service.dataservice.cache;

import com.milerex.service.dataservice.Response;

/**
 * CacheResponse 主要用于 CacheService 接口
 */
public interface CacheResponse extends Response {
    long time();
}
