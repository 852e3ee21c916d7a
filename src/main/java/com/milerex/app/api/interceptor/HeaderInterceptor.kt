/*
 * Adds identity headers to every outgoing request: source, device id, OS and app version, model
 * and the current user's token.
 */
package com.milerex.app.api.interceptor

import com.milerex.lib.base.LibApplication
import com.milerex.manager.AccountModel
import com.milerex.util.Environment
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class HeaderInterceptor: Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Method and body are copied, so only the headers differ from the original request.
        val builder = request.newBuilder().method(request.method(), request.body())
        try {
            // Without a logged-in user the token header is sent empty.
            val token = AccountModel.getInstance().user.value?.token ?: ""
            val deviceId = Environment.deviceID()

            // header replaces any existing x-source. addHeader appends, so a header the caller
            // already set may appear twice.
            builder.header("x-source", Environment.source())
                    .addHeader("x-weibosource", Environment.weiboSource())
                    .addHeader("token", token)
                    .addHeader("x-deviceid", deviceId)
                    .addHeader("x-device", "android")
                    .addHeader("x-platform", "app")
                    .addHeader("x-os-version", android.os.Build.VERSION.RELEASE)
                    .addHeader("x-app-version", Environment.versionCodeStr())
                    .addHeader("x-model", android.os.Build.MODEL)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return chain.proceed(builder.build())
    }
}
