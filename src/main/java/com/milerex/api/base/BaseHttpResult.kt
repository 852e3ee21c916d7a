package com.milerex.api.base

abstract class BaseHttpResult<out T : BaseData> {

    val isSuccess: Boolean
        get() = code == HttpCode.Success.code || code == 0

    val isError: Boolean
        get() = code == HttpCode.Error.code

    abstract val code: Int

    abstract val data: T?
}
