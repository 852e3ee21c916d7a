package com.milerex.model

import com.milerex.api.base.BaseData

/**
 * A plain answer of the server: a code with a title and a message.
 */
class SimpleMsg(var code: Int = 0, var title: String? = null, msg: String? = null) : BaseData(msg) {

    override fun toString(): String = "SimpleMsg(code=$code, title=$title, msg=$msg)"
}
