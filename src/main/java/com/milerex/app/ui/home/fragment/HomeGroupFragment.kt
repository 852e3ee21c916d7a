/*
 * Shows a vertically scrolling feed list with one header row, backed by an adapter that fetches
 * pages through RequestFeedsCoroutine and can restore a saved page cache. The view is bound in
 * onViewCreated, and onActivityCreated then wires the RecyclerView, swipe-to-refresh and a
 * scroll-position callback through that binding. Swipe and refresh() clear loadCache before
 * calling adapter.reset, so those reloads skip the saved cache. onStop saves the cache.
 * onLoadedCache restores the header data from the first cached header string and then deletes the
 * stored entry. HomeGroup, Groups and Grids hold the header data and write themselves to a Parcel
 * field by field.
 */
package com.milerex.app.ui.home.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.R
import com.milerex.api.HttpResult
import com.milerex.api.base.BaseData
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapterV2
import com.milerex.app.ui.base.adapter.OnRecyclerViewCacheListener
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.feed.viewholder.FeedHomeGroupItemView
import com.milerex.app.ui.home.viewholder.HomeGroupHeadViewHolder
import com.milerex.app.ui.viewholder.BaseHeaderViewHolder
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.CachePositionViewHolder
import com.milerex.app.ui.viewholder.FactoryFeedItemView
import com.milerex.databinding.HomeGroupLayoutBinding
import com.milerex.manager.GsonManager
import com.milerex.model.Ad
import com.milerex.model.Banner
import com.milerex.model.CachePageInfo
import com.milerex.model.Feed
import com.milerex.model.GroupTopic
import com.milerex.model.ResultList
import com.milerex.model.cache.FeedListCacheManager
import com.milerex.service.account.AccountListener
import com.milerex.service.account.AccountService
import com.milerex.service.statistics.EventProp
import com.milerex.util.DateUtil
import com.milerex.util.ViewTypeUtils
import com.milerex.util.asyncIO
import com.milerex.util.runUI
import com.milerex.widget.layoutManager.MyLinearLayoutManager
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay

class HomeGroupFragment : HomeBaseFragment(), AccountListener {

    private lateinit var binding: HomeGroupLayoutBinding
    private var adapter: Adapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.home_group_layout, container, false)
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        // binding is lateinit, so onActivityCreated, refresh and onDestroy all depend on this
        // assignment having run first.
        binding = DataBindingUtil.bind(rootView)!!
        (view?.findViewById<View>(R.id.toolbar_title) as TextView).text = "发现"
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        accountService().addListener(this)
        val refererId = this.refererId
        adapter = Adapter(this, refererId)
        binding.recyclerView.addItemDecoration(HomeGroupItemDecoration())
        binding.recyclerView.layoutManager = MyLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        registerRecyclerView(binding.recyclerView)
        adapter?.setSwipeRefreshLayout(binding.swipeRefreshLayoutV2)
        // Clearing loadCache makes isLoadPageCache return false, so this reset reloads without the
        // saved page cache.
        binding.swipeRefreshLayoutV2.setOnRefreshListener {
            adapter?.loadCache = false
            adapter?.reset(false)
        }
        // The saved position is a pair: the adapter position of the first attached child, then
        // that child's top in pixels. For example, child 7 with top -120 gives [7, -120], and
        // scrollToPositionWithOffset(7, -120) restores the same scroll.
        adapter?.setOnCacheOffsetListener(object : OnRecyclerViewCacheListener {
            override fun onGetCurPosition(): IntArray {
                val manager = binding.recyclerView.layoutManager as LinearLayoutManager
                if (manager.childCount > 0) {
                    // A child count above zero does not rule out a null child here, so both paths
                    // fall back to [0, 0].
                    val view = manager.getChildAt(0) ?: return intArrayOf(0, 0)
                    return intArrayOf(manager.getPosition(view), view.top)
                }
                return intArrayOf(0, 0)
            }

            override fun scrollToPosition(pos: IntArray?) {
                // A null pair means there is no stored position, so the list is left where it is.
                pos ?: return
                val manager = binding.recyclerView.layoutManager as LinearLayoutManager
                manager.scrollToPositionWithOffset(pos[0], pos[1])
            }
        })
    }

    /**
     * Scrolls to the top, turns off cache loading, and then runs reset on the UI coroutine after a
     * 100 ms delay instead of at once.
     */
    override fun refresh() {
        binding.recyclerView.scrollToPosition(0)
        adapter?.loadCache = false
        runUI {
            delay(100)
            adapter?.reset(false)
        }
    }

    /**
     * Unlike swipe and refresh(), this path leaves loadCache unchanged, so whether the cache is
     * used is still decided by isLoadPageCache.
     */
    override fun onAccountChanged(sender: AccountService) {
        adapter?.reset(true)
    }

    override fun onProfileChanged(sender: AccountService) {
    }

    override fun onStop() {
        super.onStop()
        adapter?.saveCache()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This uses binding, so it requires onViewCreated to have run for this instance.
        unregisterRecyclerView(binding.recyclerView)
        accountService().removeListener(this)
    }

    /**
     * Serves Feed rows below a single header. homeGroup is read by the header binder and written
     * by onLoadedCache. All cache reads and writes use SAVE_CACHE_KEY in FeedListCacheManager.
     */
    class Adapter(private val fragment: HomeGroupFragment, private val refererId: String) : ListRecyclerViewAdapterV2<Feed>() {

        companion object {
            private const val SAVE_CACHE_KEY = "home_group_list_cache_key"
        }

        /**
         * Passed as-is to the header holder, so the header is bound with null until a value is
         * set.
         */
        var homeGroup: HomeGroup? = null
        /**
         * Gates cache loading. It starts true and is set false by swipe and refresh().
         */
        var loadCache: Boolean = true

        override fun requestAsync(nextId: Int, endId: Int): Deferred<HttpResult<ResultList<Feed>>> {
            // RequestFeedsCoroutine receives the adapter itself along with the page bounds.
            return asyncIO(RequestFeedsCoroutine(nextId, endId, this))
        }

        override fun onCreateListItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return FactoryFeedItemView.getHomeGroupViewHolder(parent.context, parent, viewType, "discover")
        }

        override fun onBindListItemViewHolder(holder: BaseViewHolder, position: Int) {
            val feed = list[position]
            if (holder is FeedHomeGroupItemView) {
                holder.setup(feed, null)
                holder.setOnCollectLongClickListener {
                    // The success listener gets the position captured at bind time, not the
                    // holder's current position.
                    FeedUtil.showAddCollectDialog(fragment, feed.collectTag, feed.id, CollectTagSuccessListener(this@Adapter, position))
                }
            }
        }

        override fun getListItemViewType(position: Int): Int {
            val feed = list[position]
            // The type derived from the feed here is the viewType that onCreateListItemViewHolder
            // passes to the factory.
            return ViewTypeUtils.getGroupViewType(feed)
        }

        override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): BaseHeaderViewHolder {
            val holder = HomeGroupHeadViewHolder(parent)
            holder.setRefererId(refererId)
            return holder
        }

        override fun getHeaderViewCount(): Int {
            return 1
        }

        override fun onBindHeaderViewHolder(holder: BaseHeaderViewHolder, position: Int) {
            val headViewHolder = holder as HomeGroupHeadViewHolder
            headViewHolder.setHomeGroup(homeGroup)
        }

        /**
         * homeGroup is stored as JSON in the cache headers only when it is non-null. Otherwise the
         * headers stay empty, and onLoadedCache leaves homeGroup unchanged.
         */
        override fun onSaveCache(cache: CachePageInfo<Feed>) {
            if (homeGroup != null) {
                cache.headers.add(GsonManager.instance().toJson(homeGroup))
            }
            FeedListCacheManager.getInstance().save(SAVE_CACHE_KEY, cache)
        }

        /**
         * True only when loadCache is set and the last save is under one day old. For example, a
         * cache saved two hours ago qualifies unless a refresh path cleared loadCache.
         */
        override fun isLoadPageCache(): Boolean {
            val saveTime = FeedListCacheManager.getInstance().getKeySaveTime(SAVE_CACHE_KEY)
            return loadCache && System.currentTimeMillis() - saveTime < DateUtil.ONE_DAY
        }

        override suspend fun getPageCache(): CachePageInfo<Feed>? {
            return FeedListCacheManager.getInstance().get(SAVE_CACHE_KEY)
        }

        override fun isNeedLoadCacheViewHolder(): Boolean {
            val saveTime = FeedListCacheManager.getInstance().getKeySaveTime(SAVE_CACHE_KEY)
            // Requires the cache to be loadable and also older than 30 minutes. A 45-minute-old
            // cache gives true, while a 10-minute-old one is loaded without the position row.
            return isLoadPageCache() && System.currentTimeMillis() - saveTime > DateUtil.ONE_MINUTE * 30
        }

        override fun onLoadedCache(cache: CachePageInfo<Feed>) {
            // Only the first header string is read, matching the single entry that onSaveCache
            // adds.
            val list = cache.headers
            if (list.isNotEmpty()) {
                val homeGroupJson = list[0]
                homeGroup = GsonManager.instance().fromJson(homeGroupJson, HomeGroup::class.java)
            }
            // The stored entry is removed after loading.
            FeedListCacheManager.getInstance().remove(SAVE_CACHE_KEY)
        }

        override fun onBindCachePositionViewHolder(holder: CachePositionViewHolder) {
            // Tapping the row logs a click event and calls fragment.refresh(), which clears
            // loadCache and reloads.
            holder.itemView.setOnClickListener {
                StatisticsHelper.event("click",
                        EventProp.refererId("discover"),
                        EventProp.btnName("刷新"))
                //刷新页面
                fragment.refresh()
            }
            holder.hideDivider()
        }
    }

    /**
     * The parcel order is a groups presence int and body, then feedList, topic, subTitle, and
     * finally a grids presence int and body. The constructor reads in exactly this order, so both
     * sides must change together.
     */
    data class HomeGroup(
            var groups: Groups? = null,
            var feedList: ResultList<Feed>? = null,
            var topic: GroupTopic? = null,
            var subTitle: String? = null,
            var grids: Grids? = null
    ) : BaseData(), Parcelable {
        /**
         * Groups and Grids are written inline with their own writeToParcel, not through
         * writeParcelable. That is why a 0/1 presence int comes first and the CREATOR reads the
         * body directly.
         */
        constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else Groups.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(HomeGroup::class.java.classLoader),
                parcel.readParcelable(HomeGroup::class.java.classLoader),
                parcel.readString(),
                if(parcel.readInt() == 0) null else Grids.CREATOR.createFromParcel(parcel)) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if(groups == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                groups!!.writeToParcel(parcel, flags)
            }
            parcel.writeParcelable(feedList, flags)
            parcel.writeParcelable(topic, flags)
            parcel.writeString(subTitle)
            if(grids == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                grids!!.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<HomeGroup> {
            override fun createFromParcel(parcel: Parcel): HomeGroup {
                return HomeGroup(parcel)
            }

            override fun newArray(size: Int): Array<HomeGroup?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * The parcel layout is title, count, a 0/1 presence int for list, then the element count n
     * followed by n Ads.
     */
    data class Groups(
            var title: String? = null,
            var count: Int = 0,
            var list: ArrayList<Ad>? = null
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readInt(),
                if(parcel.readInt() == 0) null else {
                    arrayListOf<Ad>().apply {
                        val n = parcel.readInt()
                        for(i in 0 until n)
                            // Each element is read with the Groups class loader and asserted
                            // non-null.
                            add(parcel.readParcelable(Groups::class.java.classLoader)!!)
                    }
                })

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeInt(count)
            if(list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                val n = list!!.size
                parcel.writeInt(n)
                list!!.forEach { item ->
                    parcel.writeParcelable(item, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Groups> {
            override fun createFromParcel(parcel: Parcel): Groups {
                return Groups(parcel)
            }

            override fun newArray(size: Int): Array<Groups?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * The list comes before title here, the opposite of the field order in Groups. The reader and
     * writer both keep this order.
     */
    data class Grids(
            var list: ArrayList<Banner>? = null,
            var title: String? = null
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
                if(parcel.readInt() == 0) null else {
                    arrayListOf<Banner>().apply {
                        val n = parcel.readInt()
                        for(i in 0 until n)
                            // Elements are read one by one, n times, with the Grids class loader,
                            // and each is asserted non-null.
                            add(parcel.readParcelable(Grids::class.java.classLoader)!!)
                    }
                },
                parcel.readString()
                ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if(list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                val n = list!!.size
                parcel.writeInt(n)
                list!!.forEach { item ->
                    parcel.writeParcelable(item, flags)
                }
            }
            // title is written last, matching the constructor's final readString.
            parcel.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Grids> {
            override fun createFromParcel(parcel: Parcel): Grids {
                return Grids(parcel)
            }

            override fun newArray(size: Int): Array<Grids?> {
                return arrayOfNulls(size)
            }
        }
    }
}
