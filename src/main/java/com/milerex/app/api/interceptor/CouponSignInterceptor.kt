/*
 * Adds signing query parameters from NativeSign to requests sent to the two coupon hosts. All
 * other hosts pass through unchanged.
 */
package com.milerex.app.api.interceptor

import com.milerex.util.NativeSign
import com.milerex.util.logcat
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * 签名优惠券接口
 */
class CouponSignInterceptor: Interceptor {

    companion object {
        private const val COUPON_HOST = "coupon.shop.example"
        private const val DEBUG_HOST = "debug.shop.example"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        try {
            val host = request.url().host()

            if (host != COUPON_HOST && host != DEBUG_HOST) {
                return chain.proceed(request)
            }

            val headers = NativeSign.getInstance().signForZdm()
            var builder = request.url().newBuilder()
            // Each signing entry is appended as its own query parameter.
            for (map in headers.entries) {
                builder.addQueryParameter(map.key, map.value)
            }
            val finalRequest = request.newBuilder().url(builder.build()).build()
            return chain.proceed(finalRequest)
        }catch (e: IOException){
            throw e
        }catch (e: Throwable){
            logcat(e)
        }

        return chain.proceed(request)
    }
}
