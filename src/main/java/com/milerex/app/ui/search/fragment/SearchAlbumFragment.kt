/*
 * Pages album results for the keyword held in the activity-wide SearchResultModel, which every
 * search tab shares. A keyword change resets the adapter. The adapter then calls request with the
 * paging bounds, and request wraps a coroutine API call in the Observable the list adapter
 * expects. Each feed is bound into a SelectedItemViewHolder with a divider and tagged with the
 * fragment's refererId.
 */
package com.milerex.app.ui.search.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.milerex.app.api.ApiManager
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.search.SearchResultModel
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.feed.SelectedItemViewHolder
import com.milerex.model.Feed
import com.milerex.model.ResultList
import com.milerex.model.SelectedContent
import com.milerex.util.runUI
import com.milerex.util.toNotNull
import io.reactivex.Observable
import kotlinx.coroutines.delay

/**
 * 专辑 tab of the search results: the albums matching the shared keyword.
 */
class SearchAlbumFragment : SearchBaseFragment() {

    val viewModel: SearchResultModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new keyword reloads the list once the list has been set up.
        viewModel.keyword.observe(viewLifecycleOwner) {
            // Ignores keywords that arrive before the list is set up, including the current value
            // LiveData replays to a new observer.
            if (!mIsInit) {
                return@observe
            }
            runUI {
                // A tab that is not resumed waits one second before the reset; the resumed tab
                // resets at once.
                if (!isResumed) {
                    delay(1000L)
                }
                adapter.reset(true)
            }
        }
    }

    override fun onCreateRecyclerViewAdapter(): ListRecyclerViewAdapter<Feed> = SearchAlbumAdapter()

    private inner class SearchAlbumAdapter : ListRecyclerViewAdapter<Feed>() {

        /**
         * searchalbum is served by the coroutine service: the page is awaited in a coroutine that
         * a dispose cancels, and a failed answer ends in the list's error row.
         */
        override fun request(nextId: Int, endId: Int): Observable<ResultList<Feed>> {
            // Read when request is called, so each page uses the keyword current at that moment.
            val keyword = viewModel.keyword.value.toNotNull()
            return Observable.create { emitter ->
                val job = runUI {
                    val result = ApiManager.request(ApiManager.apiService.getSearchAlbumListAsync(nextId, endId, keyword))
                    if (result.isRequestFail) {
                        // tryOnError does not throw when the subscriber has already disposed; the
                        // error is then dropped.
                        emitter.tryOnError(IllegalStateException(result.msg))
                    } else {
                        emitter.onNext(result)
                        emitter.onComplete()
                    }
                }
                emitter.setCancellable { job.cancel() }
            }
        }

        override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder =
            SelectedItemViewHolder(context, parent, false).apply {
                showDivider(true)
            }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            if (holder is SelectedItemViewHolder) {
                holder.setContent(SelectedContent(list[position], null, 1, ""), true, false)
            }
            holder.setRefererId(this@SearchAlbumFragment.refererId)
        }
    }

    companion object {
        fun new() = SearchAlbumFragment()
    }
}
