/*
 * Shows one page of topics for a category and kind as a paged list, and reports the topic the user
 * picks. The factory new puts the category, kind, index and refererId into the arguments.
 * onViewCreated copies them into the fragment-scoped MyViewModel, and onResume attaches an adapter
 * that loads topics from ApiFactory 20 at a time. The activity-scoped model supplies initTopic,
 * which decides whether page index 0 shows a header row for clearing the topic. Header and item
 * rows pass selections to the listener from setOnTopicClickListener.
 */
package com.milerex.app.ui.publish.fragment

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
import com.milerex.app.ui.base.BaseFragment
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.app.ui.publish.SearchTopicActivity
import com.milerex.app.ui.publish.holder.AlbumEmptyItemViewHolder
import com.milerex.app.ui.publish.holder.SearchTopicViewHolder
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.FragmentSearchTopicBinding
import com.milerex.model.ResultList
import com.milerex.model.Topic
import com.milerex.model.TopicCategory
import com.milerex.util.toNotNull
import com.milerex.util.with
import io.reactivex.Observable

class SearchTopicFragment : BaseFragment() {

    private lateinit var binding: FragmentSearchTopicBinding
    /**
     * Each view holder copies the value this field has when the holder is created, so holders made
     * before the listener is set keep null.
     */
    private var onTopicClickListener: ((topic: Topic?) -> Unit)? = null
    lateinit var mAdapter: MyAdapter
    /**
     * Scoped to the activity, so every fragment in that activity shares this instance and reads
     * the same initTopic.
     */
    val activityViewModel: SearchTopicActivity.MyViewModel by activityViewModels()
    /**
     * Fragment-scoped, so isInit outlives a recreated view while the new RecyclerView starts with
     * no adapter, which is why onResume checks both.
     */
    val viewModel: MyViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)!!
        // Arguments are read again on each view creation; a missing key leaves kind and index at
        // 0, and a null bundle leaves the fields unchanged.
        viewModel.init(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search_topic, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Setup runs once per view, not once per resume. The flag is set last, after the
        // adapter is attached. mAdapter is assigned only here, so reading it before the first
        // onResume throws.
        if (viewModel.isInit && binding.recyclerView.adapter != null) {
            return
        }
        // A new adapter starts with an empty list, so topics are requested again whenever setup
        // runs.
        mAdapter = MyAdapter()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
        }
        viewModel.isInit = true
    }

    fun setOnTopicClickListener(listener: (topic: Topic?) -> Unit) {
        this.onTopicClickListener = listener
    }

    class MyViewModel : BaseModel() {
        var category: TopicCategory? = null
        var kind = 0
        var isInit = false
        /**
         * Position of this page among its siblings; only index 0 can show the header row.
         */
        var index = 0

        override fun init(bundle: Bundle?) {
            super.init(bundle)
            bundle?.apply {
                // These keys match the ones written by new.
                category = getParcelable("topicCategory")
                kind = getInt("kind", 0)
                index = getInt("index", 0)
            }
        }

    }

    inner class MyAdapter : ListRecyclerViewAdapter<Topic>() {

        override fun request(nextId: Int, endId: Int): Observable<ResultList<Topic>> {
            // nextId and endId come from the base adapter's paging; the category id goes through
            // toNotNull, so a null category still sends a request.
            return ApiFactory.instance().topicsList(
                viewModel.category?.id.toNotNull(),
                viewModel.kind,
                nextId,
                endId,
                20
            )
        }

        override fun getHeaderViewCount(): Int {
            // For example, on index 0 with an initTopic whose mappingGroupId is 3, the count is 1;
            // the same topic on index 2 gives 0.
            return if (viewModel.index == 0 && activityViewModel.initTopic?.mappingGroupId.toNotNull() > 0 ) 1 else 0
        }

        override fun onCreateItemViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder {
            return SearchTopicViewHolder(context, parent).apply {
                setOnSelectedListener(onTopicClickListener)
            }
        }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            if (holder is SearchTopicViewHolder) {
                // The position is used directly as an index into list.
                holder.setTopic(list[position])
            }
        }

        override fun onCreateHeaderViewHolder(parent: ViewGroup, viewTypeOrPosition: Int): BaseViewHolder {
            return SearchTopicViewHolder(parent.context, parent).apply {
                StatisticsHelper.forClick("不参与任何话题", "home")
                setOnSelectedListener(onTopicClickListener)
            }
        }

        override fun onBindHeaderViewHolder(holder: BaseViewHolder, position: Int) {
            if (holder is SearchTopicViewHolder)
                // Marks the header as the clear-topic row instead of binding a Topic to it.
                holder.setIsClearTopic(true)
        }

        override fun onCreateEmptyViewHolder(context: Context, parent: ViewGroup): BaseViewHolder {
            // With a header row present, the empty state uses AlbumEmptyItemViewHolder in place of
            // the base adapter's default.
            return if (headerViewCount==0) {
                super.onCreateEmptyViewHolder(context, parent)
            } else {
                AlbumEmptyItemViewHolder(context, parent)
            }
        }
    }

    companion object {
        /**
         * Callers must pass a non-null category, although MyViewModel still treats it as nullable
         * when reading it back.
         */
        fun new(
            topicCategory: TopicCategory,
            kind: Int,
            index: Int,
            refererId: String
        ): SearchTopicFragment {
            return SearchTopicFragment().apply {
                with("topicCategory", topicCategory)
                with("kind", kind)
                with("index", index)
                with("refererId", refererId)
            }
        }
    }
}
