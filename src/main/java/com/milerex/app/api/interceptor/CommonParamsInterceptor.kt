package com.milerex.app.api.interceptor

import com.milerex.util.Environment
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Adds the parameters every API call carries: the device kind, the app version and the channel, as
 * the app's web pages get them too.
 */
class CommonParamsInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url().newBuilder()
                .addQueryParameter("device", "android")
                .addQueryParameter("app_version", Environment.versionCodeStr())
                .addQueryParameter("source", Environment.source())
                .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
