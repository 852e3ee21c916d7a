/*
 * Counts consecutive failed calls, meaning no response or a status of 400 and up. Once three have
 * failed in a row on the default API root while ApiDomainImpl still points there, it asks
 * ApiDomainImpl to pick another host and replays the request once against that host. Any
 * successful call resets the counter.
 */
package com.milerex.service.dataservice.http.impl;

import com.milerex.service.dataservice.http.ApiDomainImpl;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ChangeDomainInterceptor implements Interceptor {

    private static final String DEFAULT_API_ROOT = "http://www.app-host.example/api/v2";

    private final int BACKUP_THRESHOLD = 3;
    /**
     * Shared by every call through this interceptor and not synchronized; past the threshold it
     * keeps growing until a call succeeds.
     */
    private int mRetryTimes = 0;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Response response = doRequest(chain, request);
        if (null == response || response.code() >= 400) {
            String oldUrl = request.url().toString();

            mRetryTimes++;
            // 连续失败达到阈值且仍在使用默认域名时，切换到备用域名重试
            if (mRetryTimes >= BACKUP_THRESHOLD && oldUrl.startsWith(DEFAULT_API_ROOT)) {
                if (DEFAULT_API_ROOT.equals(ApiDomainImpl.instance().curDomain())) {
                    // For example, a URL of DEFAULT_API_ROOT plus "/user?_t=5" keeps "/user?_t=5",
                    // which is appended to the new root.
                    String path = oldUrl.substring(DEFAULT_API_ROOT.length());

                    ApiDomainImpl.instance().update(null);
                    if (null != response) {
                        response.close();
                    }
                    response = doRequest(chain, chain.request().newBuilder().url(ApiDomainImpl.instance().curDomain() + path).build());
                }
            }
        } else {
            mRetryTimes = 0;
        }

        return response;
    }

    private Response doRequest(Chain chain, Request request) {
        Response response = null;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }
}
