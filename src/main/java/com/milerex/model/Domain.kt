package com.milerex.model

/**
 * The backup API hosts: {code, data: {domains: [...]}}.
 */
class Domain(var code: Int = 0, var data: Data? = null) {

    class Data(var domains: ArrayList<String>? = null)
}
