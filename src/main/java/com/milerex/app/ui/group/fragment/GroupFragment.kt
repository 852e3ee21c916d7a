/*
 * Shows a group topic's feeds in a pull-to-refresh list that pages from the server and can be
 * re-sorted from an optional header. The Adapter is built once the activity exists and is tied to
 * the swipe layout. It requests pages with the topic id and the sort type from MyViewModel, and
 * GroupFeedMapper unwraps each DataWrapper response. Any new curSortTypeIndex value reaches an
 * observer that resets the adapter, so the list reloads under that sort; a pull to refresh scrolls
 * to the top and resets the same way.
 */
package com.milerex.app.ui.group.fragment

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.R
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiFactory
import com.milerex.app.ui.base.BaseFragment
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.app.ui.collect.OnSetTagSuccessListener
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.feed.listener.FeedItemClickStatService
import com.milerex.app.ui.feed.viewholder.FeedGroupItemView
import com.milerex.app.ui.group.GroupViewModel
import com.milerex.app.ui.group.viewholder.GroupSortHeaderViewHolder
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.FactoryFeedItemView
import com.milerex.databinding.SwipeRefreshRecyclerLayoutBinding
import com.milerex.eventbus.EventBus
import com.milerex.model.Feed
import com.milerex.model.Group
import com.milerex.model.GroupTopic
import com.milerex.model.ResultList
import com.milerex.model.TagBean
import com.milerex.util.LkDimens
import com.milerex.util.ViewTypeUtils
import com.milerex.util.toNotNull
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class GroupFragment : BaseFragment() {
    private lateinit var binding: SwipeRefreshRecyclerLayoutBinding
    private var adapter: Adapter? = null
    private val activityViewModel: GroupViewModel by activityViewModels()

    private val viewModel: MyViewModel by viewModels()


    private var mIsResumed = false
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.swipe_refresh_recycler_layout,
                container,
                false
        )
        return binding.root
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(GroupItemDecoration())
        // Does nothing until the adapter exists, since it is only created in onActivityCreated.
        binding.swipeRefreshLayoutV2.setOnRefreshListener {
            adapter?.let {
                binding.recyclerView.smoothScrollToPosition(0)
                it.reset(false)
            }
        }
    }

    override fun onResume() {
        mIsResumed = true
        super.onResume()
    }

    override fun onPause() {
        mIsResumed = false
        super.onPause()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        adapter = Adapter()
        // Hands the saved state to the adapter before it is attached to the RecyclerView.
        if (null != savedInstanceState && null != adapter) {
            adapter!!.onRestoreInstanceState(savedInstanceState)
        }
        adapter?.setSwipeRefreshLayout(binding.swipeRefreshLayoutV2)
        binding.recyclerView.adapter = adapter
        
        // Tied to the view lifecycle; it also fires once for a value already held when observing
        // starts, such as the 0 set in init.
        viewModel.curSortTypeIndex.observe(viewLifecycleOwner, {
            adapter?.reset(false)
        })

        // Scroll-to-top events from the shared bus are applied only while this fragment is
        // resumed, so a fragment not in the foreground keeps its position.
        EventBus.get<Int>("list_scroll_top").observe(viewLifecycleOwner) {
            if (isResumed) {
                binding.recyclerView.scrollToPosition(0)
            }
        }
    }

    /**
     * Runs on fragment destruction, not view destruction, so the adapter outlives view recreation.
     */
    override fun onDestroy() {
        super.onDestroy()
        adapter?.onDestroy()
    }

    override fun getBaseModel(): BaseModel = viewModel

    /**
     * One page of the server response: the group, the topic and its feeds, carried through a
     * Parcel.
     */
    class DataWrapper(
            var group: Group? = null,
            var topic: GroupTopic? = null,
            var feedList: ResultList<Feed>? = null
    ) : BaseData() {

        /**
         * The write order here must match the read order in createFromParcel: group, topic, then
         * feedList.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(group, flags)
            parcel.writeParcelable(topic, flags)
            parcel.writeParcelable(feedList, flags)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<DataWrapper> = object : Parcelable.Creator<DataWrapper> {

                override fun createFromParcel(source: Parcel): DataWrapper {
                    // Reads the three values back in the order written; reordering either side
                    // would put a parcelable into the wrong field.
                    return DataWrapper(
                            source.readParcelable(DataWrapper::class.java.classLoader),
                            source.readParcelable(DataWrapper::class.java.classLoader),
                            source.readParcelable(DataWrapper::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<DataWrapper?> {
                    return arrayOfNulls<DataWrapper?>(size)
                }
            }
        }
    }

    class MyViewModel : BaseModel() {
        var gid: Int = 0
        var topic: GroupTopic? = null

        /**
         * Index into topic.sortTypes of the selected sort; it holds no value until init runs with
         * a bundle.
         */
        var curSortTypeIndex: MutableLiveData<Int> = MutableLiveData()

        /**
         * Page key for click stats, built in init as group_<gid>_<topicId>.
         */
        var curPage: String = ""

        override fun init(bundle: Bundle?) {
            super.init(bundle)
            // Without arguments the model keeps its defaults: gid 0, no topic and no sort index
            // value.
            if (bundle == null) {
                return
            }
            curSortTypeIndex.value = 0
            topic = bundle.getParcelable("topic")
            gid = bundle.getInt("gid")
            // For gid 5 and topic id 12 this gives group_5_12.
            curPage = String.format("group_%d_%d", gid, topic?.id.toNotNull())
        }
        
        fun getSortType(): Int {
            // Any failure, such as an index past the end of sortTypes, yields 0. Example: index 1
            // over two sort types returns sortTypes[1].sortType.
            return try {
                val index = curSortTypeIndex.value.toNotNull()
                topic?.sortTypes?.get(index)?.sortType.toNotNull()
            } catch (e: Throwable) {
                0
            }
        }
        
        fun isNeedShowSortView(): Boolean {
            // A missing topic or list compares null with 2 and gives false, so no header.
            return topic?.sortTypes?.size == 2
        }

    }
    
    
    inner class Adapter : ListRecyclerViewAdapter<Feed>() {
        
        var group: Group? = null
        
        /**
         * Loads one page for the current topic and sort. nextId and endId pass through unchanged,
         * and GroupFeedMapper turns the response into a feed list.
         */
        override fun request(nextId: Int, endId: Int): Observable<ResultList<Feed>> {
            return ApiFactory.instance().getGroupFeedList(
                viewModel.topic?.id.toNotNull(),
                nextId,
                endId,
                viewModel.getSortType()
            ).flatMap(GroupFeedMapper(this))
        }

        // Appends only the incoming feeds whose id is not already in the list
        override fun sortList(list: ArrayList<Feed>, newCommingArray: ArrayList<Feed>) {
            // Matches are looked up in the growing list, so a repeat inside the incoming page is
            // dropped too: list [1,2] plus incoming [2,3,3] becomes [1,2,3].
            newCommingArray.forEach {
                if (list.firstOrNull { feed -> feed.id == it.id } == null) {
                    list.add(it)
                }
            }
        }

        override fun getViewTypeForItem(position: Int): Int {
            return ViewTypeUtils.getGroupViewType(list[position])
        }

        override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
            return FactoryFeedItemView.getGroupViewHolder(context, parent, viewType, refererId)
        }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            // Holder types other than FeedGroupItemView are left unbound here.
            if (holder is FeedGroupItemView) {
                val feed = list[position]
                holder.setup(feed, FeedItemClickStatService(viewModel.curPage, this))
                // The listener keeps this bind's list index, and the header count is added to it
                // when the row is refreshed.
                holder.setOnCollectLongClickListener(CollectLongClickListener(this, feed, position))
                holder.hideForwardBtn()
            }
        }

        /**
         * This count shifts every feed's adapter position by one when the sort header is shown.
         */
        override fun getHeaderViewCount(): Int {
            return if (viewModel.isNeedShowSortView()) {
                1
            } else {
                0
            }
        }
        
        override fun onCreateHeaderViewHolder(parent: ViewGroup, viewTypeOrPosition: Int): BaseViewHolder {
            // The header starts on the currently selected sort index and gets the topic's sort
            // list.
            val holder = GroupSortHeaderViewHolder(
                parent.context,
                parent,
                viewModel.curSortTypeIndex.value.toNotNull()
            )
            holder.setSortTypeList(viewModel.topic?.sortTypes)
            return holder
        }

        override fun onBindHeaderViewHolder(holder: BaseViewHolder, position: Int) {
            if (holder is GroupSortHeaderViewHolder) {
                // The listener and the shown index are set on every bind, so a rebound header
                // matches the current selection.
                holder.setOnIndexChangeListener(SortIndexChangeListener(this))
                holder.setCurShowIndex(viewModel.curSortTypeIndex.value.toNotNull())
            }
        }
    }
    
    /**
     * Leaves a gap under every row of the topic's feed list.
     */
    inner class GroupItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Applies to every child, the sort header included; the other three sides stay 0.
            outRect.set(0, 0, 0, LkDimens.DIMEN_10)
        }
    }

    /**
     * Keeps the page's group on the adapter and hands on the page of feeds.
     */
    inner class GroupFeedMapper(private val adapter: Adapter) : Function<DataWrapper, ObservableSource<ResultList<Feed>>> {
        override fun apply(wrapper: DataWrapper): ObservableSource<ResultList<Feed>> {
            // The group is stored even when null. A missing feed list becomes an empty page with
            // isEnd true, so paging ends instead of failing.
            adapter.group = wrapper.group
            return Observable.just(wrapper.feedList ?: ResultList<Feed>(isEnd = true, list = ArrayList()))
        }
    }

    /**
     * A long press on a feed opens the collect-tag dialog; the chosen tags are shown on the row.
     */
    inner class CollectLongClickListener(private val adapter: Adapter, private val feed: Feed, private val position: Int) : (View) -> Unit {
        override fun invoke(view: View) {
            FeedUtil.showAddCollectDialog(this@GroupFragment, feed.collectTag, feed.id, object : OnSetTagSuccessListener {
                override fun onSuccess(list: ArrayList<TagBean>?) {
                    // feed is the same object taken from the adapter's list, so this changes the
                    // row's data before the notify.
                    feed.collectTag = list
                    // Converts list index to adapter position: with the sort header shown, the
                    // feed at index 0 sits at adapter position 1. The updateTag payload goes to
                    // the holder with the change.
                    adapter.notifyItemChanged(position + adapter.getHeaderViewCount(), "updateTag")
                }
            })
        }
    }

    /**
     * A new sort choice in the header becomes curSortTypeIndex, whose observer reloads the list.
     */
    inner class SortIndexChangeListener(private val adapter: Adapter) : (Int) -> Unit {
        override fun invoke(index: Int) {
            // An unchanged index is not written again, so no new LiveData value reaches the
            // observer and the list is not reset.
            if (viewModel.curSortTypeIndex.value != index) {
                viewModel.curSortTypeIndex.value = index
            }
        }
    }

    companion object {
        /**
         * Only gid and tabId go into the arguments bundle.
         */
        fun newInstance(tabId: Int, showAds: Boolean, gid: Int): GroupFragment {
            return GroupFragment().apply {
                val bundle = Bundle()
                bundle.putInt("gid", gid)
                bundle.putInt("tabId", tabId)
                arguments = bundle
            }
        }
    }
}
