/*
 * Immutable-looking settings for building an HTTP client: a base URL plus ordinary and network
 * interceptor lists, filled through a chained Builder and read by HttpClient.
 */
package com.milerex.api.base

import okhttp3.Interceptor

class HttpParams private constructor(builder: Builder) {

    val baseUrl: String
    internal val interceptors: List<Interceptor>
    val networkInterceptors: List<Interceptor>

    class Builder(val baseUrl: String) {
        val interceptors: MutableList<Interceptor> = ArrayList()
        val networkInterceptors: MutableList<Interceptor> = ArrayList()

        fun build(): HttpParams {
            return HttpParams(this)
        }

        fun interceptor(interceptor: Interceptor): Builder {
            interceptors.add(interceptor)
            return this
        }

        fun networkInterceptor(interceptor: Interceptor): Builder {
            networkInterceptors.add(interceptor)
            return this
        }
    }

    /**
     * The lists are assigned by reference, so adding interceptors to the Builder after build()
     * also changes this instance.
     */
    init {
        this.baseUrl = builder.baseUrl
        this.interceptors = builder.interceptors
        this.networkInterceptors = builder.networkInterceptors
    }
}
