package com.milerex.app.api.interceptor

import android.content.Context
import com.milerex.util.LKUtil
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Without a network, requests are answered from the HTTP cache; with one, responses are stored but
 * always revalidated.
 */
class CacheInterceptor(private val context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val online = LKUtil.isNetworkAvailable(context)
        if (!online) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
        }
        val response = chain.proceed(request)
        val cacheControl = if (online) "public, max-age=0" else "public, only-if-cached, max-stale=$MAX_STALE"
        return response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", cacheControl)
                .build()
    }

    companion object {
        /** Four weeks, in seconds. */
        private const val MAX_STALE = 60 * 60 * 24 * 28
    }
}
