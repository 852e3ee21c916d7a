/*
 * Declares the HTTP contract with the app's backend, for Retrofit to implement at runtime. Each
 * method pairs an HTTP verb and a relative path with parameter annotations, and Retrofit builds
 * the request from those annotations. The parsed body comes back as an RxJava Observable of
 * HttpResult<T>. Many list calls share a paging pair sent as the query keys start and end_id,
 * whatever the Kotlin parameter is called. Writes are form-encoded from single fields or whole
 * maps, and photo upload is multipart. Some response types are nested classes of screens, so
 * changing those classes changes how these responses are parsed.
 */
package com.milerex.app.api

import com.milerex.api.HttpResult
import com.milerex.api.base.BaseData
import com.milerex.app.ui.badge.BadgesFragment
import com.milerex.app.ui.commodity.CommodityDiscoveryActivity
import com.milerex.app.ui.discount.DiscountListFragment
import com.milerex.app.ui.feed.fragment.JoinDealFragment
import com.milerex.app.ui.group.AllGroupActivity
import com.milerex.app.ui.group.GroupActivity
import com.milerex.app.ui.group.GroupTopicActivity
import com.milerex.app.ui.group.fragment.GroupFragment
import com.milerex.app.ui.group.fragment.GroupTalkFragment
import com.milerex.app.ui.home.fragment.AlbumBigBangFragment
import com.milerex.app.ui.home.fragment.moment.MomentFragment
import com.milerex.app.ui.login.ActiveAccountActivity
import com.milerex.app.ui.user.profile.ProfileMainFragment
import com.milerex.app.ui.zdm.bean.ZdmCommodity
import com.milerex.model.Album
import com.milerex.model.Badge
import com.milerex.model.Blog
import com.milerex.model.Category
import com.milerex.model.CollectTagList
import com.milerex.model.Comment
import com.milerex.model.Coupon
import com.milerex.model.DialogMsg
import com.milerex.model.Feed
import com.milerex.model.FeedDraft
import com.milerex.model.Forward
import com.milerex.model.ForwardFeedResult
import com.milerex.model.Group
import com.milerex.model.HaitaoSelected
import com.milerex.model.ImageInfo
import com.milerex.model.Message
import com.milerex.model.MessageInfo
import com.milerex.model.News
import com.milerex.model.PostFeed
import com.milerex.model.Notice
import com.milerex.model.ResultList
import com.milerex.model.SearchComplexResult
import com.milerex.model.SelectedAlbum
import com.milerex.model.SelectedDeals
import com.milerex.model.Stamp
import com.milerex.model.Suggest
import com.milerex.model.TabModel
import com.milerex.model.ThirdLogin
import com.milerex.model.Topic
import com.milerex.model.User
import com.milerex.model.UserGroup
import com.milerex.model.Vote
import com.milerex.widget.PictureVerifyDialog

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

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

/**
 * Retrofit can only implement interfaces, so this type holds no logic: behaviour lives entirely in
 * the annotations. Every path here is relative with no leading slash, so it resolves under the
 * base URL's own path; a leading slash would resolve it from the host root instead.
 */
interface ApiService {

    /**
     * nextId is sent under the key start, not nextId, so a call with nextId = 20 and endId = 0
     * requests news?start=20&end_id=0. The same News type is also the response of the count
     * endpoint further down.
     */
    @GET("news")
    fun getMessageList(@Query("start") nextId: Int, @Query("end_id") endId: Int): Observable<HttpResult<News>>

    /**
     * Takes no parameters. The body is parsed into a type nested inside AlbumBigBangFragment, so
     * renaming or reshaping that nested class changes what this call can read.
     */
    @GET("home/head")
    fun getTabData(): Observable<HttpResult<AlbumBigBangFragment.WrappedData>>

    /**
     * albumId replaces the {album_id} segment, so albumId = 7 gives tab/7/feeds. The remaining
     * three values are appended as start, end_id and is_home; isHome travels as a plain Int.
     */
    @GET("tab/{album_id}/feeds")
    fun getAlbumList(@Path("album_id") albumId: Int,
                     @Query("start") nextId: Int,
                     @Query("end_id") endId: Int,
                     @Query("is_home") isHome: Int): Observable<HttpResult<SelectedAlbum>>

    /**
     * Same paging pair as the other lists, plus kind as a third query value. The response wraps
     * the notices in ResultList rather than returning a bare list.
     */
    @GET("notices")
    fun getNoticeList(
        @Query("start") nextId: Int,
        @Query("end_id") endId: Int,
        @Query("kind") kind: Int
    ): Observable<HttpResult<ResultList<Notice>>>


    /**
     *获取 口令 评论列表
     */
    @GET("feed/{fid}/comments")
    fun getFeedCommentList(@Path("fid") fid: Int,
                           @Query("start") nextId: Int,
                           @Query("end_id") endId: Int,
                           @Query("filter_master") filter: Int ,
                           @Query("sort")  sort: Int
    ): Observable<HttpResult<ResultList<Comment>>>

    /**
     * Despite the doubled name, it is a plain paged GET of suggestkeywords with only start and
     * end_id, and the result is a ResultList of Suggest.
     */
    @GET("suggestkeywords")
    fun getSuggestListList(
        @Query("start") nextId: Int,
        @Query("end_id") endId: Int
    ): Observable<HttpResult<ResultList<Suggest>>>

    /**
     * 上传图片
     */
    @Multipart
    @POST("photos")
    fun uploadPicture(
            @Part("target_kind") body: RequestBody,
            @Part file: MultipartBody.Part
    ): Observable<HttpResult<ImageInfo>>


    @GET("verification_code")
    fun getVerificationCode(
            @Query("capid") capId: String,
            @Query("captcha") captcha: String,
            @Query("phone") phone: String,
            @Query("type") type: Int,
            @Query("needCap") needCap: Int //是否需要验证
    ): Observable<HttpResult<BaseData>>

    // 图形验证码
    @GET("captcha")
    fun captcha(@Query("phone") phone: String): Observable<HttpResult<PictureVerifyDialog.Data>>


    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("reg")
    fun register(
            @FieldMap params: MutableMap<String, String>
    ): Observable<HttpResult<User>>

    /**
     * 第三方注册
     */
    @FormUrlEncoded
    @POST("thirdreg")
    fun thirdreg(
            @FieldMap params: MutableMap<String, String>
    ): Observable<HttpResult<ThirdLogin>>

    /**
     * 第三方用户绑定已有账号
     */
    @FormUrlEncoded
    @POST("bindaccount")
    fun bindAccount(
            @FieldMap params: MutableMap<String, String>
    ): Observable<HttpResult<BaseData>>

    @FormUrlEncoded
    @POST("unbindaccount")
    fun unBindAccount(
            @Field("source") source:String
    ): Observable<HttpResult<BaseData>>

    /**
     * 注册成功，输入账号密码信息
     */
    @FormUrlEncoded
    @POST("userinfo")
    fun registerUserInfo(
            @FieldMap params: MutableMap<String, String>
    ): Observable<HttpResult<BaseData>>

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("login")
    fun login(
            @FieldMap params: MutableMap<String, String>
    ): Observable<HttpResult<User>>

    /**
     * 提交修改新密码
     */
    @FormUrlEncoded
    @POST("resetpwd/v2")
    fun resetPwd(
            @Field("phone") phone: String?,
            @Field("code") code: String,
            @Field("password") password: String
    ): Observable<HttpResult<BaseData>>

    /**
     * 首页消息
     */
    @GET("count")
    fun hasNewMsg(): Observable<HttpResult<News>>

    /**
     * 获取话题数据
     */
    @GET("topics")
    fun topicsList(
            @Query("catId") categoryId: Int,
            @Query("kind") kind: Int,
            @Query("start") nextId: Int,
            @Query("end_id") endId: Int,
            @Query("count") count: Int
    ): Observable<HttpResult<ResultList<Topic>>>

    /**
     * 搜索话题
     */
    @GET("topics/search")
    fun searchTopic(
            @Query("q") keyword: String,
            @Query("kind") kind: Int,
            @Query("start") nextId: Int,
            @Query("end_id") endId: Int,
            @Query("count") count: Int
    ): Observable<HttpResult<ResultList<Topic>>>

    // 搜索
    @GET("searchall")
    fun getSearchAllList(@Query("start") nextId: Int, @Query("end_id") endId: Int,
                         @Query("sort_type") sortType: Int, @Query("q") searchKeyWord: String,
                         @Query("author_id") authorId: Int): Observable<HttpResult<ResultList<Feed>>>

    // 搜索商品
    @GET("searchcommodity")
    fun getSearchCommodityList(@Query("start") nextId: Int, @Query("end_id") endId: Int,
                               @Query("sort_type") sortType: Int, @Query("q") searchKeyWord: String)
            : Observable<HttpResult<ResultList<Feed>>>

    // 搜索爆料
    @GET("searchdeal")
    fun getSearchDealList(@Query("start") nextId: Int, @Query("end_id") endId: Int,
                          @Query("q") searchKeyWord: String)
            : Observable<HttpResult<ResultList<Feed>>>

    // 搜索原创
    @GET("searchblog")
    fun getSearchBlogList(@Query("start") nextId: Int, @Query("end_id") endId: Int,
                          @Query("sort_type") sortType: Int, @Query("q") searchKeyWord: String,
                          @Query("qf") queryField: String)
            : Observable<HttpResult<ResultList<Feed>>>

    // 搜索小组
    @GET("searchgroup")
    fun getSearchGroupList(@Query("start") nextId: Int, @Query("end_id") endId: Int,
                           @Query("q") searchKeyWord: String): Observable<HttpResult<ResultList<Group>>>

    // 搜索用户
    @GET("search")
    fun getSearchUserList(@Query("start") nextId: Int, @Query("end_id") endId: Int,
                          @Query("q") searchKeyWord: String): Observable<HttpResult<ResultList<User>>>

    /**
     * 炫耀
     */
    @FormUrlEncoded
    @POST("feed/commodity/new")
    fun feedCommodity(
            @FieldMap params: MutableMap<String, String>
    ): Observable<HttpResult<Feed>>

    /**
     * 原创
     */
    @FormUrlEncoded
    @POST("feed/blog/new")
    fun feedBlog(
            @FieldMap params: MutableMap<String, String>
    ): Observable<HttpResult<Feed>>

    /**
     * 原创(带图)
     */
    @FormUrlEncoded
    @POST("feed/blog/new")
    fun feedBlogHasPhoto(
            @FieldMap params: MutableMap<String, String>
    ): Observable<HttpResult<Blog>>

    @GET("feeds?type=6")
    fun getCategoryFeedList(@Query("start") nextId: Int, @Query("end_id") endId: Int,
                            @Query("cid") cid: Int ): Observable<HttpResult<ResultList<Feed>>>

    /**
     * Shares the feeds endpoint with the category list, and only the fixed type value in the path
     * tells them apart. tagId and topicID go out under the lowercase keys tagid and topic.
     */
    @GET("feeds?type=4")
    fun getTopicFeedList(@Query("start") nextId: Int,
                         @Query("end_id") endId: Int,
                         @Query("tagid")  tagId: Int,
                         @Query("topic") topicID: Int): Observable<HttpResult<ResultList<Feed>>>

    //获取个人页信息
    @GET("user/{user_id}/home")
    fun getProfileUserList(@Path("user_id") userId: Int,
                           @Query("start") nextId: Int,
                           @Query("end_id") endId: Int): Observable<HttpResult<ProfileMainFragment.WrappedData>>

    // 获取个人页状态列表
    @GET("user/{user_id}/timeline")
    fun getProfileStatusList(@Path("user_id") userId: Int,
                             @Query("start") nextId: Int,
                             @Query("end_id") endId: Int,
                             @Query("filter") filter: Int): Observable<HttpResult<ResultList<Feed>>>
    //获取个人页feed列表
    @GET("user/{user_id}/{feed_type}")
    fun getProfileFeedList(@Path("user_id") userId: Int,
                           @Path("feed_type") feedType: String,
                           @Query("start") nextId: Int,
                           @Query("end_id") endId: Int): Observable<HttpResult<ResultList<Feed>>>

    // 关注操作
    @FormUrlEncoded
    @POST("follow")
    fun follow(@Field("uid") uid: Int,
               @Field("method") method: String): Observable<HttpResult<DialogMsg>>


    /**
     * Plain paged GET with only start and end_id. The return type is split across two lines, but
     * it is the same Observable<HttpResult<ResultList<User>>> shape as the other user lists.
     */
    @GET("rec_users")
    fun getRecommendUserList(@Query("start") nextId: Int, @Query("end_id") endId: Int): Observable<
            HttpResult<ResultList<User>>>

    // 获取@用户列表
    @GET("atusers")
    fun getAtUserList(@Query("start") nextId: Int, @Query("end_id") endId: Int, @Query("fid") fid: Int,
                      @Query("q") query: String): Observable<
            HttpResult<ResultList<User>>>

    // 第三方用户
    @GET("user")
    fun getThirdUserList(@Query("start") nextId: Int,
                         @Query("end_id") endId: Int,
                         @Query("phones") phones: String,
                         @Query("open_ids") openIds: String): Observable<HttpResult<ResultList<User>>>

    // 评论
    @FormUrlEncoded
    @POST("feed/{id}/comments")
    fun comment(@Path("id") id: Int,
                @FieldMap params: MutableMap<String, String>): Observable<HttpResult<Comment>>

    // 删除自己评论
    @DELETE("{api_name}/{id}/comments/{comment_id}")
    fun deleteComment(@Path("api_name") apiName: String,
                      @Path("id") id: Int,
                      @Path("comment_id") commentId: Int): Observable<HttpResult<BaseData>>
    // 删除自己评论
    @DELETE("feed/{fid}/comments/{comment_id}")
    fun deleteComment(@Path("fid") fid: Int,
                      @Path("comment_id") commentId: Int): Observable<HttpResult<BaseData>>
    // 反馈
    @FormUrlEncoded
    @POST("feedback")
    fun reportFeedDirect(@FieldMap params: MutableMap<String, String>): Observable<HttpResult<BaseData>>

    // 删除feed
    @DELETE("{api_name}/{id}")
    fun deleteFeed(@Path("api_name") apiName: String,
                   @Path("id") id: Int): Observable<HttpResult<BaseData>>

    // 删除新爆料feed
    @DELETE("join_deals/{fid}")
    fun deleteFeed(@Path("fid") fid: Int): Observable<HttpResult<BaseData>>

    // 转发
    @FormUrlEncoded
    @POST("feed/{id}/forward")
    fun forward(@Path("id") id: Int,
                @FieldMap params: Map<String, String>): Observable<HttpResult<ForwardFeedResult>>

    // 转发列表
    @GET("forwards")
    fun forwardsFeed(@Query("fid") feedId: Int,
                     @Query("start") start: Int): Observable<HttpResult<ResultList<Forward>>>

    // 获取动态消息数量
    @GET("status/notice")
    fun hasNewMomentMsg(): Observable<HttpResult<MomentFragment.NewMomentMsg>>

    // 设置为精
    @PUT("{api_name}/{id}/highlight")
    fun highlightFeed(@Path("api_name") apiName: String,
                      @Path("id") id: Int): Observable<HttpResult<BaseData>>
    // 取消设置精
    @DELETE("{api_name}/{id}/highlight")
    fun cancelHighlightFeed(@Path("api_name") apiName: String,
                            @Path("id") id: Int): Observable<HttpResult<BaseData>>

    // 点赞
    @PUT("{api_name}/{id}/praise")
    fun praiseFeed(@Path("api_name") apiName: String,
                   @Path("id") id: Int): Observable<HttpResult<BaseData>>


    // 取消点赞
    @DELETE("{api_name}/{id}/praise")
    fun cancelPraiseFeed(@Path("api_name") apiName: String,
                         @Path("id") id: Int): Observable<HttpResult<BaseData>>

    // 获取点赞列表
    @GET("status/{status_id}/praisers")
    fun getUserStatusList(@Path("status_id") statusId: Int,
                          @Query("start") nextId: Int,
                          @Query("end_id") endId: Int): Observable<HttpResult<ResultList<User>>>

    // 获取关注或粉丝列表
    @GET("follows")
    fun getUserFollowsList(@Query("start") nextId: Int,
                           @Query("end_id") endId: Int,
                           @Query("action") action: String,
                           @Query("uid") uid: Int): Observable<HttpResult<ResultList<User>>>

    // 获取黑名单
    @GET("user/blacklist")
    fun getUserBlackList(@Query("start") nextId: Int,
                         @Query("end_id") endId: Int): Observable<HttpResult<ResultList<User>>>

    // 设置为置顶
    @PUT("{api_name}/{id}/stick")
    fun stickFeed(@Path("api_name") apiName: String,
                  @Path("id") id: Int): Observable<HttpResult<BaseData>>

    /**
     * userId fills the {userId} segment, so 15 gives user/15/collects/searchable. Only the generic
     * BaseData result comes back, with no list payload.
     */
    @GET("user/{userId}/collects/searchable")
    fun searchable(@Path("userId") userId: Int): Observable<HttpResult<BaseData>>

    // 草稿列表
    @GET("drafts")
    fun getDraftList(@Query("start") nextId: Int,
                     @Query("end_id") endId: Int): Observable<HttpResult<ResultList<FeedDraft>>>

    /**
     * Unlike most lists here, the extra keys are camelCase: categoryId, labelId and sortType. The
     * whole response is parsed into DiscountListFragment.DiscountModel instead of a ResultList.
     */
    @GET("coupons")
    fun getDiscountList(@Query("start") nextId: Int, @Query("end_id") endId: Int,
                        @Query("categoryId") categoryId: Int,
                        @Query("labelId") labelId: Int,
                        @Query("sortType") sortType: Int)
            : Observable<HttpResult<DiscountListFragment.DiscountModel>>


    /**
     * Paged GET whose body is parsed into CommodityDiscoveryActivity.CommodityDiscovery, a type
     * nested in a screen class rather than in the shared model package.
     */
    @GET("selected/commodities")
    fun getSelectCommodityList(@Query("start") nextId: Int,
                               @Query("end_id") endId: Int)
            : Observable<HttpResult<CommodityDiscoveryActivity.CommodityDiscovery>>

    //获取私信列表
    @GET("messages")
    fun getChatList(@Query("start") nextId: Int, @Query("end_id") endId: Int,
                    @Query("uid") uid: Int): Observable<HttpResult<ResultList<Message>>>

    // 发送消息
    @FormUrlEncoded
    @POST("message")
    fun postMessage(@Field("uid") id: String,
                    @Field("text") text: String,
                    @Field("imageUrl") imageUrl: String): Observable<HttpResult<MessageInfo>>


    /**
     * No parameters. It returns a ResultList of TabModel, so the caller gets a list of tab entries
     * rather than a single flag.
     */
    @GET("tabs/hasnew")
    fun getHasNew(): Observable<HttpResult<ResultList<TabModel>>>


    /**
     * Paged GET returning SelectedDeals as a single object, not a ResultList, so paging fields
     * come from inside that type.
     */
    @GET("deal/home")
    fun getDealSelectedList(@Query("start") nextId: Int, @Query("end_id") endId: Int): Observable<HttpResult<SelectedDeals>>

    // 参与过的爆料列表
    @GET("join_deals")
    fun getDealHistoryList(@Query("start") nextId: Int, @Query("end_id") endId: Int): Observable<HttpResult<ResultList<Feed>>>

    // 海淘首页
    @GET("haitao/home")
    fun getHaiTaoSelectedList(@Query("start") nextId: Int, @Query("end_id") endId: Int): Observable<HttpResult<HaitaoSelected>>

    /**
     * id fills the tab segment, so id = 3, nextId = 0, endId = 0 and count = 20 request
     * selecteddeals/tabs/3/feeds?start=0&end_id=0&count=20. Unlike promotionFeeds, count has no
     * default here.
     */
    @GET("selecteddeals/tabs/{id}/feeds")
    fun dealList(@Path("id") id: Int, @Query("start")
    nextId: Int,
                 @Query("end_id") endId: Int, @Query("count") count: Int): Observable<HttpResult<ResultList<Feed>>>


    /**
     * 集合贴列表
     */
    @GET("categories")
    fun getCategoriesList(
            @Query("start") nextId: Int,
            @Query("end_id") endId: Int): Observable<HttpResult<ResultList<Category>>>


    /**
     * The Long goes out unchanged under the key _t, next to the paging pair. Two calls with
     * different values therefore produce different URLs even when the paging is identical.
     */
    @GET("pastselectedfeeds")
    fun getPastSelectionFeedList(
            @Query("start") nextId: Int,
            @Query("end_id") endId: Int,
            @Query("_t") time: Long): Observable<HttpResult<ResultList<Feed>>>


    /**
     * Draft reads, updates and deletes address draft/{draft_id} in the singular, while creating
     * and listing use the plural drafts. Keep that split when adding draft calls.
     */
    @DELETE("draft/{draft_id}")
    fun deleteDraft(@Path("draft_id") draftId: Int): Observable<HttpResult<BaseData>>

    /**
     * Fetches one draft by id from the same singular path that deleteDraft removes and uploadDraft
     * updates.
     */
    @GET("draft/{draft_id}")
    fun getDraft(@Path("draft_id") draftId: Int): Observable<HttpResult<FeedDraft>>

    /**
     * Creates a draft by POSTing the collection path. Every map entry becomes one form field, and
     * the Kotlin map type forbids null keys and values, which Retrofit would reject at call time.
     */
    @FormUrlEncoded
    @POST("drafts")
    fun uploadDrafts(@FieldMap params: Map<String, String>): Observable<HttpResult<FeedDraft>>

    /**
     * Updates an existing draft with PUT on its own path. Both this and uploadDrafts return
     * FeedDraft, so the caller gets the stored draft back either way.
     */
    @FormUrlEncoded
    @PUT("draft/{draft_id}")
    fun uploadDraft(@Path("draft_id") draftId: Int, @FieldMap params: Map<String, String>): Observable<HttpResult<FeedDraft>>

    /**
     * Publishing goes to the plural feeds path with POST and returns PostFeed. Editing an existing
     * blog uses the singular feed path below with PUT.
     */
    @FormUrlEncoded
    @POST("feeds")
    fun uploadFeeds(@FieldMap params: Map<String, String>): Observable<HttpResult<PostFeed>>

    /**
     * feedId selects the feed in the path, so 42 gives PUT feed/42, and the map supplies the
     * edited fields as a form body. The result is parsed as Feed.
     */
    @FormUrlEncoded
    @PUT("feed/{feed_id}")
    fun updateBlog(@Path("feed_id") feedId: Int, @FieldMap params: Map<String, String>): Observable<HttpResult<Feed>>

    /**
     * One endpoint serves both creating and updating an album. Which of the two happens depends
     * only on the fields the caller puts in params, and both return the saved Album.
     */
    @FormUrlEncoded
    @POST("album/save")
    fun createAndUpdateAlbum(@FieldMap params: Map<String, String>): Observable<HttpResult<Album>>

    /**
     * The album is chosen by the albumId query value, not by a path segment, so 9 gives
     * albumitem?albumId=9.
     */
    @GET("albumitem")
    fun getAlbumItemList(@Query("albumId") albumId: Int): Observable<HttpResult<Album>>

    /**
     * Publishing sends only albumId, as a single form field, and returns BaseData rather than the
     * updated Album.
     */
    @FormUrlEncoded
    @POST("post/album")
    fun publishAlbum(@Field("albumId") albumId: Int): Observable<HttpResult<BaseData>>

    /**
     * A DELETE with no body, so both identifiers travel in the query string:
     * albumitem?albumId=9&feedId=42. The response is the Album after the item is removed.
     */
    @DELETE("albumitem")
    fun deleteAlbumItem(@Query("albumId") albumId: Int, @Query("feedId") feedId: Int): Observable<HttpResult<Album>>


    /**
     * 爆料标签
     */
    @GET("group/discovery/categories")
    fun getAllGroupTab(): Observable<HttpResult<AllGroupActivity.DataWrapper>>

    /**
     * 爆料标签
     */
    @GET("group/category/{tab_id}/groups")
    fun getGroupCategoryList(@Path("tab_id") tabId: Int,
                             @Query("start") nextId: Int,
                             @Query("end_id") endId: Int): Observable<
            HttpResult<ResultList<Group>>>

    /**
     * 全部爆料列表
     */
    @GET("group/topic/{tab_id}/feeds")
    fun getGroupFeedList(@Path("tab_id") tabId: Int,
                         @Query("start") nextId: Int,
                         @Query("end_id") endId: Int,
                         @Query("sort") sort: Int): Observable<HttpResult<GroupFragment.DataWrapper>>

    /**
     * 好价列表: the deals of one category, sorted by SortView's code (0 latest, 2 best value)
     */
    @GET("zdm/category/{category_id}/items")
    fun getGoodPriceList(@Path("category_id") categoryId: Int,
                         @Query("sort") sort: Int,
                         @Query("start") nextId: Int,
                         @Query("end_id") endId: Int): Observable<HttpResult<ResultList<ZdmCommodity>>>

    /**
     * 专题讨论列表
     */
    @GET("group/topic/{tab_id}/feeds")
    fun getGroupTalkList(@Path("tab_id") tabId: Int,
                         @Query("start") nextId: Int,
                         @Query("end_id") endId: Int): Observable<HttpResult<GroupTalkFragment.DataWrapper>>

    /**
     * 爆料详情页
     */
    @GET("group/{gid}")
    fun getGroupData(@Path("gid") gid: Int): Observable<HttpResult<Group>>

    /**
     * 爆料发布详情页
     */
    @GET("group/topic/{topic_id}/home")
    fun getGroupTopicList(@Path("topic_id") topicId: Int,
                          @Query("start") nextId: Int,
                          @Query("end_id") endId: Int): Observable<
            HttpResult<GroupTopicActivity.DataWrapper>>

    /**
     * 详情页口令列表
     */
    @GET("group/topic/{topic_id}/publishers")
    fun getTopicPublishGroupData(@Path("topic_id") topicId: Int): Observable<HttpResult<GroupActivity.PublisherGroup>>

    /**
     * 详情页口令列表
     */
    @GET("group/{gid}/publishers")
    fun getPublishGroupData(@Path("gid") gid: Int): Observable<HttpResult<GroupActivity.PublisherGroup>>

    /**
     * 用户的关注分组列表
     */
    @GET("follow_groups")
    fun getAllUserGroup(
            @Query("needUnGroup") needUnGroup: Int,
            @Query("needAllGroup") needAllGroup: Int
    ): Observable<HttpResult<ResultList<UserGroup>>>

    /**
     * 新建用户分组
     */
    @FormUrlEncoded
    @POST("follow_group/0")
    fun createUserGroup(
            @Field("name") name: String
    ): Observable<HttpResult<UserGroup>>

    /**
     * 修改用户分组名
     */
    @FormUrlEncoded
    @PUT("follow_group/{group_id}")
    fun changeUserGroupName(
            @Path("group_id") groupId: Int,
            @Field("name") name: String
    ): Observable<HttpResult<UserGroup>>

    /**
     * 删除用户分组
     */
    @DELETE("follow_group/{group_id}")
    fun deleteUserGroup(
            @Path("group_id") groupId: Int
    ): Observable<HttpResult<BaseData>>


    /**
     * 添加用户到指定分组
     */
    @FormUrlEncoded
    @POST("follow_group/{group_id}/users")
    fun addToUserGroup(
            @Path("group_id") groupId: Int,
            @Field("uids") uids: String
    ): Observable<HttpResult<BaseData>>

    /**
     * 用户分组列表
     */
    @GET("follow_group/{group_id}/users")
    fun getUserGroupMembers(
            @Path("group_id") groupId: Int,
            @Query("start") start: Int
    ): Observable<HttpResult<ResultList<User>>>


    /**
     * apiName fills a whole path segment, which lets one method serve several resource kinds.
     * Retrofit percent-encodes path values, so a slash inside apiName becomes %2F instead of
     * adding a segment, and a value of . or .. is rejected.
     */
    @DELETE("{api_name}/{id}/remove")
    fun removeFeed(@Path("api_name") apiName: String,
                   @Path("id") id: Int): Observable<HttpResult<BaseData>>


    //当前group列表
    @GET("user/{user_id}/group")
    fun getGroupList(@Path("user_id") userId: Int,
                     @Query("start") nextId: Int,
                     @Query("end_id") endId: Int): Observable<HttpResult<ResultList<Group>>>

    /**
     * 获取收藏的商品列表
     */
    @GET("user/{user_id}/collects")
    fun getCollectCommodityList(
            @Path("user_id") userId: Int,
            @Query("start") nextId: Int,
            @Query("end_id") endId: Int,
            @Query("kind") kind: Int,
            @Query("tagIds") tagIds: String
    ): Observable<HttpResult<ResultList<Feed>>>

    /**
     * 获取收藏夹的标签列表
     */
    @GET("user/collect_tag")
    fun getCollectTagList(): Observable<HttpResult<CollectTagList>>

    /**
     * 为一个收藏商品设置标签
     */
    @FormUrlEncoded
    @POST("feed/{feed_id}/collect_tag")
    fun setTagToSingleFeed(
            @Path("feed_id") feedId: Int,
            @Field("names") names: String
    ): Observable<HttpResult<CollectTagList>>

    /**
     * 为多个商品同时标记标签
     */
    @FormUrlEncoded
    @POST("feed/collect_tag/multi")
    fun setTagToMultipleFeed(
            @Field("feedIds") feedIds: String,
            @Field("names") names: String
    ): Observable<HttpResult<BaseData>>

    /**
     * 把收藏feed从收藏列表移除
     */
    @FormUrlEncoded
    @POST("collectfeed")
    fun removeCollectedFeed(
            @Field("method") method: String,
            @Field("fids") fids: String
    ): Observable<HttpResult<BaseData>>

    /**
     * itemId is a String while platform is an Int. Both are query values on a fixed path, so the
     * same item id with a different platform value is a different request.
     */
    @GET("commodity_feeds/hot")
    fun zdmCommodityComment(
            @Query("itemId") itemId: String,
            @Query("platform") platform: Int
    ): Observable<HttpResult<ResultList<Feed>>>

    //投票
    @FormUrlEncoded
    @POST("vote/{vote_id}")
    fun submitVote(@Path("vote_id") voteId: Int,
                   @Field("candidates") candidates: String,
                   @Field("anonymous") anonymous: String,
                   @Field("share") share: String): Observable<HttpResult<Vote>>

    //优惠券列表
    @GET("tickets")
    fun getCouponList(@Query("start") nextId: Int, @Query("end_id") endId: Int,
                      @Query("expired") expired: Int): Observable<HttpResult<ResultList<Coupon>>>

    //集邮册
    @GET("stamp/list")
    fun getStampList(@Query("start") nextId: Int, @Query("end_id") endId: Int): Observable<HttpResult<ResultList<Stamp>>>

    /**
     * Both method and kind are sent as strings in the form body. Neither is checked here, so the
     * caller must supply values the server accepts.
     */
    @FormUrlEncoded
    @POST("userpush")
    fun userPush(@Field("method") method: String,
                 @Field("kind") kind: String): Observable<HttpResult<BaseData>>

    @POST("{api_name}/{id}/joindeal")
    fun joinDeal(
            @Path("api_name")  apiName:String,
            @Path("id")  id:Int):Observable<HttpResult<JoinDealFragment.JoinDealBean>>

    /**
     * All ids travel as one string under the key ids. Retrofit URL-encodes that string, so the
     * caller alone decides how the ids are joined.
     */
    @GET("feeds/multi_fetch")
    fun multiFetchFeeds(
            @Query("ids") ids: String):Observable<HttpResult<ResultList<Feed>>>

    /**
     * From Kotlin the count argument can be left out, in which case 10 is passed. A call with
     * categoryId 5, latelyFeedId 100, nextId 0 and endId 0 then ends with count=10. Callers from
     * Java must pass all five arguments. The key start_id is separate from the paging start.
     */
    @GET("promotion/feeds")
    fun promotionFeeds(
            @Query("cat_id") categoryId:Int,
            @Query("start_id") latelyFeedId:Int,
            @Query("start") nextId: Int,
            @Query("end_id") endId: Int,
            @Query("count") count:Int=10
     ):Observable<HttpResult<ResultList<Feed>>>


    /**
     * A single call returns SearchComplexResult, one object for the keyword rather than a
     * ResultList. The keyword goes out as q alongside the paging pair.
     */
    @GET("search/combination")
    fun searchComplexResult(
            @Query("q") keyword: String,
            @Query("start") nextId: Int, @Query("end_id") endId: Int):Observable<HttpResult<SearchComplexResult>>

    /**
     * No parameters. The result is a ResultList of Topic, the same shape that topicsList and
     * searchTopic return.
     */
    @GET("selection/blog_topics")
    fun getBlogTopics():Observable<HttpResult<ResultList<Topic>>>

    /**
     * Hits the same user path as getThirdUserList but sends only open_ids. The start, end_id and
     * phones keys are therefore absent from this URL, not sent empty.
     */
    @GET("user")
    fun getSinaFriends(@Query("open_ids") openIds: String):
            Observable<HttpResult<ResultList<User>>>

    /**
     * A GET with no parameters whose response is parsed into
     * ActiveAccountActivity.ActiveAccountBean.
     */
    @GET("sendactivatemail")
    fun sendActivateEmail():Observable<HttpResult<ActiveAccountActivity.ActiveAccountBean>>

    /**
     * Same shape as promotionFeeds but keyed by the search text q. count has no default here, so
     * every caller must pass it.
     */
    @GET("promotion/feed/search")
    fun searchPromotion(
            @Query("q") keyword: String,
            @Query("start") nextId: Int,
            @Query("end_id") endId: Int,
            @Query("count") count:Int
    ):Observable<HttpResult<ResultList<Feed>>>

    // badge列表
    @GET("badges")
    fun getBadgesList(@Query("start") nextId: Int,
                      @Query("end_id") endId: Int,
                      @Query("uid")  userId: Int):Observable<HttpResult<BadgesFragment.BadgesPage>>

    // 已收集的badge列表
    @GET("collected_badges")
    fun getBadgeCollectList(@Query("start") nextId: Int,
                            @Query("end_id") endId: Int,
                            @Query("uid")  userId: Int):Observable<HttpResult<ResultList<Badge>>>

    // 徽章刻字
    @FormUrlEncoded
    @POST("badges/{bid}/engrave")
    fun submitText(@Path("bid") bid: String, @Field("text") text: String?): Observable<HttpResult<BaseData>>

    /**
     * stamId is used as given and fills {stamp_id}, so 4 with nextId 0 and endId 0 gives
     * stamp/4/feeds?start=0&end_id=0.
     */
    @GET("stamp/{stamp_id}/feeds")
    fun getStampFeedList(@Path("stamp_id") stamId: Int,
                     @Query("start") nextId: Int,
                     @Query("end_id") endId: Int): Observable<HttpResult<ResultList<Feed>>>

}
