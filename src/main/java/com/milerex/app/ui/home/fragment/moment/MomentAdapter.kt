/*
 * Runs the home moments feed as a RecyclerView adapter on top of ListRecyclerViewAdapterV2. It
 * pages Feed items through requestAsync, picks a view holder per item type, and keeps a separate
 * header list built from a banner and recommended users. Only a successful first-page response
 * (nextId 0) replaces those headers, and rebuildHeaderData flattens them into mHeaderData, which
 * every header method reads. Clicks on non-ad feeds can insert an ad below the clicked row, and
 * closing an ad shows a closing row before the feed is removed. Page caching saves the two headers
 * as JSON strings, and only for the default user group.
 */
package com.milerex.app.ui.home.fragment.moment

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.milerex.R
import com.milerex.api.HttpResult
import com.milerex.api.base.BaseData
import com.milerex.api.base.HttpCode
import com.milerex.app.api.ApiManager
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapterV2
import com.milerex.app.ui.collect.OnSetTagSuccessListener
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.feed.listener.FeedItemClickStatService
import com.milerex.app.ui.feed.viewholder.FeedAdClosingViewHolder
import com.milerex.app.ui.feed.viewholder.FeedMomentBlogItemView
import com.milerex.app.ui.feed.viewholder.FeedMomentCommodityItemView
import com.milerex.app.ui.feed.viewholder.FeedMomentCommodityQuoteItemView
import com.milerex.app.ui.feed.viewholder.FeedMomentItemView
import com.milerex.app.ui.feed.viewholder.FeedMomentUserItemViewHolder
import com.milerex.app.ui.home.dialog.CloseMomentAdDialog
import com.milerex.app.ui.home.viewholder.UserHeadViewHolder
import com.milerex.app.ui.user.usergroup.UserGroupActivity
import com.milerex.app.ui.viewholder.BaseHeaderViewHolder
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.CachePositionViewHolder
import com.milerex.manager.AccountModel
import com.milerex.manager.GsonManager
import com.milerex.manager.SpManager
import com.milerex.model.Banner
import com.milerex.model.CachePageInfo
import com.milerex.model.Feed
import com.milerex.model.RecUser
import com.milerex.model.ResultList
import com.milerex.model.TagBean
import com.milerex.model.TimeLine
import com.milerex.model.User
import com.milerex.model.cache.FeedListCacheManager
import com.milerex.service.statistics.EventProp
import com.milerex.util.DateUtil
import com.milerex.util.LKIntentFactory
import com.milerex.util.LKUtil
import com.milerex.util.OnOperationResultListener
import com.milerex.util.UserUtils
import com.milerex.util.asyncIO
import com.milerex.util.logcat
import com.milerex.util.runIO
import com.milerex.util.runUI
import com.milerex.util.toNotNull
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Uses the fragment for context, dialogs, navigation and refresh, and the view model for
 * user-group selection, the referer id and ad lookups.
 */
class MomentAdapter(val fragment: MomentFragment, val viewModel: MomentModel) : ListRecyclerViewAdapterV2<Feed>() {

    /**
     * Item types and header types both use the values 1 and 2. They never mix because
     * getListItemViewType and getHeaderViewType feed different create methods.
     */
    companion object {
        const val ITEM_TYPE_BLOG = 1
        const val ITEM_TYPE_COMMODITY = 2
        const val ITEM_TYPE_FORWARD_COMMODITY = 3
        const val ITEM_TYPE_CLOSING_AD = 4

        const val HEADER_TYPE_BANNER = 1
        const val HEADER_TYPE_REC_USER = 2

        /**
         * One key is shared by save, load, remove and the save-time checks, so there is at most
         * one cached moments page.
         */
        const val CACHE_KEY = "home_moment_cache_list"

        // Fallback data used when a request returns no data or fails
        private const val ERROR_DATA_JSON = "{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}"
    }

    /**
     * 用于广告的点击统计
     */
    private var clickTimes = 0

    /**
     * 页头数据
     */
    private var mBanner: Banner? = null
    /**
     * Set from the first page or from the cache. It becomes null when the user dismisses the
     * block, and the next rebuild then drops every recommended user row.
     */
    private var mRecUser: RecUser? = null
    /**
     * Flattened header rows: the banner first if present, then each user of mRecUser.list in
     * order. For example, a banner with three users gives four rows with header types 1, 2, 2, 2.
     */
    private val mHeaderData = ArrayList<Any>()


    /**
     * Rebuilds from scratch so that header count, positions and types always match the current
     * mBanner and mRecUser. A full notify is used because a change in header count shifts every
     * list position below it.
     */
    fun rebuildHeaderData() {
        mHeaderData.clear()
        mBanner?.let {
            mHeaderData.add(it)
        }
        mRecUser?.let {
            // A recommendation block with a null list adds no rows.
            it.list?.forEach { item ->
                mHeaderData.add(item)
            }
        }
        this.notifyDataSetChanged()
    }

    /**
     * One lazily built listener is shared by every feed holder. It keeps the base click statistics
     * and adds the ad logic.
     */
    private val mOnFeedItemClickListener: FeedItemClickStatService by lazy {
        object : FeedItemClickStatService("follow") {
            override fun onFeedClick(feed: Feed, position: Int) {
                super.onFeedClick(feed, position)
                dealAd(feed, position)
            }

            override fun onForwardTextClick(feed: Feed, position: Int) {
                super.onForwardTextClick(feed, position)
                dealAd(feed, position)
            }

            /**
             * Clicks on ads are ignored. Each other click increments clickTimes and asks the view
             * model for an ad using that count, and a valid ad is inserted directly below the
             * clicked row. For example, a third click at position 5 calls getMomentAdFeed(3), and
             * an ad with id 42 lands at position 6.
             */
            private fun dealAd(feed: Feed, position: Int) {
                if (feed.isAd) {
                    return
                }
                clickTimes += 1
                runUI {
                    val adFeed = viewModel.getMomentAdFeed(clickTimes)
                    if (adFeed.isRequestSuccess) {
                        // The elvis operator binds tighter than the comparison, so this reads (id
                        // ?: 0) > 0. A missing feed or a missing id counts as 0 and nothing is
                        // inserted.
                        if (adFeed.feed?.id ?: 0 > 0) {
                            insertItem(adFeed.feed!!, position + 1)
                        }
                    }
                }
            }

            /**
             * Exposure is logged only for ad feeds.
             */
            override fun onFeedShow(feed: Feed) {
                if (!feed.isAd) {
                    return
                }
                StatisticsHelper.event("ad_exposure", EventProp.feedId(feed.id))
            }

        }
    }

    /**
     * Builds the close-ad dialog with two actions. Opening the dialog is logged before it is
     * shown.
     */
    private val mOnCloseAdListener: ((item: FeedMomentItemView, feed: Feed)
    -> Unit) = { _, feed ->
        val dialog = CloseMomentAdDialog(fragment.requireContext()).apply {
            setCloseAdListener(View.OnClickListener {
                StatisticsHelper.event("click", EventProp.btnName("不感兴趣"), EventProp.feedId(feed.id))
                // Reports the close with status 2 in the background. The response is normalized
                // into a BaseData: null data or an exception is replaced by the ERROR_DATA_JSON
                // fallback, with requestSuccess recording the outcome.
                GlobalScope.launch {
                    val deferred = ApiManager.apiService.postMomentAdFeedAsync(feed.clientAdId, 2)
                    withContext(Dispatchers.IO) {
                        try {
                            val res = deferred.await()
                            var data: BaseData? = res.data
                            if (data == null) {
                                data = GsonManager.instance().fromJson(ERROR_DATA_JSON, BaseData::class.java)
                            }
                            data.requestSuccess = res.isSuccess
                            data
                        } catch (e: Exception) {
                            logcat(e)
                            val data = GsonManager.instance().fromJson(ERROR_DATA_JSON, BaseData::class.java)
                            data.requestSuccess = false
                            data
                        }
                    }
                }
                // The flag must be set before notifyChanged, so that getListItemViewType returns
                // ITEM_TYPE_CLOSING_AD and the row rebinds as a FeedAdClosingViewHolder.
                feed.clientIsClosingAd = true
                notifyChanged(feed)
                //3s removeItem
                runUI {
                    // The closing row stays visible for 3000 ms, and then the feed is removed from
                    // the list.
                    delay(3000L)
                    removeItem(feed)
                }
                dismiss()
            })
            // This action dismisses the dialog first, then opens the explanation page in the
            // fragment's context.
            setWhyShowListener(View.OnClickListener {
                dismiss()
                LKUtil.startUrl(fragment.requireContext(), "http://market.app.example/recommendReason.html?hide=true")
            })
        }
        StatisticsHelper.event("click", EventProp.btnName("关闭广告"), EventProp.feedId(feed.id))
        dialog.show()
    }

    /**
     * Following your own account only shows a toast and sends no request. Otherwise the inverted
     * status is requested, and the local flag and the view flip only on success. A failure shows
     * the error and leaves the state unchanged.
     */
    private val mOnFollowChangeListener:
            ((item: FeedMomentItemView, feed: Feed, showToast: Boolean) -> Unit) =
            { feedItemView, feed, _ ->
                feed.author?.let { author ->
                    if (author.id == AccountModel.getInstance().id()) {
                        ToastManager.showToast("不能关注自己哦~")
                    } else {
                        UserUtils.updateFollowStatusWithDialog(fragment.requireContext(), author.id, !author.isFollowing, object : OnOperationResultListener {
                            override fun onSuccess(result: Any) {
                                author.isFollowing = !author.isFollowing
                                feedItemView.setFollowing(author.isFollowing)
                            }

                            override fun onFailed(errorMsg: String) {
                                ToastManager.showToast(errorMsg)
                            }

                        })
                    }
                }
            }

    //加载Feed数据
    override fun requestAsync(nextId: Int, endId: Int): Deferred<HttpResult<ResultList<Feed>>> {
        // Sends the paging ids together with the selected group id and the recommendation version
        // stored for this account. The group id is made non-null by toNotNull, and the version
        // defaults to 0 when nothing is stored.
        return asyncIO {
            val userGroupId = viewModel.selectedUserGroup.value?.id.toNotNull()
            val sp = SpManager.instance("rec_user_" + AccountModel.getInstance().id());
            val currentRecommendVersion = sp.getInt("rec_user_version", 0)
            val deferred = ApiManager.apiService.getMomentListAsync(
                    nextId, endId, currentRecommendVersion, userGroupId)
            // Guarantees that the result always carries a TimeLine. Null data becomes the fallback
            // with requestSuccess taken from the response. An exception yields a new HttpResult
            // holding the fallback and HttpCode.Error.
            var result = withContext(Dispatchers.IO) {
                try {
                    var data: TimeLine? = null
                    val res: HttpResult<TimeLine> = deferred.await()
                    data = res.data
                    if (data == null) {
                        data = GsonManager.instance().fromJson(ERROR_DATA_JSON, TimeLine::class.java)
                    }
                    data.requestSuccess = res.isSuccess
                    res.data = data
                    res
                } catch (e: Exception) {
                    logcat(e)
                    var data = GsonManager.instance().fromJson(ERROR_DATA_JSON, TimeLine::class.java)
                    data.requestSuccess = false
                    HttpResult<TimeLine>().apply {
                        this.data = data
                        code = HttpCode.Error.code
                    }
                }
            }
            runUI {
                // Only a successful first page replaces the headers, so later pages keep the
                // banner and users. The work is posted to the UI because rebuildHeaderData
                // notifies the adapter.
                if (nextId == 0 && result.isSuccess) {
                    mBanner = result.data?.banner
                    mRecUser = result.data?.recUsers
                    rebuildHeaderData()
                }
            }
            val timeLine: TimeLine? = result.data
            // Only the timeline list is handed to the base class as page items. The banner and
            // users travel solely through the header fields.
            HttpResult.build(result, timeLine?.timeline)
        }
    }

    /**
     * The closing flag is checked first, so a closing ad shows the closing row whatever its kind.
     * Otherwise, blog kind wins over forwarded, and everything else is a commodity.
     */
    override fun getListItemViewType(position: Int): Int {
        val item = dataList[position]
        if (item.clientIsClosingAd) {
            return ITEM_TYPE_CLOSING_AD
        }
        return when {
            item.kind == Feed.KIND_BLOG -> ITEM_TYPE_BLOG
            item.isForward -> ITEM_TYPE_FORWARD_COMMODITY
            else -> ITEM_TYPE_COMMODITY
        }
    }

    override fun onCreateListItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // An empty referer id from the view model falls back to "moment" for every feed holder
        // created here.
        var refererId = viewModel.refererId
        if (refererId.isEmpty()) {
            refererId = "moment"
        }
        when(viewType){
            ITEM_TYPE_BLOG ->
                return FeedMomentBlogItemView(parent.context, parent).apply {
                    setRefererId(refererId)
                }
            ITEM_TYPE_COMMODITY ->
                return FeedMomentCommodityItemView(parent.context, parent).apply {
                    setRefererId(refererId)
                }
            ITEM_TYPE_FORWARD_COMMODITY ->
                return FeedMomentCommodityQuoteItemView(parent.context, parent).apply {
                    setRefererId(refererId)
                }
            ITEM_TYPE_CLOSING_AD ->
                return FeedAdClosingViewHolder(parent.context, parent).apply {
                    // Tapping close on the closing row removes its feed at once, without waiting
                    // for the three-second delay.
                    setOnCloseListener {
                        getFeed()?.let {
                            removeItem(it)
                        }
                    }
                }
            else ->
                return FeedMomentBlogItemView(parent.context, parent).apply {
                    setRefererId(refererId)
                }
        }
    }

    /**
     * Feed holders receive the shared click, close-ad and follow listeners on every bind. The tag
     * callback stores the new tags and notifies this position with the "updateTag" payload.
     */
    override fun onBindListItemViewHolder(holder: BaseViewHolder, position: Int) {
        // onBindViewHolder函数在onCreateListItemViewHolder函数执行完之后执行
        val feed = dataList[position]
        if (holder is FeedMomentItemView) {
            holder.setup(feed, mOnFeedItemClickListener, true, position)
            holder.setAddTagClickListener {
                FeedUtil.showAddCollectDialog(
                        fragment,
                        feed.collectTag,
                        feed.id,
                        object : OnSetTagSuccessListener {
                            override fun onSuccess(tags: ArrayList<TagBean>?) {
                                feed.collectTag = tags
                                this@MomentAdapter
                                        .notifyItemChanged(position, "updateTag")
                            }

                        }
                )
            }
            holder.setOnCloseAdTitleListener(mOnCloseAdListener)
            holder.setOnFollowChangeListener(mOnFollowChangeListener)
            // The ad referer id is applied after setup, so it overrides the one given at creation.
            if (feed.isAd) {
                holder.setRefererId("ad")
            }
        }
        // The closing holder needs its feed so that its close callback can remove it.
        if (holder is FeedAdClosingViewHolder){
            holder.setFeed(feed)
        }
    }


    /**
     * Header types other than banner and recommended user are created by the base class.
     */
    override fun onCreateHeaderViewHolder(parent: ViewGroup,
                                          viewType: Int): BaseHeaderViewHolder {
        if (viewType == HEADER_TYPE_BANNER) {
            return UserHeadViewHolder(parent.context, parent)
        }
        if (viewType == HEADER_TYPE_REC_USER) {
            return FeedMomentUserItemViewHolder(parent.context, parent)
        }
        return super.onCreateHeaderViewHolder(parent, viewType)
    }

    /**
     * A user's index in mRecUser.list decides the first and last flags. With three users, index 0
     * is first and index 2 is last.
     */
    override fun onBindHeaderViewHolder(holder: BaseHeaderViewHolder, position: Int) {
        if (holder is UserHeadViewHolder) {
            holder.setBanner(mHeaderData[position] as Banner, viewModel.refererId)
        } else if (holder is FeedMomentUserItemViewHolder) {
            val user = mHeaderData[position] as User
            val list = mRecUser?.list
            if (list != null) {
                val index = list.indexOf(user).toNotNull()
                holder.setAuthor(user)
                // The dismiss click stores recVersion under the same preference key that
                // requestAsync reads, so the next request sends the new version. It then clears
                // mRecUser and rebuilds, which removes all user rows.
                holder.setData(index == 0,
                        index == list.size.toNotNull() - 1,
                        View.OnClickListener {
                            //更新推荐博主的版本号
                            if (mRecUser != null) {
                                val sp = SpManager.instance("rec_user_" + AccountModel.getInstance().id());
                                sp.putInt("rec_user_version", mRecUser!!.recVersion)
                            }
                            //数据置空
                            mRecUser = null
                            //Header数据重构
                            runUI {
                                rebuildHeaderData()
                            }
                        })
                holder.setRefererId("moment")
            }
        }
        super.onBindHeaderViewHolder(holder, position)
    }


    /**
     * The type follows the class of the row in mHeaderData. The banner is type 1, a user is type
     * 2, and anything else is left to the base class.
     */
    override fun getHeaderViewType(position: Int): Int {
        val data = mHeaderData[position]
        if (data is Banner) {
            return HEADER_TYPE_BANNER
        }
        if (data is User) {
            return HEADER_TYPE_REC_USER
        }
        return super.getHeaderViewType(position)
    }

    /**
     * The header count is exactly the size of the flattened list, so it changes with every
     * rebuild.
     */
    override fun getHeaderViewCount(): Int {
        return mHeaderData.size
    }

    /**
     * The default group gets the no-follower layout, whose button opens suggestions with a result
     * sent back to the fragment. Any other group, or no selected group at all, gets the
     * empty-group layout linking to UserGroupActivity.
     */
    override fun onCreateEmptyViewHolder(parent: ViewGroup): BaseViewHolder {
        val emptyView: View
        val context = fragment.requireContext()
        if (viewModel.selectedUserGroup.value != null
                && viewModel.selectedUserGroup.value?.id == viewModel.getDefaultUserGroup().id) {
            emptyView = LayoutInflater.from(context).inflate(R.layout.feed_main_no_follower_view,
                    parent, false)
            val holder = BaseViewHolder(emptyView)
            emptyView.findViewById<View>(R.id.feed_main_advise_btn).setOnClickListener {
                val intent = LKIntentFactory.genetatorLKIntent(
                        Uri.parse("renrirex://web?hide=true&url=http://www.app.example/wb/suggestusers")
                )
                // The result comes back to the fragment under request code RESULT_ID_SUGGEST.
                fragment.startActivityForResult(intent, MomentFragment.RESULT_ID_SUGGEST)
            }
            return holder

        } else {
            emptyView = LayoutInflater.from(context).inflate(R.layout.viewholder_empty_usergroup,
                    parent, false)
            val holder = BaseViewHolder(emptyView)
            emptyView.findViewById<View>(R.id.tv_to_group).setOnClickListener {
                UserGroupActivity.start(fragment.requireContext())
            }
            return holder
        }
    }

    /**
     * Each time an ad row is attached, status 1 is reported. Scrolling the same ad back into view
     * therefore reports it again.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is FeedMomentItemView){
            holder.getFeed()?.let {feed ->
                if (feed.isAd) {
                    runIO {
                        val deferred = ApiManager.apiService.postMomentAdFeedAsync(feed.clientAdId, 1)
                        withContext(Dispatchers.IO) {
                            try {
                                val res = deferred.await()
                                var data: BaseData? = res.data
                                if (data == null) {
                                    data = GsonManager.instance().fromJson(ERROR_DATA_JSON, BaseData::class.java)
                                }
                                data.requestSuccess = res.isSuccess
                                data
                            } catch (e: Exception) {
                                logcat(e)
                                val data = GsonManager.instance().fromJson(ERROR_DATA_JSON, BaseData::class.java)
                                data.requestSuccess = false
                                data
                            }
                        }
                    }
                }
            }
        }
    }


    //1 saveCache
    override fun onSaveCache(cache: CachePageInfo<Feed>) {
        // Only the default group is cached. The headers are stored in fixed slots, banner at index
        // 0 and recommended users at index 1, with "{}" for null. Any other group deletes the
        // stored cache instead.
        if (viewModel.selectedUserGroup.value != null
                && viewModel.selectedUserGroup.value?.id == viewModel.getDefaultUserGroup().id) {
            if (mBanner == null) {
                cache.headers.add("{}")
            } else {
                cache.headers.add(GsonManager.instance().toJson(mBanner))
            }
            if (mRecUser == null) {
                cache.headers.add("{}")
            } else {
                cache.headers.add(GsonManager.instance().toJson(mRecUser))
            }
            FeedListCacheManager.getInstance().save(CACHE_KEY, cache)
        } else {
            FeedListCacheManager.getInstance().remove(CACHE_KEY)
        }
    }

    /**
     * Switching this flag off disables cache loading regardless of how old the cache is.
     */
    var loadCache = true

    //2 isLoadPageCache
    override fun isLoadPageCache(): Boolean {
        // The cache is used only while the flag is on and the cache was saved less than one day
        // ago.
        return loadCache && System.currentTimeMillis() -
                FeedListCacheManager.getInstance().getKeySaveTime(CACHE_KEY) < DateUtil.ONE_DAY
    }


    //3 if true showCacheFooterViewHolder
    override fun isNeedLoadCacheViewHolder(): Boolean {
        // The refresh footer appears only for a usable cache older than 30 minutes. For example, a
        // cache saved 45 minutes ago shows it, and one saved 10 minutes ago does not.
        val saveTime =
                FeedListCacheManager.getInstance().getKeySaveTime(CACHE_KEY)
        return isLoadPageCache()
                && (System.currentTimeMillis() - saveTime) > 30 * DateUtil.ONE_MINUTE
    }

    //4 get cache
    override suspend fun getPageCache(): CachePageInfo<Feed>? {
        return FeedListCacheManager.getInstance().get(CACHE_KEY)
    }


    //5 after found cache
    override fun onLoadedCache(cache: CachePageInfo<Feed>) {
        // Relies on the slot order written by onSaveCache and maps "{}" back to null. The cache is
        // removed after loading, so each saved page is shown once.
        val headers = cache.headers
        val banner: String = headers[0]
        mBanner = if (banner == "{}") {null} else { GsonManager.instance().fromJson(banner,
                Banner::class.java)}
        val recUser: String = headers[1]
        mRecUser = if (recUser == "{}") {null} else { GsonManager.instance().fromJson(recUser,
                RecUser::class.java)}
        rebuildHeaderData()
        FeedListCacheManager.getInstance().remove(CACHE_KEY)
    }

    //6
    override fun onBindCachePositionViewHolder(holder: CachePositionViewHolder) {
        // Tapping the cache footer logs the refresh and reloads the fragment.
        holder.itemView.setOnClickListener {
            StatisticsHelper.event("click", EventProp.btnName("刷新"), EventProp.refererId("moment"))
            fragment.refresh()
        }
    }
}
