/*
 * Shows a scrolling feed of selected commodity items on a toolbar screen, with up to three header
 * rows above it: a bulletin strip, a category block and a label for that block. The inner Adapter
 * fetches one combined response per page, keeps its bulletins and categories in its own fields,
 * and passes only the feed list on to the base list adapter. The header count is computed from
 * those stored fields, so the headers follow the most recent response. Pull-to-refresh scrolls
 * back to the top and resets the adapter, while the adapter's state is saved and restored along
 * with the activity's.
 */
package com.milerex.app.ui.commodity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.milerex.R
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiFactory
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.feed.listener.FeedItemClickStatService
import com.milerex.app.ui.feed.viewholder.FeedGroupItemView
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.BulletinViewHolder
import com.milerex.app.ui.viewholder.FactoryFeedItemView
import com.milerex.app.ui.viewholder.OnExposedListener
import com.milerex.app.ui.viewholder.SimpleLabelViewHolder
import com.milerex.databinding.ListLayoutBinding
import com.milerex.model.Banner
import com.milerex.model.Category
import com.milerex.model.Feed
import com.milerex.model.ResultList
import com.milerex.util.LKIntentFactory
import com.milerex.util.LkDimens
import com.milerex.util.ViewTypeUtils
import com.milerex.widget.CommodityCategoryLayout

import io.reactivex.Observable

class CommodityDiscoveryActivity : ToolbarActivity() {
    private lateinit var adapter: Adapter
    private lateinit var binding: ListLayoutBinding

    override
    fun getLayoutResource() = R.layout.list_layout

    override
    fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        // The listener refers to adapter before it is assigned below. This is fine because the
        // lambda only runs when a refresh gesture happens, after onActivityCreate has finished.
        // binding must already be set by onBindActivityView at this point, or the lateinit access
        // throws.
        binding.swipeRefreshLayoutV2.setOnRefreshListener {
            binding.recyclerView.smoothScrollToPosition(0)
            adapter.reset(false)
        }
        adapter = Adapter()
        // State is restored before the adapter is attached to the RecyclerView, so the first
        // layout already sees the restored data.
        savedInstanceState?.let { adapter.onRestoreInstanceState(savedInstanceState) }
        adapter.setSwipeRefreshLayout(binding.swipeRefreshLayoutV2)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val layoutParams = view.layoutParams as RecyclerView.LayoutParams
                val position = layoutParams.viewAdapterPosition
                // Header positions run from 0 to headerCount-1, and the first feed item sits at
                // headerCount. The strict comparison adds the 8-unit top gap only from the second
                // feed item onward. For example, with 3 headers, positions 4 and above are offset
                // and position 3 is not.
                if (position > adapter.getHeaderViewCount()) {
                    outRect.set(0, LkDimens.DIMEN_8, 0, 0)
                }
            }
        })

    }

    override
    fun onBindActivityView(view: View) {
        binding = DataBindingUtil.bind<ListLayoutBinding>(view)!!
    }

    override
    fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, MENU_ID_SEARCH, Menu.NONE, "搜索")
                .setIcon(R.drawable.icon_search)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return super.onCreateOptionsMenu(menu)
    }

    override
    fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            MENU_ID_SEARCH -> {
                // The search screen is reached through a custom-scheme URI rather than a direct
                // class reference. The super call below still runs for every item, including this
                // one.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://search")))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override
    fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Paired with the restore in onActivityCreate, so the adapter can keep its list across
        // recreation.
        adapter.onSaveInstanceState(outState)
    }

    override
    fun onDestroy() {
        super.onDestroy()
        adapter.onDestroy()
    }

    override
    fun onStart() {
        super.onStart()
    }

    /**
     * The response shape for one page. Bulletins and categories ride along with the feed page and
     * are pulled out by Adapter.request.
     */
    class CommodityDiscovery : BaseData() {
        internal var bulletins: Array<Banner>? = null
        var categories: ArrayList<Category>? = null
        internal var selectedFeeds: ResultList<Feed>? = null
    }

    inner class Adapter : ListRecyclerViewAdapter<Feed>() {
        private var bulletins: Array<Banner>? = null
        private var categories: ArrayList<Category>? = null

        override
        fun getViewTypeForItem(position: Int): Int {
            return ViewTypeUtils.getFeedViewType(getList()!![position])
        }

        override
        fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
            return FactoryFeedItemView.getGroupViewHolder(context, parent, viewType, mRefererId)
        }

        override
        fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            val feed = getList()!![position]
            (holder as FeedGroupItemView).setup(feed, FeedItemClickStatService(CUR_PAGE, this))
        }

        override
        /**
         * Returns false whatever the list holds.
         */
        fun isEmpty(): Boolean {
            return false
        }

        private fun hasBulletins(): Boolean {
            return bulletins?.isNotEmpty() == true
        }

        private fun hasCategories(): Boolean {
            return categories?.isNotEmpty() == true
        }

        // One header for bulletins, two for the category block and its label
        override
        fun getHeaderViewCount(): Int {
            return (if (hasBulletins()) 1 else 0) + (if (hasCategories()) 2 else 0)
        }

        override
        fun onCreateHeaderViewHolder(parent: ViewGroup, position: Int): BaseViewHolder {
            // A count of 3 means both bulletins and categories are present: the bulletin strip is
            // at 0, the category block at 1 and the label at 2. A count of 2 can only come from
            // categories without bulletins (0+2), so hasBulletins() is false on that path.
            // Position 0 then gets a CategoryViewHolder and position 1 the label. A count of 1
            // means bulletins only.
            if (getHeaderViewCount() == 3) {
                if (position == 0) {
                    return BulletinViewHolder(parent.context, parent)
                } else if (position == 1) {
                    return CategoryViewHolder(parent.context, parent)
                }
                return SimpleLabelViewHolder(parent.context, parent, R.layout.commodity_discovery_category_item_header)
            }
            if (getHeaderViewCount() == 2) {
                if (position == 1) {
                    return SimpleLabelViewHolder(parent.context, parent, R.layout.commodity_discovery_category_item_header)
                }
                return if (hasBulletins()) BulletinViewHolder(parent.context, parent) else CategoryViewHolder(parent.context, parent)
            }
            return if (hasBulletins()) BulletinViewHolder(parent.context, parent) else SimpleLabelViewHolder(parent.context, parent, R.layout.commodity_discovery_category_item_header)
        }

        override
        /**
         * Binding dispatches on the holder's type rather than its position, so the create-time
         * layout above decides which data each row shows.
         */
        fun onBindHeaderViewHolder(holder: BaseViewHolder, position: Int) {
            if (holder is BulletinViewHolder) {
                holder.setGaPage(CUR_PAGE)
                holder.setupActivities(bulletins)
            } else if (holder is CategoryViewHolder) {
                holder.setupCategories(categories, position)
            } else if (holder is SimpleLabelViewHolder) {
                holder.setText("每日好物")
            }
        }

        override
        fun request(nextId: Int, endId: Int): Observable<ResultList<Feed>> {
            // Every page response, including later pages, overwrites the stored bulletins and
            // categories. getHeaderViewCount then reflects the latest values. Only selectedFeeds
            // continues down the stream to the base adapter.
            return ApiFactory.instance().getSelectCommodityList(nextId, endId).flatMap { commodityDiscovery: CommodityDiscovery ->
                bulletins = commodityDiscovery.bulletins
                categories = commodityDiscovery.categories
                Observable.just(commodityDiscovery.selectedFeeds)
            }
        }

        override
        fun loadNext(): Boolean {
            // Adds nothing to the base paging; it only delegates.
            return super.loadNext()
        }
    }

    /**
     * An inner class, so the "more" click can call the activity's startActivity and the category
     * layout can use mRefererId from the enclosing scope.
     */
    inner class CategoryViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.commodity_discovery_header_category_layout), OnExposedListener {
        private var mPosition = -1
        private val layout: CommodityCategoryLayout

        init {
            layout = itemView.findViewById(R.id.category_layout)
            itemView.findViewById<View>(R.id.more).setOnClickListener {
                val uri = Uri.parse("renrirex://categorylist")
                startActivity(LKIntentFactory.genetatorLKIntent(uri))
            }
        }

        /**
         * The position is only stored; nothing shown reads mPosition afterwards.
         */
        internal fun setupCategories(items: ArrayList<Category>?, position: Int) {
            mPosition = position
            layout.setCategoryArray(items, mRefererId)
        }

        override
        fun onExposed() {
        }
    }

    companion object {
        /**
         * Passed both to FeedItemClickStatService and to BulletinViewHolder.setGaPage, so clicks
         * from this screen carry one page tag.
         */
        private const val CUR_PAGE = "commodity_discovery"
        private const val MENU_ID_SEARCH = 1
    }
}
