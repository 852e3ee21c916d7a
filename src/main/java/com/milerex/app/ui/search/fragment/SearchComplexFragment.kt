/*
 * Shows a combined search page for the keyword held in the activity-scoped SearchResultModel.
 * Users, groups and commodities appear as header rows, followed by a paged list of feeds. Each
 * keyword change resets the inner adapter. The adapter's request starts a one-off commodity search
 * alongside the feed request, and the first feed page also brings the user and group results.
 * getHeaderViewCount rebuilds the headerCount map from the section lists, and the bind methods use
 * it through LKUtil to map a header position to its kind.
 */
package com.milerex.app.ui.search.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.milerex.app.api.ApiFactory
import com.milerex.app.api.ApiManager
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.search.SearchResultModel
import com.milerex.app.ui.search.viewholder.SearchResultCommodityViewHolder
import com.milerex.app.ui.search.viewholder.SearchResultGroupViewHolder
import com.milerex.app.ui.search.viewholder.SearchResultTitleViewHolder
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.UserItemViewHolder
import com.milerex.app.ui.viewholder.feed.SelectedItemViewHolder
import com.milerex.app.ui.zdm.bean.ZdmCommodity
import com.milerex.manager.GsonManager
import com.milerex.model.Feed
import com.milerex.model.Group
import com.milerex.model.ResultList
import com.milerex.model.SelectedContent
import com.milerex.model.User
import com.milerex.util.LKUtil
import com.milerex.util.logcat
import com.milerex.util.runIO
import com.milerex.util.runUI
import com.milerex.util.toNotNull
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SearchComplexFragment : SearchBaseFragment() {

    companion object {

        fun new_(): SearchComplexFragment {

            val fragment = SearchComplexFragment()

            return fragment
        }

        /**
         * Header kinds double as the view types passed to onCreateHeaderViewHolder, and they are
         * the keys of headerCount.
         */
        private const val HEADER_TYPE_USER_TITLE = 1

        private const val HEADER_TYPE_USER = 2

        private const val HEADER_TYPE_GROUP_TITLE = 3

        private const val HEADER_TYPE_GROUP = 4

        private const val HEADER_TYPE_COMMODITY_TITLE = 5

        private const val HEADER_TYPE_COMMODITY = 6

        private const val HEADER_TYPE_FEED_TITLE = 7
    }

    /**
     * Scoped to the activity, so keyword and curType are shared with whatever else observes this
     * model there.
     */
    val viewModel by activityViewModels<SearchResultModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Ignored until mIsInit is set. After that, each keyword value reloads all sections and
        // feeds from the first page.
        viewModel.keyword.observe(viewLifecycleOwner) {
            if (mIsInit.not()) {
                return@observe
            }
            runUI {
                // When the fragment is not resumed, the coroutine waits one second before
                // resetting.
                if (isResumed.not()) {
                    delay(1000)
                }
                adapter.reset(true)
            }
        }
    }


    /**
     * Created once, on first access, so onCreateRecyclerViewAdapter always returns the same
     * adapter.
     */
    private val mAdapter by lazy { SearchComplexAdapter() }
    override fun onCreateRecyclerViewAdapter(): ListRecyclerViewAdapter<*> {
        return mAdapter
    }


    inner class SearchComplexAdapter : ListRecyclerViewAdapter<Feed>() {

        // 用户搜索是否结束
        var isUserEnd = false

        // 小组搜索是否结束
        var isGroupEnd = false

        // 好价搜索是否结束
        var isCommodityEnd = false

        // header数量记录
        private val headerCount = linkedMapOf(
            HEADER_TYPE_USER_TITLE to 0,
            HEADER_TYPE_USER to 0,
            HEADER_TYPE_GROUP_TITLE to 0,
            HEADER_TYPE_GROUP to 0,
            HEADER_TYPE_COMMODITY_TITLE to 0,
            HEADER_TYPE_COMMODITY to 0,
            HEADER_TYPE_FEED_TITLE to 0)

        // 用户列表
        val userList = ArrayList<User>()

        // 小组列表
        val groupList = ArrayList<Group>()

        // 好价列表
        val commodityList = ArrayList<ZdmCommodity>()

        /**
         * Cleared right after the commodity search is launched, so that search runs once per
         * reset with cleared data and not for every feed page.
         */
        private var needSearchZdm: Boolean = true

        /**
         * With true, the section lists, end flags and header counts are emptied and the commodity
         * search is re-armed, all before the base reset runs. With false, only the base reset
         * runs, so the sections shown so far stay.
         */
        override fun reset(clearPreDataWhenRefreshing: Boolean) {
            if (clearPreDataWhenRefreshing) {
                userList.clear()
                isUserEnd = false
                groupList.clear()
                isGroupEnd = false
                commodityList.clear()
                isCommodityEnd = false
                needSearchZdm = true
                resetHeaderCount()
            }
            super.reset(clearPreDataWhenRefreshing)
        }

        private fun resetHeaderCount() {
            headerCount[HEADER_TYPE_USER_TITLE] = 0
            headerCount[HEADER_TYPE_USER] = 0
            headerCount[HEADER_TYPE_GROUP_TITLE] = 0
            headerCount[HEADER_TYPE_GROUP] = 0
            headerCount[HEADER_TYPE_COMMODITY_TITLE] = 0
            headerCount[HEADER_TYPE_COMMODITY] = 0
            headerCount[HEADER_TYPE_FEED_TITLE] = 0
        }

        init {
            resetHeaderCount()
        }

        /**
         * Called for each feed page. The commodity search runs at most once per reset(true) and is
         * separate from the returned Observable. The feed response refreshes users and groups on
         * the first page only, and its feeds become the page result.
         */
        override fun request(nextId: Int, endId: Int): Observable<ResultList<Feed>> {
            if (needSearchZdm) {
                runIO {
                    val deferred = ApiManager.apiCouponService.zdmSearchAsync(viewModel.keyword.value.toNotNull(),
                        0,
                        0, 0, 5, 1)
                    // 请求失败时使用的默认结果
                    val errorJson = "{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}"
                    // fromJson with ResultList::class.java gives a raw ResultList, so the whole
                    // block is cast to ResultList<ZdmCommodity>.
                    @Suppress("UNCHECKED_CAST")
                    val result = withContext(Dispatchers.IO) {
                        // A null data body falls back to the parsed error text, with
                        // isRequestSuccess taken from the response. A thrown error gives the same
                        // fallback with isRequestSuccess false, so this block always yields a
                        // result.
                        try {
                            val httpResult = deferred.await()
                            val data = httpResult.data
                                ?: GsonManager.instance().fromJson(errorJson, ResultList::class.java)
                            data.isRequestSuccess = httpResult.isSuccess
                            data
                        } catch (e: Exception) {
                            logcat(e)
                            val data = GsonManager.instance().fromJson(errorJson, ResultList::class.java)
                            data.isRequestSuccess = false
                            data
                        }
                    } as ResultList<ZdmCommodity>
                    // List changes happen on the UI thread. A failed request or a null list leaves
                    // commodityList and isCommodityEnd untouched, so no commodity section appears.
                    runUI {
                        if (result.isRequestSuccess && result.list != null) {
                            commodityList.addAll(result.list!!)
                            isCommodityEnd = result.isEnd
                            // The commodity search runs alongside the feed request. Headers are
                            // refreshed here whenever commodity results arrive, even if the feed
                            // list is empty.
                            resetSlice()
                        }
                    }
                }
                // Cleared as soon as runIO is called, before any result arrives, so a further page
                // request in the meantime does not start a second search.
                needSearchZdm = false
            }

            return ApiFactory.instance()
                .searchComplexResult(viewModel.keyword.value, nextId, endId).map {
                    // Users and groups come only with the first page (nextId 0), and later pages
                    // keep those lists. A null users or groups part leaves that list empty and its
                    // end flag unchanged.
                    if (nextId == 0) {
                        userList.clear()
                        it.users?.let { userResult ->
                            if (userResult.list != null) {
                                userList.addAll(userResult.list!!)
                                isUserEnd = userResult.isEnd
                            }
                        }
                        groupList.clear()
                        it.groups?.let { groupResult ->
                            if (groupResult.list != null) {
                                groupList.addAll(groupResult.list!!)
                                isGroupEnd = groupResult.isEnd
                            }
                        }
                    }
                    it.feeds
                }
        }

        /**
         * Every count is rebuilt from the current lists on each call, so the total follows the
         * data. Example: 3 users, some groups, no commodities and a non-zero total give
         * 1+3+1+1+0+0+1 = 7 header rows.
         */
        override fun getHeaderViewCount(): Int {
            resetHeaderCount()
            if (userList.isNotEmpty()) {
                headerCount[HEADER_TYPE_USER_TITLE] = 1
                headerCount[HEADER_TYPE_USER] = userList.size
            }
            if (groupList.isNotEmpty()) {
                headerCount[HEADER_TYPE_GROUP_TITLE] = 1
                // All groups share one row, bound with the whole groupList. Commodities below work
                // the same way.
                headerCount[HEADER_TYPE_GROUP] = 1
            }
            if (commodityList.isNotEmpty()) {
                headerCount[HEADER_TYPE_COMMODITY_TITLE] = 1
                headerCount[HEADER_TYPE_COMMODITY] = 1
            }
            // The feed title row appears only when the base adapter's total is non-zero.
            if (total != 0) {
                headerCount[HEADER_TYPE_FEED_TITLE] = 1
            }
            return headerCount.values.sum()
        }

        /**
         * Uses headerCount as last set by getHeaderViewCount. linkedMapOf keeps the kinds in
         * insertion order, and that is the order handed to LKUtil.
         */
        override fun getHeaderViewType(position: Int): Int {
            return LKUtil.whichKindViewHolder(headerCount, position)
        }


        /**
         * viewTypeOrPosition receives the header kinds from getHeaderViewType. Any other value
         * yields no holder.
         */
        override fun onCreateHeaderViewHolder(parent: ViewGroup, viewTypeOrPosition: Int): BaseViewHolder? {
            when (viewTypeOrPosition) {

                HEADER_TYPE_USER -> {
                    return UserItemViewHolder(requireContext(), parent)
                }
                HEADER_TYPE_USER_TITLE, HEADER_TYPE_GROUP_TITLE, HEADER_TYPE_COMMODITY_TITLE, HEADER_TYPE_FEED_TITLE -> {
                    return SearchResultTitleViewHolder(requireContext(), parent)
                }
                HEADER_TYPE_GROUP -> {
                    return SearchResultGroupViewHolder(requireContext(), parent)
                }
                HEADER_TYPE_COMMODITY -> {
                    return SearchResultCommodityViewHolder(requireContext(), parent).apply {
                        // Commodity rows carry the fragment's refererId, as feed items do in
                        // onBindItemViewHolder.
                        setRefererId(this@SearchComplexFragment.refererId)
                    }
                }
            }
            return null
        }

        override fun onBindHeaderViewHolder(holder: BaseViewHolder, position: Int) {
            // One holder class serves all four titles, so the kind is worked out again from the
            // position.
            if (holder is SearchResultTitleViewHolder) {
                when (LKUtil.whichKindViewHolder(headerCount, position)) {
                    HEADER_TYPE_USER_TITLE -> {
                        holder.setTitle("用户")
                        holder.setDesc("更多用户 >") {
                            // Tapping the link posts the section's type to curType on the shared
                            // view model. The group and commodity titles do the same with their
                            // own types.
                            viewModel.curType.postValue(SearchResultModel.TYPE_USER)
                        }
                        // The more link is hidden once the section's end flag is set.
                        holder.showMoreButton(if (isUserEnd) View.GONE else View.VISIBLE)
                    }
                    HEADER_TYPE_GROUP_TITLE -> {
                        holder.setTitle("小组")
                        holder.setDesc("更多小组 >") {
                            viewModel.curType.postValue(SearchResultModel.TYPE_GROUP)
                        }
                        holder.showMoreButton(if (isGroupEnd) View.GONE else View.VISIBLE)
                    }
                    HEADER_TYPE_COMMODITY_TITLE -> {
                        holder.setTitle("好价")
                        holder.setDesc("更多好价 >") {
                            viewModel.curType.postValue(SearchResultModel.TYPE_ZDM)
                        }
                        holder.showMoreButton(if (isCommodityEnd) View.GONE else View.VISIBLE)
                    }
                    HEADER_TYPE_FEED_TITLE -> {
                        holder.setTitle("路况")
                        // The feed title gets an empty description with no click action.
                        holder.setDesc("", null)
                    }
                }
            } else if (holder is UserItemViewHolder) {
                // The index within the user rows selects the entry from userList.
                // HEADER_TYPE_USER's count is set to userList.size, which bounds that index.
                val kindPosition = LKUtil.getHeaderKindPosition(headerCount, position, HEADER_TYPE_USER)
                val user = userList[kindPosition]
                holder.setUser(user, requireContext())
            } else if (holder is SearchResultGroupViewHolder) {
                holder.setGroups(groupList)
            } else if (holder is SearchResultCommodityViewHolder) {
                // A null keyword is passed as an empty string.
                holder.setCommodityList(commodityList, viewModel.keyword.value ?: "")
            }
        }


        /**
         * Every feed row uses the same holder with a divider, whatever viewType is.
         */
        override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
            return SelectedItemViewHolder(requireContext(), parent, false).apply {
                showDivider(true)
            }
        }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            if (holder is SelectedItemViewHolder) {
                val feed = list[position]
                holder.setContent(SelectedContent(feed, null, 1, ""), true, false)
            }
            // refererId is set on every item holder, including ones that are not
            // SelectedItemViewHolder.
            holder.setRefererId(this@SearchComplexFragment.refererId)
        }
    }
}
