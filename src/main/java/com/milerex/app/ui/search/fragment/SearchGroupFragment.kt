/*
 * Shows group search results in a list that reloads whenever the keyword in the activity's shared
 * SearchResultModel changes. After inflation the view is bound, and a keyword observer resets the
 * adapter. SearchGroupAdapter then fetches pages from the API using the keyword current at each
 * request, and binds each Group into a GroupItemBindingViewHolder.
 */
package com.milerex.app.ui.search.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.group.viewholder.GroupItemBindingViewHolder
import com.milerex.app.ui.search.SearchResultModel
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.FragmentSearchResultGroupBinding
import com.milerex.model.Group
import com.milerex.model.ResultList
import com.milerex.util.runUI
import io.reactivex.Observable
import kotlinx.coroutines.delay

class SearchGroupFragment : SearchBaseFragment() {

    private lateinit var mBinding: FragmentSearchResultGroupBinding
    /**
     * This model is scoped to the host activity, so it is the same instance, with the same
     * keyword, as other fragments of that activity get through activityViewModels.
     */
    val viewModel: SearchResultModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search_result_group, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is taken from the view that onCreateView already inflated; the !! throws if
        // the layout is not a data binding layout.
        mBinding = DataBindingUtil.bind(view)!!
        val recyclerView = mBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // The observer is tied to the view lifecycle, so it is removed with the view, and LiveData
        // also delivers the current keyword when the view starts.
        viewModel.keyword.observe(viewLifecycleOwner) {
            // While mIsInit is false, keyword changes are ignored.
            if (!mIsInit) {
                return@observe
            }
            runUI {
                // Give a fragment that isn't resumed a moment before reloading
                if(!isResumed){
                    delay(1000L)
                }
                // This runs after any delay: a fragment that is not resumed resets about 1000 ms
                // after the keyword changes, and a resumed one resets at once.
                adapter.reset(true)
            }
        }
    }

    override fun onCreateRecyclerViewAdapter(): ListRecyclerViewAdapter<Group> = SearchGroupAdapter()

    private inner class SearchGroupAdapter : ListRecyclerViewAdapter<Group>() {

        override fun request(nextId: Int, endId: Int): Observable<ResultList<Group>> {
            // The keyword is read each time a page is requested rather than when the adapter is
            // built, so pages fetched after a change use the new value; nextId and endId are
            // passed through unchanged.
            return ApiFactory.instance()
                .getSearchGroupList(nextId, endId, viewModel.keyword.value)
        }

        override fun return2ResultList(dataList: ResultList<Group>) {
            super.return2ResultList(dataList)
        }

        override fun onCreateItemViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder {
            return GroupItemBindingViewHolder.create(context, parent, refererId)
        }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            val group = list[position]
            // The cast holds because onCreateItemViewHolder only ever creates
            // GroupItemBindingViewHolder.
            val groupItemViewHolder = holder as GroupItemBindingViewHolder
            groupItemViewHolder.setGroup(group)
        }

        override fun loadNext(): Boolean {
            return super.loadNext()
        }

    }

    companion object {
        /**
         * The factory takes no arguments and only returns a new instance.
         */
        fun new_(): SearchGroupFragment {
            return SearchGroupFragment()
        }
    }

}
