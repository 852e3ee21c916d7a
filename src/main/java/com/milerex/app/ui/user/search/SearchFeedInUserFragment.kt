/*
 * Adds itself over android.R.id.content on the back stack and searches only the feeds of the user
 * id from its arguments. Nothing is requested until the first search, which attaches feedAdapter;
 * later searches and sort changes reset it. Each page request reads the current keyword, sort type
 * and user id, and FactoryFeedItemView builds the rows from each feed's view type. Back hides the
 * keyboard and pops the back stack, and the adapter is destroyed with the fragment.
 */
package com.milerex.app.ui.user.search

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.ui.base.BaseFragment
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.feed.listener.FeedItemClickStatService
import com.milerex.app.ui.feed.viewholder.FeedMomentItemView
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.FactoryFeedItemView
import com.milerex.databinding.SearchFeedInUserLayoutBinding
import com.milerex.model.Feed
import com.milerex.model.ResultList
import com.milerex.util.ViewTypeUtils
import io.reactivex.Observable

/**
 * Searches one user's feeds; opened over the profile screen from its search menu item.
 */
class SearchFeedInUserFragment : BaseFragment() {

    companion object {
        private const val CUR_PAGE = "search_feed_in_user"
        private const val ARGS_USER_ID = "user_id"

        fun search(fm: FragmentManager, userId: Int) {
            val fragment = SearchFeedInUserFragment()
            fragment.arguments = Bundle().apply { putInt(ARGS_USER_ID, userId) }
            // commitAllowingStateLoss lets the search open even after the host has saved its
            // state; the transaction is then not kept if that state is restored.
            fm.beginTransaction()
                    .add(android.R.id.content, fragment)
                    .addToBackStack(CUR_PAGE)
                    .commitAllowingStateLoss()
        }
    }

    private lateinit var binding: SearchFeedInUserLayoutBinding
    /**
     * -1 when the arguments hold no user id.
     */
    private var userId = -1
    private var keyword = ""
    /**
     * 0 unless the time sort button is checked, which sets 3; the value is sent as it is with each
     * request.
     */
    private var sortType = 0
    /**
     * Created with the fragment, not the view, so it survives a view recreation and is destroyed
     * only in onDestroy.
     */
    private val feedAdapter = FeedAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = arguments?.getInt(ARGS_USER_ID, -1) ?: -1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.search_feed_in_user_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)!!
        // Shown over the profile, so touches must not reach the screen below.
        view.setBackgroundColor(Color.WHITE)
        view.isClickable = true
        binding.toolbarBack.setOnClickListener {
            // The keyboard is hidden before the pop, while the search bar is still attached.
            binding.searchBar.hideKeyboard()
            parentFragmentManager.popBackStack()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.searchBar.setOnSearchListener { text ->
            keyword = text
            // The list is attached on the first search, so nothing is requested before a keyword.
            if (binding.recyclerView.adapter == null) {
                binding.recyclerView.adapter = feedAdapter
            } else {
                feedAdapter.reset(true)
            }
        }
        binding.sortTypeGroup.setOnCheckedChangeListener { _, checkedId ->
            sortType = if (checkedId == R.id.sort_by_time) 3 else 0
            // Before the first search only sortType changes; the chosen sort is applied once the
            // list is attached.
            if (binding.recyclerView.adapter != null) {
                feedAdapter.reset(true)
            }
        }
        binding.searchBar.requestEditFocus()
        binding.searchBar.showKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        feedAdapter.onDestroy()
    }

    private inner class FeedAdapter : ListRecyclerViewAdapter<Feed>() {
        override fun request(nextId: Int, endId: Int): Observable<ResultList<Feed>> {
            return ApiFactory.instance().getSearchAllList(nextId, endId, sortType, keyword, userId)
        }

        override fun getViewTypeForItem(position: Int): Int {
            return ViewTypeUtils.getFeedViewType(list[position])
        }

        override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
            return FactoryFeedItemView.getFeedViewHolder(this@SearchFeedInUserFragment, parent, viewType, CUR_PAGE)
        }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            (holder as? FeedMomentItemView)?.setup(list[position], FeedItemClickStatService(CUR_PAGE, this))
        }
    }
}
