/*
 * Declares the app's HTTP API as a Retrofit interface. Each method maps one request, given by its
 * verb and a relative path resolved against the Retrofit instance's base URL, to a Deferred that
 * yields an HttpResult wrapping a model type; downloadFileAsync is the one method that returns a
 * raw ResponseBody instead. Arguments reach the server in three ways: @Path values are substituted
 * into the URL, @Query values are appended to the query string, and @Field or @FieldMap values
 * form a url-encoded body on methods marked @FormUrlEncoded, with uploadPictureAsync the only
 * multipart request. Since every method returns Deferred, the Retrofit instance that creates this
 * interface needs a call adapter producing Deferred, and callers await it for the result. The
 * methods share no state, so no call order is required between them.
 */
package com.milerex.app.api

import com.milerex.api.HttpResult
import com.milerex.api.base.BaseData
import com.milerex.app.ui.discount.bean.PromotionCategory
import com.milerex.app.ui.discount.bean.PromotionCount
import com.milerex.app.ui.home.fragment.HomeGroupFragment
import com.milerex.app.ui.search.bean.SearchHotWord
import com.milerex.app.ui.toplist.model.TopListAlbum
import com.milerex.app.ui.user.profile.utils.ProfileAniSwitch
import com.milerex.model.Ad
import com.milerex.model.Album
import com.milerex.model.Badge
import com.milerex.model.CollectTagList
import com.milerex.model.Commodity
import com.milerex.model.CommodityItem
import com.milerex.model.Config
import com.milerex.model.Coupon
import com.milerex.model.DealTabBanner
import com.milerex.model.DialogMsg
import com.milerex.model.Feed
import com.milerex.model.FeedDraft
import com.milerex.model.HomeAd
import com.milerex.model.ImageInfo
import com.milerex.model.MomentAd
import com.milerex.model.PostFeed
import com.milerex.model.ResultList
import com.milerex.model.SelectedAlbum
import com.milerex.model.SimpleMsg
import com.milerex.model.Skin
import com.milerex.model.TagBean
import com.milerex.model.ThirdToken
import com.milerex.model.TimeLine
import com.milerex.model.TopicCategory
import com.milerex.model.User
import com.milerex.model.Version
import com.milerex.model.feedcollect.CollectFeed
import com.milerex.social.share.model.SocialShareSuccess

import kotlinx.coroutines.Deferred

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiServiceK {

    @GET("version")
    fun getAppVersionAsync(): Deferred<HttpResult<Version>>

    @GET("config")
    fun getConfigAsync(): Deferred<HttpResult<Config>>

    /**
     * The target user id goes into the URL path, while kind travels in the form body.
     */
    @FormUrlEncoded
    @POST("user/{uid}/ban")
    fun banUserAsync(@Path("uid") uid: Int, @Field("kind") kind: Int): Deferred<HttpResult<BaseData>>


    @FormUrlEncoded
    @POST("album/save")
    fun createAndUpdateAlbumAsync(@FieldMap params: MutableMap<String, String>): Deferred<HttpResult<Album>>

    @FormUrlEncoded
    @POST("fetch")
    fun fetchCommodityAsync(@FieldMap params: MutableMap<String, String>): Deferred<HttpResult<CommodityItem>>

    @GET("user/{uid}/badge")
    fun getBadgeAsync(@Path("uid") uid: Int): Deferred<HttpResult<ResultList<Badge>>>

    @GET("publish/ads")
    fun getPublishAdAsync(): Deferred<HttpResult<Ad>>


    @FormUrlEncoded
    @POST("bindphone")
    fun bindPhoneAsync(@Field("phone") phone: String, @Field("code") code: String): Deferred<HttpResult<BaseData>>

    @GET("feed/{feed_id}")
    fun getFeedAsync(@Path("feed_id") id: Int, @Query("fromPage") from: String): Deferred<HttpResult<Feed>>

    /**
     * Omitting count sends count=20; start and end_id are passed through exactly as given.
     */
    @GET("drafts")
    fun getDraftListAsync(
            @Query("start") nextId: Int, @Query("end_id") endId: Int, @Query("count") count: Int = 20
    ): Deferred<HttpResult<ResultList<FeedDraft>>>

    /**
     * The draft id is placed in the path, and the DELETE carries no body.
     */
    @DELETE("draft/{draft_id}")
    fun deleteDraftAsync(
            @Path("draft_id") id: Int
    ): Deferred<HttpResult<BaseData>>

    /**
     * A DELETE cannot carry form fields here, so the session id goes on the query string as sid.
     */
    @DELETE("messages")
    fun deleteSessionAsync(@Query("sid") sessionId: Int): Deferred<HttpResult<BaseData>>

    @FormUrlEncoded
    @POST("sharesuccess")
    fun shareSuccessAsync(@FieldMap params: MutableMap<String, String>): Deferred<HttpResult<SocialShareSuccess>>


    @FormUrlEncoded
    @POST("suicide")
    fun unRegAccountAsync(@Field("phone") phone: String, @Field("code") code: String): Deferred<HttpResult<BaseData>>



    /**
     * The keyword is sent as query parameter q, which Retrofit URL-encodes, so callers pass the
     * raw text.
     */
    @GET("searchalbum")
    fun getSearchAlbumListAsync(
            @Query("start") nextId: Int, @Query("end_id") endId: Int,
            @Query("q") searchKeyWord: String
    ): Deferred<HttpResult<ResultList<Feed>>>

    /**
     * The new password goes in the form body rather than the URL, together with the phone number
     * and code.
     */
    @FormUrlEncoded
    @POST("resetpwd/v2")
    fun resetPwdAsync(
            @Field("phone") phone: String, @Field("code") code: String, @Field("password") password: String
    ): Deferred<HttpResult<BaseData>>

    /**
     * Both the old and new passwords are sent as separate form fields of one request.
     */
    @FormUrlEncoded
    @POST("changepwd")
    fun resetPwdByOldPwdAsync(
            @Field("old_password") oldPassword: String,
            @Field("new_password") newPassword: String
    ): Deferred<HttpResult<BaseData>>

    @FormUrlEncoded
    @POST("albumitem")
    fun saveAlbumItemAsync(@FieldMap params: MutableMap<String, String>): Deferred<HttpResult<BaseData>>

    /**
     * The parameter codePhoneCode is sent under the field name old_phone_code, next to the phone
     * and code fields.
     */
    @FormUrlEncoded
    @POST("change_bind_phone")
    fun changeBindPhoneAsync(
            @Field("phone") phone: String,
            @Field("code") code: String,
            @Field("old_phone_code") codePhoneCode: String
    ): Deferred<HttpResult<BaseData>>
    @FormUrlEncoded
    @POST("clientid")
    fun updateClientIdAsync(@Field("cid") cid: String, @Field("jPushId") jPushId: String): Deferred<HttpResult<BaseData>>




    /**
     * The string is sent unchanged in a single uid field, so several ids must already be joined
     * into it by the caller.
     */
    @FormUrlEncoded
    @POST("follows")
    fun followUsersAsync(@Field("uid") uids: String): Deferred<HttpResult<BaseData>>

    /**
     * Adding posts the id as the form field blackUid, while removeBlackListAsync below sends the
     * same name on the query string of a DELETE to the same path.
     */
    @FormUrlEncoded
    @POST("user/blacklist")
    fun addBlackListAsync(@Field("blackUid") uid: String): Deferred<HttpResult<BaseData>>

    @DELETE("user/blacklist")
    fun removeBlackListAsync(@Query("blackUid") uid: String): Deferred<HttpResult<BaseData>>

    @FormUrlEncoded
    @POST("feed/commodity/new")
    fun createFeedCommodityAsync(@FieldMap params: MutableMap<String, String>): Deferred<HttpResult<Feed>>
    /**
     * The value travels in the form field uid, whatever name the Kotlin parameter has.
     */
    @FormUrlEncoded
    @POST("messagestatus")
    fun setMessageReadAsync(@Field("uid") mid: String): Deferred<HttpResult<BaseData>>

    /**
     * Praise and cancelPraiseFeedAsync share one path and differ only in verb, PUT to set and
     * DELETE to clear.
     */
    @PUT("feed/{feed_id}/praise")
    fun praiseFeedAsync(@Path("feed_id") feedId: Int): Deferred<HttpResult<BaseData>>

    @DELETE("feed/{feed_id}/praise")
    fun cancelPraiseFeedAsync(@Path("feed_id") feedId: Int): Deferred<HttpResult<BaseData>>

    @GET("user")
    fun getUserInfoAsync(@Query("uid") uid: Int): Deferred<HttpResult<User>>

    /**
     * Credentials travel in the form body, email and password, so they never appear in the URL.
     */
    @FormUrlEncoded
    @POST("login")
    fun loginAsync(@Field("email") email: String, @Field("password") password: String): Deferred<HttpResult<User>>

    /**
     * An omitted argument is still sent, as -1, so both at and pm fields always reach the server.
     */
    @FormUrlEncoded
    @POST("user/notice")
    fun updateNoticeAsync(@Field("at") at: Int = -1, @Field("pm") pm: Int = -1): Deferred<HttpResult<BaseData>>

    /**
     * Unless the caller passes another value, the form field method is sent as the literal string
     * POST.
     */
    @FormUrlEncoded
    @POST("follow")
    fun followAsync(@Field("uid") uid: Int, @Field("method") method: String = "POST"): Deferred<HttpResult<DialogMsg>>

    /**
     * Collecting mirrors praising: PUT sets and the DELETE in cancelCollectFeedAsync clears on the
     * same path.
     */
    @PUT("feed/{feed_id}/collect")
    fun collectFeedAsync(@Path("feed_id") feedId: Int): Deferred<HttpResult<BaseData>>

    @DELETE("feed/{feed_id}/collect")
    fun cancelCollectFeedAsync(@Path("feed_id") feedId: Int): Deferred<HttpResult<BaseData>>

    @FormUrlEncoded
    @POST("user/remark")
    fun setUserNicknameAsync(@Field("uid") uid: Int, @Field("remark") remark: String): Deferred<HttpResult<BaseData>>

    @DELETE("user/remark")
    fun deleteUserNicknameAsync(@Query("uid") uid: Int): Deferred<HttpResult<BaseData>>

    /**
     * All tag names go in one names field, so the caller must combine them into a single string
     * first.
     */
    @FormUrlEncoded
    @POST("feed/{feed_id}/collect_tag")
    fun setTagToSingleFeedAsync(@Path("feed_id") id: Int, @Field("names") names: String): Deferred<HttpResult<CollectTagList>>

    @FormUrlEncoded
    @POST("user/collect_tag")
    fun updateTagAsync(@Field("name") name: String, @Field("id") id: Int): Deferred<HttpResult<TagBean>>

    @DELETE("user/collect_tag")
    fun deleteTagAsync(@Query("id") id: Int): Deferred<HttpResult<CollectTagList>>

    @FormUrlEncoded
    @POST("third/token")
    fun getAccessTokenAsync(@FieldMap params: MutableMap<String, String>): Deferred<HttpResult<ThirdToken>>

    /**
     * Pinning uses a POST on top, and cancelTopFeedAsync undoes it with a POST on the separate
     * untop path instead of a DELETE.
     */
    @POST("feed/{feed_id}/top")
    fun setTopFeedAsync(@Path("feed_id") feedId: Int): Deferred<HttpResult<BaseData>>

    /**
     * The kind is a named part built from a RequestBody, and the file is an unnamed
     * MultipartBody.Part that must carry its own name and filename, since Retrofit rejects a name
     * on the annotation for that type.
     */
    @Multipart
    @POST("photos")
    fun uploadPictureAsync(@Part("target_kind") kind: RequestBody, @Part part: MultipartBody.Part): Deferred<HttpResult<ImageInfo>>

    @GET("topic/categories")
    fun getTopicCategoryAsync(@Query("kind") kind: Int): Deferred<HttpResult<ResultList<TopicCategory>>>

    @FormUrlEncoded
    @POST("feeds")
    fun createFeedAsync(@FieldMap params: MutableMap<String, String>): Deferred<HttpResult<PostFeed>>

    @FormUrlEncoded
    @POST("drafts")
    fun createDraftAsync(@FieldMap params: MutableMap<String, String>): Deferred<HttpResult<FeedDraft>>

    /**
     * The draft id is in the path and all edited fields come from params as a url-encoded PUT
     * body.
     */
    @FormUrlEncoded
    @PUT("draft/{draft_id}")
    fun updateDraftAsync(@Path("draft_id") id: Int, @FieldMap params: MutableMap<String, String>): Deferred<HttpResult<FeedDraft>>

    @GET("draft/{draft_id}")
    fun getDraftAsync(@Path("draft_id") id: Int): Deferred<HttpResult<FeedDraft>>

    @GET("timeline_recommend_feed")
    fun getMomentAdFeedAsync(@Query("times") times: Int): Deferred<HttpResult<MomentAd>>

    /**
     * The parameter times is sent as the form field status, and recid is a Long sent as rec_id.
     */
    @FormUrlEncoded
    @POST("timeline_recommend_feedback")
    fun postMomentAdFeedAsync(@Field("rec_id") recid: Long, @Field("status") times: Int): Deferred<HttpResult<BaseData>>


    /**
     * Omitting ishome sends is_home=1 along with the album id and the two cursor values.
     */
    @GET("tab/{album_id}/feeds")
    fun getAlbumListAsync(@Path("album_id") id: Int, @Query("start") nextId: Int, @Query("end_id") endId: Int, @Query(
            "is_home") ishome: Int =1): Deferred<HttpResult<SelectedAlbum>>

    @GET("feed/{feed_id}/edit")
    fun editFeedAsync(@Path("feed_id") feedId: Int): Deferred<HttpResult<Feed>>

    @GET
    @Streaming
    fun downloadFileAsync(@Url url: String): Deferred<ResponseBody>

    @PUT("feed/{feed_id}")
    @FormUrlEncoded
    fun updateBlogAsync(@Path("feed_id") feedId: Int, @FieldMap params: MutableMap<String, String>): Deferred<HttpResult<Feed>>

    /**
     * count=100 is fixed in the path, and Retrofit appends start and stop_id after it; this list
     * uses stop_id where others use end_id.
     */
    @GET("user/{userId}/collects/sync?count=100")
    fun getCollectSearchListAsync(@Path("userId") userId: Int, @Query("start") nextId: Int, @Query("stop_id") stopId: Int): Deferred<HttpResult<ResultList<CollectFeed>>>

    @POST("search/home/ads/{ad_id}")
    fun closeSearchAdAsync(@Path("ad_id") adId: Int): Deferred<HttpResult<BaseData>>

    @GET("festival/skin")
    fun getSkinAsync(): Deferred<HttpResult<Skin>>

    /**
     * The parameter recVer is sent as rec_user, and groupId goes out under the same name.
     */
    @GET("timeline")
    fun getMomentListAsync(
            @Query("start") nextId: Int,
            @Query("end_id") endId: Int,
            @Query("rec_user") recVer: Int,
            @Query("groupId") groupId: Int
    ): Deferred<HttpResult<TimeLine>>

    /**
     * Unlike most feed calls, the feed id here is a Long, and isGood travels as an integer form
     * field.
     */
    @FormUrlEncoded
    @POST("feed/{feed_id}/good_comment")
    fun setCommentGoodAsync(@Path("feed_id") feedId:Long, @Field("comment_id") commentId: Long,
                            @Field("is_good") isGood: Int): Deferred<HttpResult<BaseData>>

    @GET("album/toplist")
    fun getTopListInfoAsync(@Query("itemId") itemId: String, @Query("platform") platform: Int): Deferred<HttpResult<Feed>>

    @GET("feeds/toplist")
    fun getTopListAlbumAsync(
            @Query("start") nextId: Int,
            @Query("end_id") endId: Int
    ): Deferred<HttpResult<TopListAlbum>>

    @GET("profile_ani")
    fun profileAniAsync(): Deferred<HttpResult<ProfileAniSwitch>>

    /**
     * The result type is a class nested inside HomeGroupFragment, so the response model lives with
     * that fragment.
     */
    @GET("discovery/home")
    fun getDiscoveryHomeListAsync(
            @Query("start") nextId: Int,
            @Query("end_id") endId: Int
    ): Deferred<HttpResult<HomeGroupFragment.HomeGroup>>

    @FormUrlEncoded
    @POST("post/album")
    fun publishAlbumAsync(@Field("albumId") albumId: Int, @Field("topicId") topicId: Int): Deferred<HttpResult<BaseData>>

    @GET("group/{gid}/top_feeds")
    fun groupTopFeedAsync(@Path("gid") gid: Int): Deferred<HttpResult<ResultList<Feed>>>

    @FormUrlEncoded
    @POST("feedback")
    fun reportFeedDirectAsync(@FieldMap params: MutableMap<String, String>): Deferred<HttpResult<BaseData>>


    /**
     * The same popup path answers a POST carrying items with one HomeAd, while
     * downloadHomeAdInfoAsync uses GET and receives a list.
     */
    @FormUrlEncoded
    @POST("popup")
    fun fetchHomeAdInfoAsync(@Field("items") items: String): Deferred<HttpResult<HomeAd>>


    @GET("popup")
    fun downloadHomeAdInfoAsync(): Deferred<HttpResult<ResultList<HomeAd>>>

    @GET("coupon")
    fun getCouponAsync(@Query("cid") cid: Int): Deferred<HttpResult<Coupon>>

    @GET("verification_code_valid")
    fun verifyCodeValidAsync(
            @Query("phone") phone: String,
            @Query("code") code: String
    ): Deferred<HttpResult<BaseData>>

    @GET("selecteddeals/tabs")
    fun getDealTabsAsync(): Deferred<HttpResult<DealTabBanner>>

    @GET("promotion/category")
    fun getPromotionCategoryAsync(): Deferred<HttpResult<ResultList<PromotionCategory>>>

    /**
     * The feed id is a Long here, while the other promotion calls take Int values.
     */
    @GET("promotion/feed/{fid}")
    fun getPromotionFeedDetailAsync(@Path("fid") feedId: Long): Deferred<HttpResult<Feed>>

    /**
     * start_id and cat_id are both sent as query parameters, letting the server count relative to
     * the given feed id.
     */
    @GET("promotion/count")
    fun getPromotionCountAsync(@Query("start_id") latelyFeedId: Int, @Query("cat_id") catId: Int): Deferred<HttpResult<PromotionCount>>

    @POST("feed/{feed_id}/untop")
    fun cancelTopFeedAsync(@Path("feed_id") feedId: Int): Deferred<HttpResult<BaseData>>

    /**
     * The content string is posted unchanged as the single form field item.
     */
    @FormUrlEncoded
    @POST("zdm/gen_commodity")
    fun shareZdmToMomentAsync(@Field("item") content: String): Deferred<HttpResult<Commodity>>

    /**
     * Searching takes the cursor pair, the keyword as q, and group_id in one query string.
     */
    @GET("searchall")
    fun searchGroupAsync(@Query("start") nextId: Int, @Query("end_id") endId: Int, @Query("q") keyword: String, @Query("group_id") groupId: Int): Deferred<HttpResult<ResultList<Feed>>>

    @GET("search/home")
    fun searchHotWordAsync(): Deferred<HttpResult<SearchHotWord>>

    @PUT("comment/{comment_id}/praise")
    fun praiseCommentAsync(@Path("comment_id") commentId: Int): Deferred<HttpResult<BaseData>>

    @DELETE("comment/{comment_id}/praise")
    fun unPraiseCommentAsync(@Path("comment_id") commentId: Int): Deferred<HttpResult<BaseData>>

    /**
     * Both the feed id and the comment id are substituted into the path, in that order.
     */
    @DELETE("feed/{id}/comments/{comment_id}")
    fun deleteCommentAsync(@Path("id") id: Int, @Path("comment_id") commentId: Int): Deferred<HttpResult<BaseData>>

    /**
     * Joining and leaving a group share one path, using PUT to join and DELETE to leave, and each
     * returns a SimpleMsg.
     */
    @PUT("group/{group_id}/join")
    fun followGroupAsync(@Path("group_id") id: Int): Deferred<HttpResult<SimpleMsg>>

    @DELETE("group/{group_id}/join")
    fun unFollowGroupAsync(@Path("group_id") id: Int): Deferred<HttpResult<SimpleMsg>>
    /**
     * The albumitem path serves three verbs: GET here lists items, POST in saveAlbumItemAsync adds
     * them, and DELETE below removes one.
     */
    @GET("albumitem")
    fun getAlbumItemListAsync(@Query("albumId") id: Int): Deferred<HttpResult<Album>>

    /**
     * Both ids travel on the query string of the DELETE, and the reply returns the resulting
     * Album.
     */
    @DELETE("albumitem")
    fun deleteAlbumItemAsync(@Query("albumId") albumId: Int, @Query("feedId") feedId: Int): Deferred<HttpResult<Album>>

}
