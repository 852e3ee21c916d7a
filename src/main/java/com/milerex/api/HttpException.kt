/*
 * Runtime exception that carries a numeric error code alongside its message, with two predefined
 * code values.
 */
package com.milerex.api

class HttpException(val code: Int, message: String) : RuntimeException(message) {

    companion object {
        val ERROR = 400
        val NETWORK_ERROR = 420
    }
}
