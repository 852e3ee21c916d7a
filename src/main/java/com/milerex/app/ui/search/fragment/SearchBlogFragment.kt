/*
 * Shows blog search results for the keyword held in the activity-scoped SearchResultModel, as a
 * paged list whose adapter builds each page request from that keyword, a numeric sort code and a
 * query field. The sort radio group and the title-only checkbox change adapter state and reload
 * the list, and keyword changes observed on the view model reload it once mIsInit is set. Each row
 * is a FeedMomentBlogItemView, and a successful tag edit updates that item in place and redraws
 * only its row. The listeners cast the adapter from onCreateRecyclerViewAdapter to
 * SearchBlogAdapter, so the two must stay in step.
 */
package com.milerex.app.ui.search.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.collect.OnSetTagSuccessListener
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.feed.viewholder.FeedMomentBlogItemView
import com.milerex.app.ui.search.SearchResultModel
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.SearchBlogLayoutBinding
import com.milerex.model.Feed
import com.milerex.model.ResultList
import com.milerex.model.TagBean
import com.milerex.util.ViewTypeUtils
import com.milerex.util.runUI
import io.reactivex.Observable
import kotlinx.coroutines.delay

class SearchBlogFragment : SearchBaseFragment() {
    companion object {
        private const val PAGE_BLOG = "search_blog"

        fun new_(): SearchBlogFragment = SearchBlogFragment()
    }

    lateinit var binding: SearchBlogLayoutBinding

    /**
     * Scoped to the activity, so this fragment reads the same keyword and refererId as the rest of
     * the search screen.
     */
    val viewModel: SearchResultModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.search_blog_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is inflated plainly in onCreateView, so the binding is attached here; the !!
        // throws if the layout is not a data-binding layout.
        binding = DataBindingUtil.bind(view)!!
        // Maps the checked button to the sort code sent with each request: sort_by_time gives 3,
        // sort_by_popularity gives 4, and any other id gives 0.
        binding.sortTypeGroup.setOnCheckedChangeListener { _, checkedId ->
            (adapter as SearchBlogAdapter).setSortType(
                    when (checkedId) {
                        R.id.sort_by_time -> 3
                        R.id.sort_by_popularity -> 4
                        else -> 0
                    })
        }

        binding.cbOnlyTitle.setOnCheckedChangeListener{_, isChecked ->
            (adapter as SearchBlogAdapter).setOnlyTitle(isChecked)
        }

        // Reloads only when mIsInit is true; the delay suspends inside the runUI block, so a
        // hidden page waits one second before resetting.
        viewModel.keyword.observe(viewLifecycleOwner, Observer {
            if (mIsInit) {
                runUI {
                    // Wait a moment before reloading while the page is not in the foreground
                    if (!isResumed) {
                        delay(1000)
                    }
                    adapter.reset(true)
                }
            }
        })
        initView()
    }

    override fun onCreateRecyclerViewAdapter(): ListRecyclerViewAdapter<Feed> =
            SearchBlogAdapter()

    private fun initView() {

    }

    private inner class SearchBlogAdapter : ListRecyclerViewAdapter<Feed>() {
        /**
         * An empty value leaves the search field open, while "title" limits matching to titles.
         */
        private var queryField = ""
        private var sortType: Int = 0

        /**
         * Resets only when the code actually changes, so choosing the already active sort does not
         * reload the list.
         */
        internal fun setSortType(sortType: Int) {
            if (this.sortType != sortType) {
                this.sortType = sortType
                reset(false)
            }
        }

        fun setOnlyTitle(onlyTitle: Boolean) {
            queryField = if(onlyTitle) {
                "title"
            }else {
                ""
            }
            reset(false)
        }

        /**
         * The keyword is read from the view model each time a page is requested, so a reset after
         * a keyword change fetches with the new keyword.
         */
        override fun request(nextId: Int, endId: Int): Observable<ResultList<Feed>> =
            ApiFactory.instance().getSearchBlogList(nextId, endId, sortType,
                this@SearchBlogFragment.viewModel.keyword.value, queryField)


        override fun return2ResultList(dataList: ResultList<Feed>) {
            super.return2ResultList(dataList)
            dataList.startIndex
        }

        override fun getViewTypeForItem(position: Int): Int {
            return ViewTypeUtils.getFeedViewType(list[position])
        }

        override fun onCreateItemViewHolder(context: Context, parent: ViewGroup,
                                            viewType: Int): BaseViewHolder {
            // Every row gets the blog item view whatever the viewType is, and it carries the view
            // model's refererId.
            val view = FeedMomentBlogItemView(context, parent)
            view.setRefererId(this@SearchBlogFragment.viewModel.refererId)
            return view
        }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            if (holder is FeedMomentBlogItemView) {
                val item = list[position]
                holder.setup(item, null, position)
                holder.setAddTagClickListener {
                    FeedUtil.showAddCollectDialog(this@SearchBlogFragment, item.collectTag, item.id,
                            object : OnSetTagSuccessListener {
                                override fun onSuccess(list: ArrayList<TagBean>?) {
                                    item.collectTag = list
                                    // The position is the one captured at bind time, and the
                                    // "updateTag" payload is passed to notifyItemChanged for this
                                    // single row.
                                    notifyItemChanged(position, "updateTag")
                                }

                            })
                }
            }
        }

        override fun onSaveInstanceState(outState: Bundle) {
            super.onSaveInstanceState(outState)
            // Only the sort code is kept under "sort_type"; on restore, getInt returns 0 if the
            // key is absent.
            outState.putInt("sort_type", sortType)
        }

        override fun onRestoreInstanceState(savedInstanceState: Bundle) {
            super.onRestoreInstanceState(savedInstanceState)
            sortType = savedInstanceState.getInt("sort_type")
        }
    }

}
