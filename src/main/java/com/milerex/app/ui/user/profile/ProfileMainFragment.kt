/*
 * Shows a user's profile summary as a single header row inside a paged list. `onCreate` reads the
 * user id from the arguments, and `onViewCreated` attaches an `Adapter` whose `request` fetches
 * the profile data for that id. The response is stored as `WrappedData` and answered with an
 * empty, finished page, so the item list stays empty. `getHeaderViewCount` then decides whether
 * the header row exists, and `ProfileHeaderViewHolder` fills its follow, album, commodity, deal
 * and blog sections from the stored data. Saving, restoring and destroying the adapter's state are
 * forwarded from the fragment's lifecycle callbacks.
 */
package com.milerex.app.ui.user.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.R
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiFactory
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.feed.viewholder.FeedHomeGroupItemView
import com.milerex.app.ui.group.GroupActivity
import com.milerex.app.ui.user.profile.activity.ProfileActivity
import com.milerex.app.ui.user.profile.feedlist.ProfileFeedListFragment
import com.milerex.app.ui.user.profile.viewholder.ProfileMainBaseViewHolder
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.FactoryFeedItemView
import com.milerex.databinding.ItemDealBinding
import com.milerex.model.Feed
import com.milerex.model.Group
import com.milerex.model.ResultList
import com.milerex.util.LKIntentFactory
import com.milerex.util.LKUtil
import com.milerex.util.ViewTypeUtils
import com.milerex.widget.LKNetworkImageView
import io.reactivex.Observable

class ProfileMainFragment : ProfileActivity.ProfileBaseFragment() {
    /**
     * Created in onViewCreated and null before then, so the save and destroy callbacks use safe
     * calls.
     */
    private var adapter: ProfileMainFragment.Adapter? = null
    /**
     * Stays -1 until onCreate reads "user_id"; request and every header link use this value.
     */
    private var userId = -1

    /**
     * Holds the five profile sections in one Parcelable; any section may be null when the response
     * leaves it out.
     */
    class WrappedData(
            internal var commodities: ResultList<Feed>? = null,
            internal var deals: ResultList<Feed>? = null,
            internal var blogs: ResultList<Feed>? = null,
            internal var albums: ResultList<Feed>? = null,
            internal var groups: ResultList<Group>? = null
    ) : BaseData() {

        /**
         * The write order here (commodities, deals, blogs, albums, groups) must match the read
         * order in createFromParcel, since the parcel is read by position; a null section is
         * written as a null marker and read back as null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(commodities, flags)
            parcel.writeParcelable(deals, flags)
            parcel.writeParcelable(blogs, flags)
            parcel.writeParcelable(albums, flags)
            parcel.writeParcelable(groups, flags)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<ProfileMainFragment.WrappedData> {
                // Each read uses WrappedData's class loader to resolve the ResultList classes
                // stored in the parcel.
                override fun createFromParcel(`in`: Parcel): ProfileMainFragment.WrappedData {
                    return ProfileMainFragment.WrappedData(
                            `in`.readParcelable(ProfileMainFragment.WrappedData::class.java.classLoader),
                            `in`.readParcelable(ProfileMainFragment.WrappedData::class.java.classLoader),
                            `in`.readParcelable(ProfileMainFragment.WrappedData::class.java.classLoader),
                            `in`.readParcelable(ProfileMainFragment.WrappedData::class.java.classLoader),
                            `in`.readParcelable(ProfileMainFragment.WrappedData::class.java.classLoader))
                }

                override fun newArray(size: Int): Array<ProfileMainFragment.WrappedData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * A missing "user_id" key gives -1. If arguments is null, a toast is shown and the fragment
     * carries on with userId still -1.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            userId = arguments?.getInt("user_id", -1) ?: -1
        } else {
            Toast.makeText(activity, "参数错误,user id不能为空", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_user_main_layout, container, false)
    }

    /**
     * Layout manager and divider are set first, and the adapter restores saved state before it is
     * attached to the RecyclerView, so the first layout already sees the restored state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
                .addItemDecoration(ListRecyclerViewAdapter.ListDividerItemDecoration(requireContext(), R.drawable.home_feed_divider))

        adapter = Adapter()
        if (savedInstanceState != null && adapter != null) {
            adapter!!.onRestoreInstanceState(savedInstanceState)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    /**
     * If the view was never created, adapter is null and only the fragment's own state is saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        adapter?.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter?.onDestroy()
    }

    /**
     * Header content comes from wrappedData, while the Feed rows come from the inherited list.
     */
    inner class Adapter : ListRecyclerViewAdapter<Feed>() {
        /**
         * Written by request and read by getHeaderViewCount and onBindHeaderViewHolder; null until
         * the first response arrives.
         */
        var wrappedData: ProfileMainFragment.WrappedData? = null
        val headViewHolders = ArrayList<ProfileMainBaseViewHolder>()

        /**
         * nextId and endId are passed straight to the API. Each response replaces wrappedData and
         * is turned into a page with isEnd = true and no items, so one call ends paging.
         */
        override fun request(nextId: Int, endId: Int): Observable<ResultList<Feed>> {
            // The home answer fills the header sections; the list below it stays empty.
            return ApiFactory.instance().getProfileUserList(userId, nextId, endId)
                    .flatMap { result ->
                        wrappedData = result
                        Observable.just(ResultList<Feed>(isEnd = true, list = ArrayList()))
                    }
        }

        // One header row holds all sections; it is shown as soon as any section has items
        override fun getHeaderViewCount(): Int {
            // Example: if only groups has one entry, the first group is false and the count is 1;
            // with wrappedData null, every isNullOrEmpty check is true and the count is 0. The
            // test uses list emptiness, while each section setter uses total.
            return if ((wrappedData?.albums?.list.isNullOrEmpty() &&
                            wrappedData?.blogs?.list.isNullOrEmpty() &&
                            wrappedData?.commodities?.list.isNullOrEmpty() &&
                            wrappedData?.deals?.list.isNullOrEmpty() &&
                            wrappedData?.groups?.list.isNullOrEmpty()) ||
                    wrappedData == null) {
                0
            } else {
                1
            }
        }

        /**
         * The row type comes from the feed at that position, and onCreateItemViewHolder must build
         * a holder for the same type.
         */
        override fun getViewTypeForItem(position: Int): Int {
            return ViewTypeUtils.getGroupViewType(list[position])
        }

        /**
         * The header gets the fragment's userId and the adapter's refererId, which its click
         * handlers pass on.
         */
        override fun onCreateHeaderViewHolder(parent: ViewGroup, position: Int): BaseViewHolder {
            return ProfileHeaderViewHolder(parent, userId)
                    .setRefererId(refererId)
        }

        /**
         * Binding runs on each header bind with the current wrappedData; holders of any other type
         * are ignored.
         */
        override fun onBindHeaderViewHolder(viewHolder: BaseViewHolder, position: Int) {
            if (viewHolder is ProfileHeaderViewHolder) {
                viewHolder.setWrappedData(wrappedData)
            }
        }

        override fun onCreateItemViewHolder(context: Context,
                                            parent: ViewGroup,
                                            viewType: Int): BaseViewHolder {
            return FactoryFeedItemView.getHomeGroupViewHolder(context, parent, viewType, refererId)
        }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            // The cast requires the factory above to return a FeedHomeGroupItemView for every view
            // type; any other holder type throws ClassCastException here.
            val item = list[position]
            (holder as FeedHomeGroupItemView).setup(item, null, true)
        }
    }

    /**
     * Each view reference is looked up once, when the holder is built. They are nullable, so a
     * layout without an id makes that section's updates do nothing.
     */
    inner class ProfileHeaderViewHolder(parent: ViewGroup, val userId: Int) :
            BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_profile_header, parent, false)) {
        private var followRoot: ConstraintLayout? = itemView.findViewById(R.id.profile_header_follow_root)
        private var followLlContainer: LinearLayout? = itemView.findViewById(R.id.header_follow_container)
        private var followTvCount: TextView? = itemView.findViewById(R.id.header_follow_count)
        private var followTvAll: TextView? = itemView.findViewById(R.id.header_follow_all)

        private var albumRoot: ConstraintLayout? = itemView.findViewById(R.id.profile_header_album_root)
        private var albumLlContainer: LinearLayout? = itemView.findViewById(R.id.header_album_container)
        private var albumTvCount: TextView? = itemView.findViewById(R.id.header_album_count)
        private var albumTvAll: TextView? = itemView.findViewById(R.id.header_album_all)

        private var commodityRoot: ConstraintLayout? = itemView.findViewById(R.id.profile_header_commodity_root)
        private var commodityLlContainer: LinearLayout? = itemView.findViewById(R.id.header_commodity_container)
        private var commodityTvCount: TextView? = itemView.findViewById(R.id.header_commodity_count)
        private var commodityTvAll: TextView? = itemView.findViewById(R.id.header_commodity_all)

        private var dealRoot: ConstraintLayout? = itemView.findViewById(R.id.profile_header_deal_root)
        private var dealLlContainer: LinearLayout? = itemView.findViewById(R.id.header_deal_container)
        private var dealTvCount: TextView? = itemView.findViewById(R.id.header_deal_count)
        private var dealTvAll: TextView? = itemView.findViewById(R.id.header_deal_all)

        private var blogRoot: FrameLayout? = itemView.findViewById(R.id.header_blog_root)
        private var blogTvCount: TextView? = itemView.findViewById(R.id.header_blog_count)
        private var blogTvAll: TextView? = itemView.findViewById(R.id.header_blog_all)
        private var blogLine: View? = itemView.findViewById(R.id.header_blog_line)

        /**
         * A null argument leaves the header as it is. Each section setter returns early when its
         * total is zero or less, which leaves that section's visibility as the layout or an
         * earlier bind set it.
         */
        fun setWrappedData(wrappedData: WrappedData?) {
            wrappedData?.let {
                setFollows(it.groups)
                setAlbums(it.albums)
                setCommoditys(it.commodities)
                setDeals(it.deals)
                setBlogs(it.blogs)
            }
        }

        /**
         * The count label shows total, not the list size, so it can be larger than the number of
         * tiles added below.
         */
        private fun setFollows(follows: ResultList<Group>?) {
            if (null == follows || follows.total <= 0) {
                return
            }
            followRoot?.visibility = View.VISIBLE
            followTvCount?.text = "已关注 ${follows.total}"
            followTvAll?.setOnClickListener {
                // Each "all" link opens the full list of its section for this user.
                LKIntentFactory.startGroupListActivity(itemView.context, userId)
            }
            follows.list?.let {
                // Clearing first keeps a rebind from adding the same groups twice.
                followLlContainer?.removeAllViews()
                for (item in it) {
                    followLlContainer?.addView(generateGroupView(item))
                }
            }
        }

        /**
         * Inflated with the container as parent but not attached, so it gets LinearLayout params;
         * setFollows adds it. The description line is hidden, and the tag keeps the Group.
         */
        private fun generateGroupView(item: Group): View {
            val view = LayoutInflater.from(context).inflate(R.layout.item_ad, followLlContainer, false)
            val logo = view.findViewById<LKNetworkImageView>(R.id.item_ad_iv_logo)
            val name = view.findViewById<TextView>(R.id.item_ad_tv_title)
            val desc = view.findViewById<TextView>(R.id.item_ad_tv_desc)
            logo.setImageUrl(item.imageUrl)
            name.text = item.name
            desc.visibility = View.GONE

            view.tag = item
            view.setOnClickListener {
                // Opens the group's screen by its id, passing on the holder's refererId.
                GroupActivity.start(itemView.context, item.id, refererId)
            }
            return view
        }

        /**
         * Same pattern as setFollows: visible only when total > 0, and the label uses total.
         */
        private fun setAlbums(albums: ResultList<Feed>?) {
            if (null == albums || albums.total <= 0) {
                return
            }
            albumRoot?.visibility = View.VISIBLE
            albumTvCount?.text = "专辑 ${albums.total}"
            albumTvAll?.setOnClickListener {
                LKIntentFactory.startProfileFeedListActivity(itemView.context, userId, ProfileFeedListFragment.ALBUM_LIST_TYPE)
            }
            albums.list?.let {
                // The counter mirrors the loop position and is passed to the tile as the feed's
                // position.
                var index = 0
                // Clearing before the loop keeps a rebind from stacking tiles.
                albumLlContainer?.removeAllViews()
                for (item in it) {
                    albumLlContainer?.addView(generateAlbumView(item, index))
                    index++
                }
            }
        }

        /**
         * Every album tile gets a fixed 144 by 72 dp size, converted by LKUtil.dip2px; the cast
         * needs the LinearLayout params given by inflating against albumLlContainer.
         */
        private fun generateAlbumView(item: Feed, index: Int): View {
            val view = LayoutInflater.from(context).inflate(R.layout.item_album, albumLlContainer, false)
            var params = view.layoutParams as LinearLayout.LayoutParams?
            params?.width = LKUtil.dip2px(context, 144f)
            params?.height = LKUtil.dip2px(context, 72f)
            view.layoutParams = params
            val logo = view.findViewById<LKNetworkImageView>(R.id.item_album_iv_logo)
            val name = view.findViewById<TextView>(R.id.item_album_tv_title)
            // A feed without an album leaves both the image URL and the title null.
            logo.setImageUrl(item.album?.cover?.url)
            name.text = item.album?.title

            view.tag = item
            // Index is this item's position in wrappedData.albums.
            view.setOnClickListener {
                LKIntentFactory.startFeedInfoActivity(itemView.context, item, index, refererId)
            }
            return view
        }

        /**
         * Same flow as setAlbums, with the commodity list type for the "all" link.
         */
        private fun setCommoditys(commodities: ResultList<Feed>?) {
            if (null == commodities || commodities.total <= 0) {
                return
            }
            commodityRoot?.visibility = View.VISIBLE
            commodityTvCount?.text = "商品 ${commodities.total}"
            commodityTvAll?.setOnClickListener {
                LKIntentFactory.startProfileFeedListActivity(itemView.context, userId, ProfileFeedListFragment.COMMODITY_LIST_TYPE)
            }
            commodities.list?.let {
                var index = 0
                commodityLlContainer?.removeAllViews()
                for (item in it) {
                    commodityLlContainer?.addView(generateCommodityView(item, index))
                    index++
                }
            }
        }

        /**
         * Reuses the album tile layout, but at a square 90 by 90 dp. The title line shows the
         * price after a ¥ sign instead of a name.
         */
        private fun generateCommodityView(item: Feed, index: Int): View {
            val view = LayoutInflater.from(context).inflate(R.layout.item_album, commodityLlContainer, false)
            var params = view.layoutParams as LinearLayout.LayoutParams?
            params?.width = LKUtil.dip2px(context, 90f)
            params?.height = LKUtil.dip2px(context, 90f)
            view.layoutParams = params
            val logo = view.findViewById<LKNetworkImageView>(R.id.item_album_iv_logo)
            val name = view.findViewById<TextView>(R.id.item_album_tv_title)
            logo.setImageUrl(item.commodity?.imageUrl)
            name.text = "¥${item.commodity?.price}"

            view.tag = item
            view.setOnClickListener {
                LKIntentFactory.startFeedInfoActivity(itemView.context, item, index, refererId)
            }
            return view
        }

        /**
         * The deal rows are cleared outside the list check, so a non-empty total with a null list
         * still leaves the container empty.
         */
        private fun setDeals(deals: ResultList<Feed>?) {
            if (null == deals || deals.total <= 0) {
                return
            }
            dealRoot?.visibility = View.VISIBLE
            dealTvCount?.text = "团购 ${deals.total}"
            dealTvAll?.setOnClickListener {
                LKIntentFactory.startProfileFeedListActivity(itemView.context, userId, ProfileFeedListFragment.DEAL_LIST_TYPE)
            }
            dealLlContainer?.removeAllViews()
            deals.list?.let {
                for (i in it.indices) {
                    val item = it[i]
                    // The flag is true only for the final index; for three deals, only i = 2
                    // passes true.
                    dealLlContainer?.addView(generateDealView(item, i == it.size - 1))
                }
            }
        }

        /**
         * Built through data binding, with the feed set on the binding. Both the row and the
         * comment button open the feed's screen with position 0.
         */
        private fun generateDealView(item: Feed, isLast: Boolean): View {
            val binding = DataBindingUtil.inflate<ItemDealBinding>(LayoutInflater.from(context), R.layout.item_deal, dealLlContainer, false)
            binding.feed = item
            binding.root.setOnClickListener {
                // The feed's own screen is picked from the feed, as for every other feed row.
                LKIntentFactory.startFeedInfoActivity(itemView.context, item, 0, refererId)
            }
            // The footer starts from the feed's own collect state, comment count and time; a null
            // time is shown as an empty string.
            binding.footView.setCollectCnt(item.isCollected, item.collectCount)
            binding.footView.setCommentCnt(item.commentCount)
            binding.footView.setTime(item.time ?: "")
            binding.footView.setOnCollectClickListener {
                // The footer is refreshed from the Feed that FeedUtil passes to updateView, not
                // from the bound item.
                FeedUtil.collect(item, object : FeedUtil.FeedCollectSuccListener {
                    override fun updateView(feed: Feed) {
                        binding.footView.setCollectCnt(feed.isCollected, feed.collectCount)
                    }
                })
            }
            // Only the last deal hides its divider, so no line sits under the final row.
            if (isLast) {
                binding.vDivider.visibility = View.GONE
            }
            binding.footView.setOnCommentClickListener {
                LKIntentFactory.startFeedInfoActivity(itemView.context, item, 0, refererId)
            }
            return binding.root
        }

        /**
         * Blogs get no tiles, only the count label, the separator line and the "all" link, and all
         * three appear only when total > 0.
         */
        private fun setBlogs(blogs: ResultList<Feed>?) {
            if (null == blogs || blogs.total <= 0) {
                return
            }
            blogRoot?.visibility = View.VISIBLE
            blogLine?.visibility = View.VISIBLE
            blogTvCount?.text = "图文 ${blogs.total}"
            blogTvAll?.setOnClickListener {
                LKIntentFactory.startProfileFeedListActivity(itemView.context, userId, ProfileFeedListFragment.BLOG_LIST_TYPE)
            }
        }
    }
}
