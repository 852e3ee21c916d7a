/*
 * Declares the contract for a switchable API host: refresh it with an optional completion
 * callback, read the current domain, and test a candidate domain, plus fixed scheme, host and path
 * constants.
 */
package com.milerex.api.base

interface ApiDomain {

    companion object {
        const val SCHEME = "http://"
        const val LOCAL_DOMAIN = "www.shop.example"
        const val LOCAL_DOMAIN_V2 = "www.shop-v2.example"
        const val LOCAL_PATH = "/api/v2/"
    }

    interface OnUpdateListener {
        fun onUpdateFinish(success: Boolean)
    }

    fun update(listener: ApiDomain.OnUpdateListener?)

    fun curDomain(): String

    fun isDomainAvailable(domain:String?):Boolean
}
