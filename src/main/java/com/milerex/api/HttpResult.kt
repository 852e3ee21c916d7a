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
}
