package com.milerex.api

import com.milerex.api.base.BaseData
import com.milerex.api.base.BaseHttpResult

/**
 * The server's envelope {code, data, msg}.
 */
class HttpResult<T : BaseData> : BaseHttpResult<T>() {

    override var code: Int = 0

    override var data: T? = null

    var msg: String? = null

    companion object {
        /**
         * A result that carries [data] under the code and message of [source].
         */
        @JvmStatic
        fun <T : BaseData> build(source: HttpResult<*>, data: T?): HttpResult<T> {
            val result = HttpResult<T>()
            result.code = source.code
            result.msg = source.msg
            result.data = data
            return result
        }
    }
}
