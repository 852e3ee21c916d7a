/*
 * Concrete API request, plus static factories for GET, POST, PUT and DELETE. Each factory resolves
 * a relative path against the current domain. Every factory except GET fixes the cache type to
 * DISABLED, leaves statistics on and adds no extra headers. POST and PUT bodies are UTF-8 form
 * streams.
 */
package com.milerex.service.dataservice.api;

import androidx.core.util.Pair;

import com.milerex.service.dataservice.cache.CacheType;
import com.milerex.service.dataservice.http.ApiDomainImpl;
import com.milerex.service.dataservice.http.BasicHttpRequest;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BasicApiRequest extends BasicHttpRequest implements ApiRequest {

    private CacheType defaultCacheType;
    private boolean disableStatistics;

    /**
     * The last two arguments carry a body length and a file path for uploads; the shorter
     * constructor passes 0 and null.
     */
    public BasicApiRequest(String url, String method, InputStream input, CacheType defaultCacheType, boolean disableStatistics, List<Pair<String, String>> headers, long inputTotal, String inputName) {
        super(url, method, input, headers, inputTotal, inputName);
        this.defaultCacheType = defaultCacheType;
        this.disableStatistics = disableStatistics;
    }

    public BasicApiRequest(String url, String method, InputStream input, CacheType defaultCacheType, boolean disableStatistics, List<Pair<String, String>> headers) {
        this(url, method, input, defaultCacheType, disableStatistics, headers, 0, null);
    }

    /**
     * A URL that begins with "http" is returned unchanged; anything else gets the current domain
     * as a prefix, so "/user" becomes curDomain() + "/user".
     */
    private static String getUrl(String url) {
        if(url.startsWith("http") || url.startsWith("https")){
            return url;
        }
        return ApiDomainImpl.instance().curDomain() + url;
    }

    /**
     * Only GET takes a cache type from the caller, and it sends no body.
     */
    public static ApiRequest mapiGet(String url, CacheType cacheType) {
        return new BasicApiRequest(getUrl(url), "GET", null, cacheType, false, null);
    }

    public static ApiRequest mapiPost(String url, String... params) {
        return new BasicApiRequest(getUrl(url), "POST", new ApiFormInputStream(params), CacheType.DISABLED, false, null);
    }

    /**
     * Flattens the map into key, value, key, value order for the varargs overload; a null map
     * yields an empty form.
     */
    public static ApiRequest mapiPost(String url, Map<String, String> params) {
        List<String> p = new ArrayList<>();
        if (params != null) {
            for (Map.Entry<String, String> en : params.entrySet()) {
                p.add(en.getKey());
                p.add(en.getValue());
            }
        }
        return mapiPost(url, (String[])p.toArray(new String[p.size()]));
    }

    /**
     * Uploads the file named by filePath; the body stream holds no fields, because a single
     * argument forms zero pairs.
     */
    public static ApiRequest mapiPostFile(String url, String filePath) {
        return new BasicApiRequest(getUrl(url), "POST", new ApiFormInputStream(""), CacheType.DISABLED, false, null, 0, filePath);
    }

    public static ApiRequest mapiPut(String url, String... params) {
        return new BasicApiRequest(getUrl(url), "PUT", new ApiFormInputStream(params), CacheType.DISABLED, false, null);
    }

    /**
     * Uses the same flattening as the map-based POST overload.
     */
    public static ApiRequest mapiPut(String url, Map<String, String> params) {
        List<String> p = new ArrayList<>();
        if (params != null) {
            for (Map.Entry<String, String> en : params.entrySet()) {
                p.add(en.getKey());
                p.add(en.getValue());
            }
        }
        return mapiPut(url, (String[])p.toArray(new String[p.size()]));
    }

    /**
     * PUT with no body.
     */
    public static ApiRequest mapiPut(String url) {
        return new BasicApiRequest(getUrl(url), "PUT", null, CacheType.DISABLED, false, null);
    }

    public static ApiRequest mapiDelete(String url) {
        return new BasicApiRequest(getUrl(url), "DELETE", null, CacheType.DISABLED, false, null);
    }

    @Override
    public CacheType defaultCacheType() {
        return defaultCacheType;
    }

    @Override
    public boolean disableStatistics() {
        return disableStatistics;
    }
}
