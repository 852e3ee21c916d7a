/*
 * Builds two Retrofit services lazily and wraps their coroutine Deferred calls so that failures
 * come back as data rather than exceptions. apiService and apiCouponService are each built once,
 * on first access, from an HttpParams with its own interceptor chain. Both use lenient Gson with a
 * fixed date pattern and a coroutine call adapter. request, requestHttpResult and uploadPicture
 * await a Deferred on the IO dispatcher; on a null body or any exception they substitute a
 * placeholder from createEmpty. requestWithCallback instead reports outcomes to callbacks on the
 * main dispatcher through catchNetworkException.
 */
package com.milerex.app.api

import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.milerex.api.HttpException
import com.milerex.api.HttpResult
import com.milerex.api.base.BaseData
import com.milerex.api.base.HttpClient
import com.milerex.api.base.HttpCode
import com.milerex.api.base.HttpParams
import com.milerex.app.api.interceptor.ChangeDomainInterceptor
import com.milerex.app.api.interceptor.CommonParamsInterceptor
import com.milerex.app.api.interceptor.CouponSignInterceptor
import com.milerex.app.api.interceptor.HeaderInterceptor
import com.milerex.lib.base.LibApplication
import com.milerex.manager.GsonManager
import com.milerex.manager.SpManager
import com.milerex.model.ImageInfo
import com.milerex.util.LKUtil
import com.milerex.util.logcat
import com.milerex.util.withIOContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.LazyThreadSafetyMode

object ApiManager {

    /**
     * Java-friendly accessor; the JvmName on the property getter keeps it from clashing with this
     * method's JVM name getApiService.
     */
    fun getApiService() = apiService

    @get:JvmName("apiServiceValue")
    val apiService: ApiServiceK by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The base URL is taken from curDomain only when this block first runs, and the built
        // service keeps it.
        val httpParams = HttpParams.Builder(ApiDomainImpl.instance.curDomain())
                .interceptor(HeaderInterceptor())
                .interceptor(CommonParamsInterceptor())
                .interceptor(ChangeDomainInterceptor())
                .build()

        val gson = GsonBuilder().setLenient().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
        Retrofit.Builder()
                .client(HttpClient.get(LibApplication.instance(), httpParams, false)!!)
                .baseUrl(httpParams.baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()
                .create(ApiServiceK::class.java)
    }

    val apiCouponService: ApiCouponService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The domain is read from the coupon_domain preference only once, so a later change to it
        // does not rebuild this service.
        val domain = SpManager.instance().getString("coupon_domain", "http://coupon.example")
        val builder = HttpParams.Builder(domain)
                .interceptor(HeaderInterceptor())
                .interceptor(CouponSignInterceptor())
        // CommonParamsInterceptor is added only when a stored domain differs from the default, so
        // with the default domain only the header and coupon signing interceptors run.
        if (domain != "http://coupon.example")
            builder.interceptor(CommonParamsInterceptor())

        val gson = GsonBuilder().setLenient().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
        Retrofit.Builder()
                .client(HttpClient.get(LibApplication.instance(), builder.build(), false)!!)
                .baseUrl(builder.baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()
                .create(ApiCouponService::class.java)
    }

    /**
     * inline with reified T lets createEmpty obtain T::class.java for parsing.
     */
    suspend inline fun <reified T : BaseData> request(deferred: Deferred<HttpResult<T>>): T {
        return withContext(Dispatchers.IO) {
            var data: T
            try {
                val response = deferred.await()
                // A successful response with null data still yields a placeholder whose
                // requestSuccess copies isSuccess, so callers never receive null.
                data = response.data ?: createEmpty()
                data.requestSuccess = response.isSuccess
            } catch (e: Exception) {
                logcat(e)
                data = createEmpty()
                data.requestSuccess = false
            }
            data
        }
    }

    /**
     * Any exception becomes null here, with no logging, unlike request.
     */
    suspend fun <T> awaitRequest(deferred: Deferred<T>): T? {
        return withContext(Dispatchers.IO) {
            try {
                deferred.await()
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Both awaitRequest forms compile to a method taking a Deferred and a continuation, so this
     * JvmName avoids a JVM signature clash.
     */
    @JvmName("awaitRequestOf")
    suspend fun <T> Deferred<T>.awaitRequest(): T? = awaitRequest(this)

    suspend inline fun <reified T : BaseData> requestHttpResult(deferred: Deferred<HttpResult<T>>): HttpResult<T> {
        return withContext(Dispatchers.IO) {
            try {
                val response = deferred.await()
                val data: T = response.data ?: createEmpty()
                data.requestSuccess = response.isSuccess
                // The filled-in or placeholder data is written back, so the returned response
                // always has non-null data.
                response.data = data
                return@withContext response
            } catch (e: Exception) {
                logcat(e)
                val data: T = createEmpty()
                data.requestSuccess = false
                val respResult = HttpResult<T>()
                respResult.data = data
                // A thrown call becomes a fresh HttpResult carrying HttpCode.Error's code and
                // placeholder data with requestSuccess false.
                respResult.code = HttpCode.Error.code
                return@withContext respResult
            }
        }
    }

    suspend fun uploadPicture(file: MultipartBody.Part): ImageInfo {
        return withIOContext {
            val flag = RequestBody.create(MediaType.parse("text/plain"), "0")
            val deferred = apiService.uploadPictureAsync(flag, file)
            withContext(Dispatchers.IO) {
                var imageInfo: ImageInfo
                try {
                    val body = deferred.await()
                    imageInfo = body.data ?: createEmpty()
                    imageInfo.requestSuccess = body.isSuccess
                } catch (e: Exception) {
                    logcat(e)
                    imageInfo = createEmpty()
                    imageInfo.requestSuccess = false
                }
                imageInfo
            }
        }
    }

    inline fun <reified T : BaseData> createEmpty(): T {
        // Parses a fixed JSON with only title and msg into T, so every placeholder carries the
        // same error text and its other fields are not set from this JSON.
        return GsonManager.instance().fromJson("{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}", T::class.java)
    }

    /**
     * 使用回调的方式, 主要用于返回错误:
     * 回调的错误:
     *   1. HttpException: 可能出现的异常
     *   2. BaseData: 已完成了请求, 返回结果出错
     */
    @Deprecated(message = "请使用request. 尽量避免从callback拿到结果.")
    suspend fun <T : BaseData> requestWithCallback(
        deferred: Deferred<HttpResult<T>>,
        successCallBack: ((BaseData?) -> Unit)? = null,
        errorBack: ((HttpException, BaseData?) -> Unit)? = null
    ): T? {
        return withContext(Dispatchers.IO) {
            try {
                val response = deferred.await()
                // On success the callback runs on the main dispatcher before the data is returned.
                if (response.isSuccess) {
                    withContext(Dispatchers.Main) {
                        successCallBack?.invoke(response.data)
                    }
                } else {
                    // 出错情况, 可能是servererror
                    catchNetworkException(null, response.data, errorBack)
                    // A non-success response returns null after the error callback, even when it
                    // carries data.
                    return@withContext null
                }
                response.data
            } catch (e: Exception) {
                catchNetworkException(e, null, errorBack)
                null
            }
        }
    }


    /**
     * 获取app网络请求错误时,原因：
     * 网络是否是有效的
     * 主要有两大情况: 1. 本地没网络
     *                 2. 服务器内部出错
     *
     * @param e          exception
     * @param t          返回的结果
     * @param errorBack  网络错误内部回调 Callback
     */
    private suspend fun catchNetworkException(
        e: Exception?,
        t: BaseData?,
        errorBack: ((HttpException, BaseData?) -> Unit)?
    ) {
        withContext(Dispatchers.Main) {
            logcat(e)
            // Connectivity is checked first: when offline, a NETWORK_ERROR exception replaces
            // whatever was caught.
            if (!LKUtil.isNetworkAvailable(LibApplication.instance())) {
                errorBack?.invoke(HttpException(HttpException.NETWORK_ERROR, "哎呀, 示例应用没有连接网络"), t)
            } else {
                // When online, an HttpException is passed through unchanged; anything else,
                // including a null e from a non-success response, becomes a generic ERROR.
                if (e is HttpException) {
                    errorBack?.invoke(e, t)
                } else {
                    errorBack?.invoke(HttpException(HttpException.ERROR, "请检查网络, 或稍后再试"), t)
                }
            }
        }
    }
}
