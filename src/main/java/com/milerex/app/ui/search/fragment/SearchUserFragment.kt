/*
 * Lists user search results and reloads them with the same delayed reset as the group search list
 * when the keyword in the activity-scoped SearchResultModel changes. UserAdapter requests pages
 * from the API with the keyword current at each call. It binds each User into a UserItemViewHolder
 * whose listener is this fragment, so row clicks come back through UserItemClickListener.
 */
package com.milerex.app.ui.search.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.milerex.app.api.ApiFactory
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.search.SearchResultModel
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.UserItemViewHolder
import com.milerex.model.ResultList
import com.milerex.model.User
import com.milerex.util.runUI
import com.milerex.widget.UserItemClickListener
import io.reactivex.Observable
import kotlinx.coroutines.delay

class SearchUserFragment : SearchBaseFragment(), UserItemClickListener {

    /**
     * This is the same activity-scoped instance the group search fragment observes, so one keyword
     * drives both lists.
     */
    val viewModel: SearchResultModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.keyword.observe(viewLifecycleOwner) {
            // Until mIsInit is true, keyword changes do not trigger a reset.
            if (!mIsInit) {
                return@observe
            }
            runUI {
                // Give a fragment that isn't resumed a moment before reloading
                if(!isResumed){
                    // A hidden fragment waits 1000 ms before resetting, while a resumed one resets
                    // immediately.
                    delay(1000L)
                }
                adapter.reset(true)
            }
        }
    }

    override fun onCreateRecyclerViewAdapter(): ListRecyclerViewAdapter<User> = UserAdapter()

    override fun onAddFollowClick(user: User) {}

    override fun onDeleteFollowClick(user: User) {}

    override fun onUserInfoClick(userId: User) {}

    inner class UserAdapter : ListRecyclerViewAdapter<User>() {

        override fun request(nextId: Int, endId: Int): Observable<ResultList<User>> {
            // The keyword is read at request time, so every page after a keyword change is fetched
            // with the new value.
            return ApiFactory.instance()
                .getSearchUserList(nextId, endId, viewModel.keyword.value)
                .flatMap { result: ResultList<User> -> Observable.just(result) }
        }

        override fun onCreateItemViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder {
            // The holder is built from parent.context rather than the context argument. Setting
            // the fragment as its listener routes follow and user clicks to this fragment's
            // UserItemClickListener methods.
            val holder = UserItemViewHolder(parent.context, parent).apply {
                setListener(this@SearchUserFragment)
            }
            return holder
        }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            // The cast below holds because every holder here is a UserItemViewHolder, and
            // activity!! throws if a row is bound while the fragment is detached.
            val user = list[position]
            (holder as UserItemViewHolder).setUser(user, activity!!)
        }

    }

    companion object {
        fun new_(): SearchUserFragment = SearchUserFragment()
    }
}
