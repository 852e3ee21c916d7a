/*
 * Shows a search screen that reuses the inherited user list, with a search bar added to the
 * toolbar. The recycler view first shows a suggestion list with one header row. A non-empty search
 * swaps in the inherited user adapter and resets it. The user adapter then fetches results through
 * getRequest, which reads the current search text. Back first restores the suggestion list and
 * only leaves the screen when suggestions are already showing.
 */
package com.milerex.app.ui.user

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.user.userlist.UserListActivity
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.SuggestItemViewHolder
import com.milerex.databinding.ActivityUserlistBinding
import com.milerex.model.ResultList
import com.milerex.model.Suggest
import com.milerex.model.User
import com.milerex.util.LKUtil
import com.milerex.widget.SearchBar

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class SearchUserActivity : UserListActivity() {

    /**
     * Set in onBindActivityView. onActivityCreate and the search listener read it, so reading it
     * before that call throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityUserlistBinding

    private var searchBar: SearchBar? = null

    /**
     * Read again on every request, so it always uses the search bar's current text,
     * percent-encoded; for example "a b" becomes "a%20b".
     */
    private val username: String
        get() = Uri.encode(searchBar?.getSearchText())

    private var suggestAdapter: SuggestAdapter? = null

    /**
     * The user adapter fetches its pages through this once it is reset after a search.
     */
    protected override fun getRequest(nextIndex: Int, endId: Int): Observable<ResultList<User>> {
        return ApiFactory.instance().getSearchUserList(nextIndex, endId, username)
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        suggestAdapter = SuggestAdapter()
        // Suggestions are shown until the first search, which swaps this adapter out.
        binding.recyclerView.adapter = suggestAdapter
        setupToolbar()
    }

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        binding = DataBindingUtil.bind(view)!!
    }

    // Requests are not added to the activity's subscriptions.
    override fun addToSubscription(sub: Disposable?) {
    }

    private fun setupToolbar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        val lp = Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.rightMargin = LKUtil.dip2px(this, 10f)
        lp.gravity = Gravity.CENTER
        searchBar = SearchBar(this)
        getToolbar()?.addView(searchBar, lp)
        searchBar?.setOnSearchListener(object : SearchBar.OnSearchListener {
            override fun onSearch(searchBar: SearchBar) {
                // Empty input shows a toast and keeps the current list, so no request is sent.
                if (TextUtils.isEmpty(searchBar.getSearchText())) {
                    Toast.makeText(this@SearchUserActivity, "请输入要搜索的名字", Toast.LENGTH_LONG).show()
                    return
                }
                // Swapped in before reset so the reloaded results appear in this recycler view.
                binding.recyclerView.adapter = mUserAdapter
                mUserAdapter?.reset(false)
            }
        })
        searchBar?.setOnCancelButtonListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Cancel closes the whole screen, not just the search.
                finish()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Suggestions are owned here rather than by the base list, so they are released here.
        suggestAdapter?.onDestroy()
    }

    override fun onActivityBackPressed() {
        // While search results are shown, back returns to suggestions; a second back goes to the
        // base handler.
        if (binding.recyclerView.adapter !== suggestAdapter) binding.recyclerView.adapter = suggestAdapter else super.onActivityBackPressed()
    }

    /**
     * Loads suggestions page by page through request and puts one fixed header row above them.
     */
    private inner class SuggestAdapter : ListRecyclerViewAdapter<Suggest>() {

        protected override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
            return SuggestItemViewHolder(parent.context, parent)
        }

        protected override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            val suggest = list[position]
            val suggestViewHolder = holder as SuggestItemViewHolder
            suggestViewHolder.setSuggest(suggest, position, 0)
        }

        protected override fun onCreateHeaderViewHolder(parent: ViewGroup, position: Int): BaseViewHolder {
            return HeaderViewHolder(parent.context, parent)
        }

        override fun getHeaderViewCount(): Int = 1

        protected override fun request(nextId: Int, endId: Int): Observable<ResultList<Suggest>> {
            return ApiFactory.instance()
                .getSuggestListList(nextId, endId)
        }

        inner class HeaderViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.suggest_header)
    }
}
