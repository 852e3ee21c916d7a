/*
 * Rebuilds every outgoing OkHttp request with its original method and body, adds headers for
 * source, token, device, OS, app version and model, then sends it down the chain.
 */
package com.milerex.api.interceptor

import android.os.Build
import com.milerex.lib.base.LibApplication
import com.milerex.util.Environment
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * @title:用于添加header token
 */


class HeaderInterceptor: Interceptor{
    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()

        // The request is immutable, so a builder copy is needed before headers can be added.
        val requestBuilder: Request.Builder = original.newBuilder().method(original.method(), original.body())
        try {
                // header() replaces any existing x-source, but the addHeader() calls append, so an
                // existing header of the same name stays and a second one is added. If any lookup
                // throws, the headers set before the failure stay on the builder, the rest are
                // skipped, and the request still goes out.
                requestBuilder.header("x-source", Environment.source())
                    .addHeader("x-weibosource",Environment.weiboSource())
                    .addHeader("token", LibApplication.instance().accountService().token())
                    .addHeader("x-deviceid", Environment.deviceID())
                    .addHeader("x-device", "android")
                    .addHeader("x-platform", "app")
                    .addHeader("x-os-version", Build.VERSION.RELEASE)
                    .addHeader("x-app-version", Environment.versionCodeStr())
                    .addHeader("x-model", Build.MODEL)
        } catch (e: Exception) {
            e.printStackTrace()

        }

        val request: Request = requestBuilder.build()
        // Hands the rebuilt request to the next interceptor or to the network.
        val result = chain.proceed(request)

        return result
    }

}
