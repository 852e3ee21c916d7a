/*
 * Counts failed responses (status 400 or above) across calls. From the third failure in a row, it
 * refreshes the API domain and retries once against the new domain, keeping the path after
 * "/api/v2/".
 */
package com.milerex.app.api.interceptor

import com.milerex.app.api.ApiDomainImpl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class ChangeDomainInterceptor: Interceptor {

    /**
     * Shared by every request through this instance. A success resets it, so it counts failures in
     * a row.
     */
    private var mRetryTimes: Int = 0
    private val BACKUP_THRESHOLD = 3

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = doRequest(chain, request)

        // request failed
        if (response.code() >= 400) {
            mRetryTimes++
            if (mRetryTimes >= BACKUP_THRESHOLD) {
                // update domain
                val url = chain.request().url().toString()
                ApiDomainImpl.getInstance().update(null)
                val domain = ApiDomainImpl.getInstance().curDomain()
                // 8 is the length of "/api/v2/". For ".../api/v2/categories/data", path becomes
                // "categories/data". The domain is prepended as is, so it must supply everything
                // before the path.
                val index = url.indexOf("/api/v2/") + 8
                //内容url地址
                // /api/v2/categories/data
                val path = url.substring(index)
                val newUrl = domain + path

                //建立一个新的请求
                val newRequest: Request = chain.request().newBuilder()
                        .url(newUrl)
                        .build()
                // do again
                response.close()
                response = doRequest(chain, newRequest)
            }
        }else{
            mRetryTimes = 0
        }

        return response
    }


    @Throws(IOException::class)
    private fun doRequest(chain: Interceptor.Chain, request: Request): Response {
        return chain.proceed(request)
    }


}
