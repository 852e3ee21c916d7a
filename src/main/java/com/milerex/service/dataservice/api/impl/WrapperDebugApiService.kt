/*
 * Sends API requests to a debug host. Each request is copied with its URL host replaced by the
 * agent's domain, and the copy goes to the wrapped service. Async calls record which copy belongs
 * to which original, so abort can cancel the copy the wrapped service actually received. Sync
 * calls keep no such record.
 */
package com.milerex.service.dataservice.api.impl

import android.net.Uri
import com.milerex.service.dataservice.RequestHandler
import com.milerex.service.dataservice.api.ApiDebugAgent
import com.milerex.service.dataservice.api.ApiRequest
import com.milerex.service.dataservice.api.ApiResponse
import com.milerex.service.dataservice.api.ApiService
import com.milerex.service.dataservice.api.BasicApiRequest
import java.util.Collections
import java.util.WeakHashMap

class WrapperDebugApiService(private val orginalApiService: ApiService, private val apiDebugAgent: ApiDebugAgent) : ApiService {

    companion object {
        // Shared, since LibApplication.apiService() makes a new wrapper for every call.
        private val wrappedRequests: MutableMap<ApiRequest, ApiRequest> = Collections.synchronizedMap(WeakHashMap())
    }

    override fun exec(req: ApiRequest, handler: RequestHandler<ApiRequest, ApiResponse>?) {
        val wrapped = wrapperRequest(req)
        // Keyed by the original request, because callers pass the original to abort.
        wrappedRequests[req] = wrapped
        orginalApiService.exec(wrapped, handler)
    }

    //创建quest
    private fun wrapperRequest(req: ApiRequest): ApiRequest {
        val host = Uri.parse(req.url()).host
        val url = req.url().replace(Regex(host), (apiDebugAgent.switchDomain()))
        // The copy keeps every other request field unchanged.
        return BasicApiRequest(
            url, req.method(), req.input(), req.defaultCacheType(), req.disableStatistics(),
            req.headers(), req.timeout(), req.imageFilePath()
        )
    }

    override fun execSync(req: ApiRequest): ApiResponse {
        return orginalApiService.execSync(wrapperRequest(req))
    }

    override fun abort(req: ApiRequest) {
        // If no copy was recorded, for example after execSync, the original request is aborted as
        // is.
        orginalApiService.abort(wrappedRequests.remove(req) ?: req)
    }

}
