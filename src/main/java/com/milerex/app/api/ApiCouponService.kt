/*
 * Declares the Retrofit endpoints for the zdm coupon feed: a keyword search with sort and paging,
 * the commodities of one spu, the category list and one item's detail. Every method returns a
 * Deferred wrapping HttpResult, so callers await the result from a coroutine.
 */
package com.milerex.app.api

import com.milerex.api.HttpResult
import com.milerex.app.ui.zdm.bean.ZdmCategory
import com.milerex.app.ui.zdm.bean.ZdmCommodity
import com.milerex.model.FeedSpuList
import com.milerex.model.ResultList
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * [什么时候使用 :path, 什么时候使用 :query]
 * -- path 是 /number/:id 中
 * -- query 是 ?keyword=value 中
 */
interface ApiCouponService {

    /**
     * nextId goes out as the start query and endId as end_id, and each Int is sent as its decimal
     * text.
     */
    @GET("openapi/zdm/search")
    fun zdmSearchAsync(@Query("word") keyword: String,
                       @Query("sort") sort: Int,
                       @Query("start") nextId: Int,
                       @Query("end_id") endId: Int,
                       @Query("count") count: Int,
                       @Query("selected") selected: Int
    ) : Deferred<HttpResult<ResultList<ZdmCommodity>>>

    @GET("openapi/zdm/spu/{spu_id}/commodities")
    fun getSpuItemAsync(@Path("spu_id") zdmSpuId: Int) : Deferred<HttpResult<FeedSpuList>>

    @GET("openapi/zdm/categories")
    fun zdmCategoryAsync() : Deferred<HttpResult<ZdmCategory>>

    /**
     * itemId fills the path segment, while platform and pid are sent as query values.
     */
    @GET("openapi/zdm/item/{item_id}")
    fun zdmCommodityAsync(
            @Path("item_id") itemId: String,
            @Query("platform") zdmPlatform: Int,
            @Query("pid") pid: String
    ) : Deferred<HttpResult<ZdmCommodity>>
}
