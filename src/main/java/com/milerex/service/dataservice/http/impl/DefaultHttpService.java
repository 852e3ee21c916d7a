/*
 * Runs HTTP requests through one OkHttp client that can retry on a backup host via
 * ChangeDomainInterceptor. buildRequest() turns an HttpRequest into an OkHttp request with a
 * cache-busting timestamp, app identity headers and the HttpRequest itself as the tag. fetchData()
 * executes that request and folds the outcome into a BasicHttpResponse. exec() does this on a
 * bounded thread pool and reports to the handler on the main thread, execSync() does it on the
 * calling thread, and abort() cancels calls whose tag equals the given request.
 */
package com.milerex.service.dataservice.http.impl;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import androidx.core.util.Pair;

import com.milerex.lib.base.LibApplication;
import com.milerex.service.dataservice.RequestHandler;
import com.milerex.service.dataservice.http.BasicHttpResponse;
import com.milerex.service.dataservice.http.HttpRequest;
import com.milerex.service.dataservice.http.HttpResponse;
import com.milerex.service.dataservice.http.HttpService;
import com.milerex.util.Environment;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DefaultHttpService implements HttpService {
    private static final String TAG = "json service";

    private static final int KEEP_ALIVE = 1;
    private static final ThreadFactory sThreadFactory = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(1);

        public Thread newThread(Runnable r) {
            return new Thread(r, "Http Task #" + mCount.getAndIncrement());
        }
    };

    /**
     * The queue holds up to 128 waiting tasks; with all threads busy and the queue full, the
     * executor's default policy rejects a new task with an exception.
     */
    private static final BlockingQueue<Runnable> sPoolWorkQueue = new LinkedBlockingQueue<Runnable>(128);
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * On a 4-core device this gives 5 core threads and at most 9; threads beyond the core count
     * stop after KEEP_ALIVE, one second idle.
     */
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    private static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;
    private static final Executor THREAD_POOL_EXECUTOR;

    static {
        THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE,
                TimeUnit.SECONDS, sPoolWorkQueue, sThreadFactory);
    }

    private static DefaultHttpService instance;

    public static DefaultHttpService instance() {
        if (null == instance) {
            synchronized (DefaultHttpService.class) {
                if (null == instance) {
                    instance = new DefaultHttpService();
                }
            }
        }
        return instance;
    }

    private final OkHttpClient httpClient;
    /**
     * Stays "unknown" if the package lookup fails, and is sent as the x-app-version header.
     */
    private String appVersion = "unknown";

    private DefaultHttpService() {
        this.httpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new ChangeDomainInterceptor())
                .build();
        try {
            appVersion = String.valueOf(LibApplication.instance().getPackageManager()
                    .getPackageInfo(LibApplication.instance().getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {

        }
    }

    @Override
    public void exec(final HttpRequest req, final RequestHandler<HttpRequest, HttpResponse> handler) {
        new AsyncTask<Void, Void, HttpResponse>() {
            protected HttpResponse doInBackground(Void... params) {
                Request request = buildRequest(req);
                if (Environment.isDebugMode()) {
                    Log.i(TAG, "exec url: " + req.url());
                }
                return fetchData(request);
            }

            protected void onPostExecute(HttpResponse response) {
                // Only a 2xx status counts as success; network errors arrive from fetchData as 999
                // or 500, so they reach onRequestFailed.
                if (response.statusCode() / 100 == 2) {
                    handler.onRequestFinish(req, response);
                } else {
                    handler.onRequestFailed(req, response);
                }
            }

        }.executeOnExecutor(THREAD_POOL_EXECUTOR, new Void[0]);
    }


    @Override
    public HttpResponse execSync(HttpRequest req) {
        return fetchData(buildRequest(req));
    }

    @Override
    public void abort(HttpRequest req) {
        for (Call call : httpClient.dispatcher().queuedCalls()) {
            // Calls are matched by the tag buildRequest attached, so a request object can be
            // aborted whether its call is still queued or already running.
            if (call.request().tag().equals(req)) {
                call.cancel();
            }
        }
        for (Call call : httpClient.dispatcher().runningCalls()) {
            if (call.request().tag().equals(req)) {
                call.cancel();
            }
        }
    }

    private Request buildRequest(HttpRequest req) {
        // Appending the current millisecond time as _t makes each URL differ between calls; the
        // interceptor keeps this query when it moves the path to another host.
        String url = Uri.parse(req.url()).buildUpon().appendQueryParameter("_t", String.valueOf(System.currentTimeMillis())).build().toString();
        Request.Builder builder = new Request.Builder().url(url);

        // All headers sit in one try, so if any value lookup throws, for example for the account
        // token, the headers after it are skipped but the request still goes out.
        try {
            builder.header("x-source", Environment.source())
                    .addHeader("x-weibosource", Environment.weiboSource())
                    .addHeader("token", LibApplication.instance().accountService().token())
                    .addHeader("x-deviceid", Environment.deviceID())
                    .addHeader("x-device", "android")
                    .addHeader("x-platform", "app")
                    .addHeader("x-os-version", Build.VERSION.RELEASE)
                    .addHeader("x-app-version", appVersion)
                    .addHeader("x-model", Build.MODEL);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only POST and PUT carry req.body(); any other method gets a null body, which OkHttp
        // accepts only for methods that do not require a body.
        if ("POST".equals(req.method()) || "PUT".equals(req.method())) {
            builder.method(req.method(), req.body());
        } else {
            builder.method(req.method(), null);
        }
        return builder.tag(req).build();
    }

    private HttpResponse fetchData(Request req) {
        HttpResponse response;
        try {
            Response fetchResponse = httpClient.newCall(req).execute();
            Headers headers = fetchResponse.headers();
            Pair<String, String>[] targetHeaders = new Pair[headers.size()];
            for (int i = 0; i < headers.size(); i++) {
                targetHeaders[i] = new Pair(headers.name(i), headers.value(i));
            }
            // Non-2xx responses keep their status and headers but pass the body bytes as the
            // fourth constructor argument, where exception messages also go, and leave the third,
            // read back elsewhere as result(), null.
            if (fetchResponse.isSuccessful()) {
                response = new BasicHttpResponse(
                        fetchResponse.code(), Arrays.asList(targetHeaders), fetchResponse.body().bytes(), null
                );
            } else {
                response = new BasicHttpResponse(
                        fetchResponse.code(), Arrays.asList(targetHeaders), null, fetchResponse.body().bytes());
            }
        } catch (Exception e) {
            // Unknown hosts and refused connections map to status 999 and any other failure to
            // 500, each with no headers and the exception message; exec() treats both as failures.
            if (e instanceof UnknownHostException ||
                    e instanceof ConnectException) {
                response = new BasicHttpResponse(999, null, null, e.getMessage());

            } else {
                response = new BasicHttpResponse(
                        500, null, null, e.getMessage()
                );
            }
        }
        return response;
    }
}
