/*
 * Chooses and remembers the API host. curDomain is backed by the host saved under app_domain, or
 * by a built-in default, and a debug switch can override it. update downloads a host list from a
 * mirror, merges it into mDomainCaches and probes the other hosts in order. isDomainAvailable is
 * that probe, and on success it makes the host current and saves it. Both methods make blocking
 * OkHttp calls, so they belong off the main thread.
 */
package com.milerex.app.api

import android.text.TextUtils
import com.milerex.api.base.ApiDomain
import com.milerex.lib.base.LibApplication
import com.milerex.manager.GsonManager
import com.milerex.manager.SpManager
import com.milerex.model.Config
import com.milerex.model.Domain
import com.milerex.util.runIO
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.TimeUnit

class ApiDomainImpl private constructor() : ApiDomain {

    companion object {

        /**
         * lazy uses synchronized initialization by default, so concurrent first calls still build
         * one instance.
         */
        private val instanceDelegate = lazy { ApiDomainImpl() }

        @JvmStatic
        fun getInstance(): ApiDomain = instanceDelegate.value

        /**
         * The JvmName keeps this getter from clashing with getInstance() on the JVM.
         */
        @get:JvmName("instanceValue")
        val instance: ApiDomain get() = instanceDelegate.value
    }

    /**
     * api domain 缓存
     */
    private val mDomainCaches = ArrayList<String>()

    /**
     * 当前 api domain
     */
    private var mCurDomain: String = SpManager.instance().getString("app_domain", "www.deals.example")

    /**
     * 当前 完整 api domain
     */
    private var mCurFullDomain: String = "http://$mCurDomain/api/v2/"

    private val mHttpClient: OkHttpClient

    init {
        // The default host is added first, so update always retries it before any mirror-supplied
        // host.
        mDomainCaches.add("www.deals.example")
        mHttpClient = OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build()

        // 测试默认域名是否可用
        if (mCurDomain != "www.deals.example") {
            // The probe runs in the background so construction does not block; if the default host
            // answers, it replaces the saved one.
            runIO {
                isDomainAvailable("www.deals.example")
            }
        }
    }

    override fun curDomain(): String {
        val domain = LibApplication.instance().apiDebugAgent().switchDomain()
        val whiteListDomain = "http://www.deals.example"
        if (!TextUtils.isEmpty(domain) && whiteListDomain != domain) {
            return domain + "/api/v2/"
        }
        return mCurFullDomain
    }

    override fun update(listener: ApiDomain.OnUpdateListener?) {
        val request = Request.Builder()
                .url("https://www.deals-mirror.example/api/v2/domain")
                .get()
                .build()
        try {
            val response = mHttpClient.newCall(request).execute()
            val domainStr = response.body()!!.string()
            val domain = GsonManager.instance().fromJson<Domain>(domainStr, Domain::class.java)
            // A non-200 code or an empty list reports failure, and a null body or null data throws
            // and reaches the catch below.
            if (domain.code != 200 || domain.data!!.domains!!.isEmpty()) {
                listener?.onUpdateFinish(false)
            } else {

                // A host is appended only if it is new, so the cache keeps insertion order and
                // never holds duplicates.
                domain.data!!.domains!!.forEach {
                    if (!mDomainCaches.contains(it)) {
                        mDomainCaches.add(it)
                    }
                }
                // 测试 可用的api domain
                for (i in 0 until mDomainCaches.size) {
                    // 跳过当前 api domain
                    if (mDomainCaches[i] == mCurDomain) {
                        continue
                    }
                    // The probe switches mCurDomain itself, so the first host that answers wins
                    // and the loop stops there.
                    if (isDomainAvailable(mDomainCaches[i])) {
                        listener?.onUpdateFinish(true)
                        return
                    }
                }
                listener?.onUpdateFinish(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            listener?.onUpdateFinish(false)
        }
    }

    override fun isDomainAvailable(domain: String?): Boolean {
        if (TextUtils.isEmpty(domain)) {
            return false
        }
        val request = Request.Builder()
                .url("http://$domain/api/v2/config")
                .get()
                .build()
        try {
            val response = mHttpClient.newCall(request).execute()
            val confStr = response.body()!!.string()
            val confJson = JSONObject(confStr)
            val dataStr = confJson.getString("data")
            val conf = GsonManager.instance().fromJson<Config>(dataStr, Config::class.java)
            // A positive minVersion in the config counts as a working host, and zero or a negative
            // value leaves the current host unchanged.
            if (conf.minVersion > 0) {
                mCurDomain = domain!!
                mCurFullDomain = "http://$mCurDomain/api/v2/"
                SpManager.instance().putString("app_domain", mCurDomain)
                return true
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return false
    }
}
