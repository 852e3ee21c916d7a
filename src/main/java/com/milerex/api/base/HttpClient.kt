/*
 * Builds a configured OkHttpClient from HttpParams. It applies fixed timeouts, a disk response
 * cache and CacheInterceptor, then the caller's interceptors, and adds header logging in debug
 * mode. Each call creates a new client.
 */
package com.milerex.api.base

import android.content.Context

import com.milerex.app.api.interceptor.CacheInterceptor
import okhttp3.logging.HttpLoggingInterceptor

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

object HttpClient {

    private val DEFAULT_TIMEOUT = 10


    /**
     * Returns null instead of a client when no parameters are given.
     */
    operator fun get(context: Context, httpParams: HttpParams?, isDebugMode: Boolean): OkHttpClient? {
        if (httpParams == null) {
            return null
        }

        return reBuild(context, httpParams, isDebugMode)
    }

    private fun reBuild(context: Context, httpParams: HttpParams, isDebugMode: Boolean): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Connect, write and read timeouts are each 10 seconds; CacheInterceptor is registered
        // both as a network and as an application interceptor.
        builder.connectTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.SECONDS)
                .addNetworkInterceptor(CacheInterceptor(context))
                .addInterceptor(CacheInterceptor(context))
                .cache(getHttpCache(context))
        for (interceptor in httpParams.networkInterceptors!!) {
            builder.addNetworkInterceptor(interceptor)
        }
        for (interceptor in httpParams.interceptors!!) {
            builder.addInterceptor(interceptor)
        }
        // Added after the caller's application interceptors, so it runs innermost among them and
        // logs requests as they have modified them.
        if (isDebugMode) {
            // log request headers in debug builds
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.HEADERS
            builder.addInterceptor(loggingInterceptor)
        }
        return builder.build()
    }

    private fun getHttpCache(context: Context): Cache {
        val appCtx = context.applicationContext
        val cacheDirectory = File(appCtx.getCacheDir(), "responses")
        // 20 * 1024 * 1024 gives a 20,971,520-byte cache limit.
        val cacheSize = (20 * 1024 * 1024).toLong()
        return Cache(cacheDirectory, cacheSize)
    }
}
