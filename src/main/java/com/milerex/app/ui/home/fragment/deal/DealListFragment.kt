/*
 * Shows one tab's deals as a paged, pull-to-refresh list, with a footer that moves the user on
 * once the list is finished. The fragment-scoped MyViewModel holds this tab's id and position,
 * read from the keys new_ writes. The activity-scoped DealListTabFragment.MyViewModel holds the
 * tab list and current index that all tabs share. Requests, item binding and the footer read these
 * two models, and the footer switches tab by posting a new index to the shared one.
 */
package com.milerex.app.ui.home.fragment.deal

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.BaseFragment
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.app.ui.collect.OnSetTagSuccessListener
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.home.viewholder.DealFooterViewHolder
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.feed.SelectedItemViewHolder
import com.milerex.databinding.FragmentDealListBinding
import com.milerex.model.Feed
import com.milerex.model.ResultList
import com.milerex.model.SelectedContent
import com.milerex.model.TagBean
import com.milerex.util.LKUtil
import com.milerex.util.toNotNull
import com.milerex.util.with
import io.reactivex.Observable

class DealListFragment : BaseFragment() {

    /**
     * Scoped to this fragment, so each tab keeps its own id and index, while parentViewModel is
     * shared by every tab in the activity.
     */
    val viewModel: MyViewModel by viewModels()
    val parentViewModel: DealListTabFragment.MyViewModel by activityViewModels()

    private val mAdapter: DealAdapter by lazy {
        DealAdapter()
    }

    private lateinit var binding: FragmentDealListBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view inflated in onCreateView; onResume reads binding, so this must have run
        // first.
        binding = DataBindingUtil.bind(view)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_deal_list, container, false)
    }

    override fun getBaseModel(): BaseModel = viewModel

    override fun onResume() {
        super.onResume()
        // isInit lives in the view model, so list setup runs once per view and not on every
        // resume.
        if (viewModel.isInit && binding.recyclerView.adapter != null) {
            return
        }
        // The check above needs both conditions: a recreated view has a RecyclerView with no
        // adapter, so setup runs again even though isInit is still true.
        binding.swipeRefreshLayoutV2.setOnRefreshListener { mAdapter.reset(false) }
        mAdapter.setSwipeRefreshLayout(binding.swipeRefreshLayoutV2)
        binding.recyclerView.layoutManager = LinearLayoutManager(
            context
        )
        binding.recyclerView.adapter = mAdapter
        viewModel.isInit = true
    }

    inner class DealAdapter : ListRecyclerViewAdapter<Feed>() {
        override fun request(nextId: Int, endId: Int): Observable<ResultList<Feed>> {
            // Requests pages of 10 deals for this tab's id; nextId and endId come from the base
            // adapter's paging.
            return ApiFactory.instance().dealList(viewModel.id, nextId, endId, 10)
        }

        override fun onCreateItemViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder {
            val holder = SelectedItemViewHolder(context, parent, false)
            holder.setRefererId(viewModel.refererId)
            holder.showDivider(true)
            return holder
        }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            // Only SelectedItemViewHolder is created for items, so any other holder type is
            // skipped.
            if (holder !is SelectedItemViewHolder) return

            val feed = list[position]
            // The second flag is true only for feeds whose kind is KIND_DEAL.
            holder.setContent(SelectedContent.createFrom(feed), feed.kind == Feed.KIND_DEAL, false)

            // The add-tag button opens the collect dialog with the feed's current tag and id; a
            // successful save only shows a toast and leaves the list unchanged.
            holder.setOnAddTagClickListener {
                FeedUtil.showAddCollectDialog(
                    this@DealListFragment,
                    feed.collectTag,
                    feed.id.toNotNull(),
                    object : OnSetTagSuccessListener {
                        override fun onSuccess(list: ArrayList<TagBean>?) {
                            ToastManager.showToast("成功")
                        }
                    }
                )
            }
        }

        override fun getFooterViewCount(): Int {
            // The single footer row exists only while isEnd is true.
            return if (isEnd) 1 else 0
        }

        override fun onCreateFooterViewHolder(parent: ViewGroup, position: Int): BaseViewHolder {
            val holder = DealFooterViewHolder(parent.context, parent)
            // With 3 tabs and index 1, nextTabIndex is 2, which is below 3, so the footer names
            // tab 2 and a click posts 2; with index 2 the else branch runs.
            val nextTabIndex = viewModel.index + 1
            val size = parentViewModel.tabs.size
            if (nextTabIndex < size) {
                val nextTabTitle = parentViewModel.tabs[nextTabIndex].name
                holder.setName("继续看${nextTabTitle} > ")
                holder.setOnClickListener {
                    StatisticsHelper.forClick(nextTabTitle.toNotNull())
                    parentViewModel.curIndex.postValue(viewModel.index + 1)
                }
            } else {
                // Last tab: open its link if it has one, otherwise go back to the first tab
                val tab = parentViewModel.tabs[parentViewModel.tabs.size - 1]
                // The label and the click action branch on the same nextLink test, so the footer's
                // text always matches what a click does.
                if (tab.nextLink.isNullOrEmpty()) {
                    holder.setName("继续看${parentViewModel.tabs[0].name} > ")
                } else {
                    holder.setName("查看全部团购 > ")
                }
                holder.setOnClickListener {
                    if (tab.nextLink.isNullOrEmpty()) {
                        // Posting 0 wraps round to the first tab.
                        parentViewModel.curIndex.postValue(0)
                    } else {
                        StatisticsHelper.forClick("团购小组")
                        val nextLink = tab.nextLink
                        // Opens the last tab's link, passing this fragment's refererId.
                        LKUtil.startUrl(requireContext(), nextLink, viewModel.refererId)
                    }
                }
            }
            return holder
        }
    }

    class MyViewModel : BaseModel() {
        /**
         * Tab id sent with every dealList request; stays 0 until init reads it.
         */
        var id: Int = 0
        /**
         * This tab's position in parentViewModel.tabs, which the footer uses to find the next tab.
         */
        var index: Int = 0
        var isInit: Boolean = false

        override fun init(savedState: Bundle?) {
            super.init(savedState)
            // A null bundle leaves id and index at 0.
            val bundle = savedState ?: return
            id = bundle.getInt("id")
            index = bundle.getInt("index")
        }
    }

    companion object {

        /**
         * MyViewModel.init reads back id and index under the same keys used here.
         */
        fun new_(id: Int, refererId: String, index: Int): DealListFragment {
            val fragment = DealListFragment()
            fragment.with("id", id)
            fragment.with("refererId", refererId)
            fragment.with("index", index)
            return fragment
        }
    }
}
