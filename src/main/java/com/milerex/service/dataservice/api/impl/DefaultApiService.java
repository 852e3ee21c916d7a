/*
 * Runs API requests through a cache-then-network state machine, keeping one Session per in-flight
 * request in runningSession. exec() sends NORMAL, HOURLY and DAILY requests to the cache first and
 * every other type straight to HTTP. The cache handler either answers from a fresh entry or moves
 * the session on to HTTP. The HTTP handler answers from the body, falls back to a stale cached
 * entry, or for CRITICAL requests asks the cache before failing. Each callback checks that its
 * session is still registered and in the expected status, so results arriving after abort() or a
 * state change are dropped; successful HTTP bodies are written to the cache on the daemon looper.
 */
package com.milerex.service.dataservice.api.impl;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.milerex.lib.base.LibApplication;
import com.milerex.model.SimpleMsg;
import com.milerex.service.dataservice.Request;
import com.milerex.service.dataservice.RequestHandler;
import com.milerex.service.dataservice.api.ApiRequest;
import com.milerex.service.dataservice.api.ApiResponse;
import com.milerex.service.dataservice.api.ApiService;
import com.milerex.service.dataservice.api.SimpleApiRequestHandler;
import com.milerex.service.dataservice.cache.CacheResponse;
import com.milerex.service.dataservice.cache.CacheService;
import com.milerex.service.dataservice.cache.CacheType;
import com.milerex.service.dataservice.http.FormInputStream;
import com.milerex.service.dataservice.http.HttpRequest;
import com.milerex.service.dataservice.http.HttpResponse;
import com.milerex.service.dataservice.http.HttpService;
import com.milerex.service.dataservice.http.impl.DefaultHttpService;
import com.milerex.service.dataservice.util.BlockingItem;
import com.milerex.service.dataservice.util.Daemon;
import com.milerex.util.Environment;

import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class DefaultApiService implements ApiService {

    private static final String TAG = "api";

    private static DefaultApiService instance;
    private CacheService cache;
    private HttpService http;

    private DefaultApiService() {

    }

    public static DefaultApiService instance() {
        if (instance == null) {
            synchronized (DefaultApiService.class) {
                if (instance == null) {
                    instance = new DefaultApiService();
                }
            }
        }
        return instance;
    }

    /**
     * The cache is fetched from the application on first use and reused after that.
     */
    public synchronized CacheService cache() {
        if (cache == null) {
            cache = LibApplication.instance().cacheService();
        }
        return cache;
    }

    private synchronized HttpService http() {
        if (http == null) {
            http = DefaultHttpService.instance();
        }
        return http;
    }

    /**
     * Keyed by request. The two-argument remove(request, s) used throughout removes only this
     * exact session, so a newer session for the same key is left in place.
     */
    private final ConcurrentHashMap<ApiRequest, Session> runningSession = new ConcurrentHashMap<>();

    /**
     * Performs cache writes on the daemon looper rather than in the callback. Each message carries
     * a Session whose writeToCache holds the raw successful body, which is stored with the current
     * wall-clock time.
     */
    private final Handler dhandler = new Handler(Daemon.looper()) {
        @Override
        public void handleMessage(Message msg) {
            Session s = (Session)msg.obj;
            if (s.writeToCache != null) {
                cache().put(s.request, s.writeToCache, System.currentTimeMillis());
            }
        }
    };

    /**
     * Receives cache lookups made either on the first look (STATUS_EXEC_CACHE) or during the
     * CRITICAL fallback (STATUS_NETWORK_FAIL_CHECK_CACHE); start and progress events are ignored.
     */
    private final RequestHandler<Request, CacheResponse> cacheHandler = new RequestHandler<Request, CacheResponse>() {

        @Override
        public void onRequestStart(Request request) {

        }

        @Override
        public void onRequestProgress(Request request, int completed, int total) {

        }

        @Override
        public void onRequestFinish(Request request, CacheResponse response) {
            Session s = runningSession.get(request);
            // Drops late results for sessions that were aborted or have already moved to another
            // status.
            if (s == null || s.status != Session.STATUS_EXEC_CACHE && s.status != Session.STATUS_NETWORK_FAIL_CHECK_CACHE) {
                return;
            }
            // Kept so that a later HTTP failure can still fall back to this entry, even if it
            // turns out to be stale.
            s.cacheResponse = response;
            ApiResponse apiResponse = null;
            ApiRequest req = (ApiRequest)request;
            try {
                byte[] responseBody = (byte[])response.result();
                // Freshness is checked only on the first look; during the CRITICAL fallback any
                // cached entry is accepted whatever its age.
                if (s.status == Session.STATUS_EXEC_CACHE) {
                    if (req.defaultCacheType() == CacheType.NORMAL || req.defaultCacheType() == CacheType.HOURLY || req.defaultCacheType() == CacheType.DAILY) {
                        long now = System.currentTimeMillis();
                        // A negative interval means the entry is dated in the future and counts as
                        // expired. NORMAL allows 300,000 ms, HOURLY allows 3,600,000 ms, and DAILY
                        // accepts anything stored since the start of today.
                        long interval = now - response.time();
                        long today = today(now);
                        boolean expired = false;
                        if (req.defaultCacheType() == CacheType.NORMAL) {
                            expired = interval < 0 || interval > 5 * 60 * 1000;
                        } else if (req.defaultCacheType() == CacheType.HOURLY) {
                            expired = interval < 0 || interval > 60 * 60 * 1000;
                        } else if (req.defaultCacheType() == CacheType.DAILY) {
                            expired = interval < 0 || response.time() < today;
                        } else {
                            throw new RuntimeException("unknown cache type " + req.defaultCacheType());
                        }
                        if (expired) {
                            // The entry has expired, so the request goes to the network while
                            // cacheResponse stays set for fallback.
                            s.status = Session.STATUS_EXEC_HTTP;
                            http().exec(req, httpHandler);
                            if (Environment.isDebugMode()) {
                                Log.d(TAG, "expired (cache." + req.defaultCacheType() + ") " + request.url());
                            }
                            return;
                        }
                    }
                }
                // A null body throws here and is handled by the catch; the stored code and data
                // are replayed with empty headers.
                JSONObject json = new JSONObject(new String(responseBody));
                int code = json.optInt("code");
                JSONObject result = json.optJSONObject("data");
                apiResponse = new BasicApiResponse(code, Collections.<Pair<String,String>>emptyList(), result, null);
            } catch (Exception ex) {
                Log.e(TAG, "exception when processing cached data, ignored", ex);
                // When the cache entry is unreadable, the first look goes to HTTP, while the
                // CRITICAL fallback fails with the earlier HTTP response saved in httpResponse.
                if (s.status == Session.STATUS_EXEC_CACHE) {
                    s.status = Session.STATUS_EXEC_HTTP;
                    http().exec(req, httpHandler);
                } else {
                    runningSession.remove(request, s);
                    s.handler.onRequestFailed(req, new BasicApiResponse(s.httpResponse.statusCode(), s.httpResponse.headers(), null, s.httpResponse.error()));
                }
                return;
            }

            runningSession.remove(request, s);
            s.handler.onRequestFinish(req, apiResponse);
            if (Environment.isDebugMode()) {
                Log.d(TAG, "finish (cache." + req.defaultCacheType() + ") " + request.url());
            }
        }

        @Override
        public void onRequestFailed(Request request, CacheResponse response) {
            Session s = runningSession.get(request);
            if (s == null) {
                return;
            }
            s.cacheResponse = response;
            if (s.status == Session.STATUS_EXEC_CACHE) {
                s.status = Session.STATUS_EXEC_HTTP;
                http().exec((ApiRequest) request, httpHandler);
                return;
            } else if (s.status == Session.STATUS_NETWORK_FAIL_CHECK_CACHE) {
                ApiResponse apiResponse = new BasicApiResponse(s.httpResponse.statusCode(), s.httpResponse.headers(), null, s.httpResponse.error());
                runningSession.remove(request, s);
                s.handler.onRequestFailed((ApiRequest) request, apiResponse);
                if (Environment.isDebugMode()) {
                    Log.d(TAG, "fail (cache.CRITICAL) " + request.url());
                }
            }
        }
    };

    // start of the current day in UTC+8
    private long today(long now) {
        // Shifts by 28,800,000 ms, rounds down to a multiple of 86,400,000, then shifts back. For
        // example, now = 100,000,000 gives 128,800,000 − 42,400,000 − 28,800,000 = 57,600,000.
        now += 8 * 3600 * 1000;
        return now - now % (86400 * 1000) - 8 * 3600 * 1000;
    }

    /**
     * Acts on network results only while the session is in STATUS_EXEC_HTTP.
     */
    private final RequestHandler<HttpRequest, HttpResponse> httpHandler = new RequestHandler<HttpRequest, HttpResponse>() {

        @Override
        public void onRequestStart(HttpRequest request) {
            Session s = runningSession.get(request);
            if (s == null || s.status != Session.STATUS_EXEC_HTTP) {
                return;
            }
            // Stored negated so that adding the elapsed clock at finish gives the duration in ms:
            // a start at 10,000 and a finish at 10,250 give 250. If the start was never seen, time
            // stays 0.
            s.time = -SystemClock.elapsedRealtime();
        }

        @Override
        public void onRequestProgress(HttpRequest request, int completed, int total) {
            Session s = runningSession.get(request);
            if (s == null || s.status != Session.STATUS_EXEC_HTTP) {
                return;
            }
            // Progress is forwarded to the caller unchanged.
            s.handler.onRequestProgress((ApiRequest)request, completed, total);
        }

        @Override
        public void onRequestFinish(HttpRequest request, HttpResponse response) {
            Session s = runningSession.get(request);
            if (s == null || s.status != Session.STATUS_EXEC_HTTP) {
                return;
            }
            // Saved so that a later CRITICAL cache fallback can report this response if the cache
            // also fails.
            s.httpResponse = response;
            if (s.time < 0) {
                s.time += SystemClock.elapsedRealtime();
            }
            ApiRequest req = (ApiRequest)request;
            ApiResponse apiResponse = null;
            ApiResponse errorResponse = null;
            // Success is decided by the body's own "code", not the HTTP status, and a missing code
            // reads as 0. So 200 passes, while 404 or 0 fail the 2xx test.
            byte[] responseBody = (byte[]) response.result();
            try {
                JSONObject json = new JSONObject(new String(responseBody));
                int code = json.optInt("code");
                JSONObject result = json.optJSONObject("data");
                if (code / 100 != 2) {
                    runningSession.remove(request, s);
                    // The raw body becomes the error so that message() can read the server's
                    // "data" object. A body with a failing code is not cached and does not fall
                    // back to the cache.
                    apiResponse = new BasicApiResponse(code, response.headers(), null, responseBody);
                    s.handler.onRequestFailed(req, apiResponse);
                    return;
                }
                apiResponse = new BasicApiResponse(code, response.headers(), result, null);
            } catch (Exception e) {
                SimpleMsg simpleMsg = new SimpleMsg(500, "数据格式错误", "数据格式错误");
                errorResponse = new BasicApiResponse(500, response.headers(), null, simpleMsg);
                Toast.makeText(LibApplication.instance(), simpleMsg.getMsg(), Toast.LENGTH_SHORT).show();
                apiResponse = null;
                // assign null to prevent write to cache
                responseBody = null;
            }
            // On success the caller is notified first, and then the same raw body is queued for
            // caching, whatever the request's cache type.
            if (apiResponse != null) {
                runningSession.remove(request, s);
                s.handler.onRequestFinish(req, apiResponse);
                s.writeToCache = responseBody;
                dhandler.sendMessage(dhandler.obtainMessage(1, s));
                if (Environment.isDebugMode()) {
                    Log.d(TAG, "finish (" + request.method() + "," + apiResponse.statusCode() + "," + s.time + "ms)" + " " + request.url());
                    if (request.input() instanceof FormInputStream) {
                        Log.d(TAG, "    " + ((FormInputStream) request.input()).toString());
                    }
                }
                return;
            }
            // Cacheable types reuse whatever entry the first look found, even one judged expired;
            // a missing or unreadable entry falls through.
            if ((req.defaultCacheType() == CacheType.NORMAL || req.defaultCacheType() == CacheType.HOURLY || req.defaultCacheType() == CacheType.DAILY)
                    && s.cacheResponse != null) {
                try {
                    byte[] cached = (byte[])s.cacheResponse.result();
                    JSONObject json = new JSONObject(new String(cached));
                    int code = json.optInt("code");
                    JSONObject result = json.optJSONObject("data");
                    apiResponse = new BasicApiResponse(code, Collections.<Pair<String,String>>emptyList(), result, null);
                    runningSession.remove(request, s);
                    s.handler.onRequestFinish(req, apiResponse);
                    if (Environment.isDebugMode()) {
                        Log.d(TAG, "finish (cache." + req.defaultCacheType() + ") " + request.url());
                        Log.d(TAG, "    expired cache is also accepted when http fail");
                    }
                    return;
                } catch (Exception ex) {
                    // ignore
                }
            }
            // CRITICAL requests consult the cache only after the network has failed.
            if (req.defaultCacheType() == CacheType.CRITICAL) {
                s.status = Session.STATUS_NETWORK_FAIL_CHECK_CACHE;
                cache().exec(request, cacheHandler);
                return;
            }
            // No fallback applied, so the request fails with the 500 data-format response built in
            // the catch.
            runningSession.remove(request, s);
            s.handler.onRequestFailed(req, errorResponse);
            if (Environment.isDebugMode()) {
                Log.d(TAG, "fail (" + request.method() + "," + errorResponse.statusCode() + "," + s.time + "ms)" + " " + request.url());
                if (request.input() instanceof FormInputStream) {
                    Log.d(TAG, "    " + ((FormInputStream) request.input()).toString());
                }
                Object err = errorResponse.error();
                if (err instanceof SimpleMsg) {
                    Log.d(TAG, "    " + err);
                }
            }
        }

        @Override
        public void onRequestFailed(HttpRequest request, HttpResponse response) {
            Session s = runningSession.get(request);
            if (s == null || s.status != Session.STATUS_EXEC_HTTP) {
                return;
            }
            ApiRequest req = (ApiRequest)request;
            s.httpResponse = response;
            ApiResponse apiResponse = null;
            if (req.defaultCacheType() == CacheType.NORMAL || req.defaultCacheType() == CacheType.HOURLY || req.defaultCacheType() == CacheType.DAILY) {
                if (s.cacheResponse != null) {
                    try {
                        byte[] cached = (byte[])s.cacheResponse.result();
                        if (cached != null) {
                            JSONObject json = new JSONObject(new String(cached));
                            int code = json.optInt("code");
                            JSONObject result = json.optJSONObject("data");
                            apiResponse = new BasicApiResponse(code, Collections.<Pair<String,String>>emptyList(), result, null);
                        }
                    } catch (Exception ex) {
                        // ignore
                    }
                }
                if (apiResponse != null) {
                    runningSession.remove(request, s);
                    s.handler.onRequestFinish(req, apiResponse);
                    if (Environment.isDebugMode()) {
                        Log.d(TAG, "finish (cache." + req.defaultCacheType() + ") " + request.url());
                        Log.d(TAG, "    expired cache is also accepted when http fail");
                    }
                    return;
                }
            }
            if (req.defaultCacheType() == CacheType.CRITICAL) {
                s.status = Session.STATUS_NETWORK_FAIL_CHECK_CACHE;
                cache().exec(request, cacheHandler);
                return;
            }
            apiResponse = new BasicApiResponse(response.statusCode(), response.headers(), null, response.error());
            runningSession.remove(request, s);
            s.handler.onRequestFailed(req, apiResponse);
            if (Environment.isDebugMode()) {
                Log.d(TAG, "fail (" + request.method() + "," + response.statusCode() + "," + s.time + "ms)" + " " + request.url());
                if (request.input() instanceof FormInputStream) {
                    Log.d(TAG, "    " + ((FormInputStream) request.input()).toString());
                }
                Log.d(TAG, "    " + response.error());
            }
        }
    };

    @Override
    public void exec(ApiRequest req, RequestHandler<ApiRequest, ApiResponse> handler) {
        if (req.defaultCacheType() == CacheType.NORMAL || req.defaultCacheType() == CacheType.HOURLY || req.defaultCacheType() == CacheType.DAILY) {
            Session s = new Session(req, handler);
            if (runningSession.putIfAbsent(req, s) == null) {
                s.status = Session.STATUS_EXEC_CACHE;
                cache().exec(req, cacheHandler);
            } else {
                Log.e(TAG, "cannot exec duplicate request (same instance)");
            }
        } else {
            Session s = new Session(req, handler);
            if (runningSession.putIfAbsent(req, s) == null) {
                s.status = Session.STATUS_EXEC_HTTP;
                http().exec(req, httpHandler);
            } else {
                Log.e(TAG, "cannot exec duplicate request (same instance)");
            }
        }
    }

    @Override
    public ApiResponse execSync(ApiRequest request) {
        Log.w(TAG, "MApiService.execSync() is a temporary solution, use it as your own risk (TIP: do not try to abort sync request)");
        final BlockingItem<ApiResponse> item = new BlockingItem<>();
        exec(request, new SimpleApiRequestHandler() {

            @Override
            public void onRequestFinish(ApiRequest request, ApiResponse response) {
                item.put(response);
            }

            @Override
            public void onRequestFailed(ApiRequest request, ApiResponse response) {
                item.put(response);
            }
        });
        try {
            return item.take();
        } catch (Exception e) {
            return new BasicApiResponse(0, Collections.<Pair<String,String>>emptyList(), null, e);
        }
    }

    @Override
    public void abort(@NonNull ApiRequest req) {
        Session s = runningSession.get(req);
        if (s != null) {
            runningSession.remove(req, s);
            if (s.status == Session.STATUS_EXEC_HTTP) {
                http().abort(req);
            } else if (s.status == Session.STATUS_EXEC_CACHE) {
                if (Environment.isDebugMode()) {
                    Log.d(TAG, "abort (cache." + req.defaultCacheType() + ") " + req.url());
                }
            }
            s.status = Session.STATUS_INVALID;
        }
    }

    /**
     * Per-request state that moves between the STATUS_ values; STATUS_INVALID is set only by
     * abort().
     */
    private static class Session {

        static final int STATUS_INVALID = 0;
        static final int STATUS_EXEC_CACHE = 1;
        static final int STATUS_EXEC_HTTP = 2;
        static final int STATUS_NETWORK_FAIL_CHECK_CACHE = 3;

        public ApiRequest request;
        public RequestHandler<ApiRequest, ApiResponse> handler;
        public int status;
        /**
         * Holds a negative start stamp while HTTP runs and the elapsed milliseconds after it
         * finishes.
         */
        public long time;
        /**
         * Raw successful body waiting for the daemon cache write.
         */
        public byte[] writeToCache;
        /**
         * Latest cache result seen, used as the fallback when HTTP fails.
         */
        public CacheResponse cacheResponse;
        public HttpResponse httpResponse;

        public Session(ApiRequest req, RequestHandler<ApiRequest, ApiResponse> handler) {
            this.request = req;
            this.handler = handler;
            // A null handler is replaced with a SimpleApiRequestHandler so that callbacks can
            // always be invoked.
            if (this.handler == null) {
                this.handler = new SimpleApiRequestHandler();
            }
        }
    }
}
