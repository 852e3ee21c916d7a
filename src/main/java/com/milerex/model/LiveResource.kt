/*
 * Pairs an optional value with a status code and an optional message. The constructor is private,
 * so the three factory functions are the only way to build one.
 */
package com.milerex.model

class LiveResource<T> private constructor(var status: Int, var data: T?, var message: String?) {

    companion object {
        //status of LiveResource
        const val SUCCESS = 1
        const val ERROR = 2
        const val LOADING = 0

        fun <T> success(data: T): LiveResource<T> {
            return LiveResource(SUCCESS, data, null)
        }

        fun <T> error(msg: String, data: T?): LiveResource<T> {
            return LiveResource(ERROR, data, msg)
        }

        /**
         * A loading resource carries neither data nor a message.
         */
        fun <T> loading(): LiveResource<T> {
            return LiveResource(LOADING, null, null)
        }
    }
}
