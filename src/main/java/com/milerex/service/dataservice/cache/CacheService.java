/*
 * Declares a request-keyed cache on the generic data service: synchronous get, put and touch with
 * an expiry, a stored-time lookup, removal and clear.
 */
package com.milerex.service.dataservice.cache;

import com.milerex.service.dataservice.DataService;
import com.milerex.service.dataservice.Request;

public interface CacheService extends DataService<Request, CacheResponse> {

    // 同步方法。
    Object get(Request req);

    boolean put(Request req, Object obj, long expires);

    boolean touch(Request req, long expires);

    long getTime(Request req);

    void remove(Request req);

    void clear();
}
