/*
 * Wraps a response code and optional payload; success means the code is 0 or HttpCode.Success's
 * code.
 */
package com.milerex.api.base

abstract class BaseHttpResult<out T : BaseData> {

    @get:JvmName("isSuccessValue")
    val isSuccess: Boolean
        get() = code == HttpCode.Success.code || code == 0

    fun isSuccess() = isSuccess

    @get:JvmName("isErrorValue")
    val isError: Boolean
        get() = code == HttpCode.Error.code

    fun isError() = isError

    abstract val code: Int

    abstract val data: T?
}
