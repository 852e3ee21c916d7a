/*
 * Picks a user to mention and hands the chosen name back to the calling screen as an activity
 * result. On create it works out a user id and a feed id from the launch intent, then puts a
 * SearchBar into the toolbar and fills a RecyclerView. Each search stores the query and resets the
 * adapter, whose request method reads the feed id and query when it calls getAtUserList. Tapping a
 * user returns RESULT_OK with the "username" extra and finishes the screen. The follow callbacks
 * do nothing.
 */
package com.milerex.app.ui.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.UserAtItemViewHolder
import com.milerex.manager.AccountModel
import com.milerex.model.ResultList
import com.milerex.model.User
import com.milerex.util.LKUtil
import com.milerex.util.myGetIntExtra
import com.milerex.widget.SearchBar
import com.milerex.widget.UserItemClickListener

import io.reactivex.Observable

class AtUserListActivity : ToolbarActivity(), UserItemClickListener {

    /**
     * The search bar shows this text as its hint, and onSearch compares against it.
     */
    private val searchHint = "想要 @ 的人"

    private var mUserID: Int = 0
    private var mFeedId: Int = 0
    private var query: String? = null
    private var adapter: UserListAdapter? = null
    private var searchBar: SearchBar? = null

    val accountModel: AccountModel by lazy { AccountModel.instance }

    override fun getLayoutResource(): Int {
        return R.layout.at_user_list_layout
    }

    public override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)

        // The user id comes from the "userID" extra, then the intent URI's "userID" query
        // parameter, and last the logged-in account's id. Each step runs only while the value is
        // still -1.
        mUserID = intent.getIntExtra("userID", -1)
        if (mUserID == -1) {
            // If the URI can't be decoded, the method returns here, before the feed id is read or
            // setupView runs.
            val uri = LKUtil.decodeUri(intent.data) ?: return
            val userID = uri.getQueryParameter("userID")

            if (userID != null) {
                // A non-numeric query parameter counts as missing.
                mUserID = userID.toIntOrNull() ?: -1
            }
        }

        if (mUserID == -1) {
            mUserID = accountModel.id()
        }

        // Two extras are tried: "feedID" with the standard getter, then lowercase "feedid" through
        // myGetIntExtra. -1 means neither was found.
        mFeedId = intent.getIntExtra("feedID", -1)
        if (mFeedId == -1) {
            mFeedId = intent.myGetIntExtra("feedid", -1)
        }

        setupView()
    }

    private fun setupSearchBar() {
        val params = Toolbar.LayoutParams(
            Toolbar.LayoutParams.MATCH_PARENT,
            Toolbar.LayoutParams.WRAP_CONTENT
        )
        params.rightMargin = LKUtil.dip2px(this, 10f)
        params.gravity = Gravity.CENTER

        val searchBar = SearchBar(this)
        this.searchBar = searchBar

        // With no toolbar the bar is never added, but searchBar still refers to it, so the setup
        // calls in setupView still run.
        getToolbar()?.addView(searchBar, params)
    }

    private fun setupView() {
        setupSearchBar()

        searchBar?.setSearchHint(searchHint)
        searchBar?.setOnSearchListener(object : SearchBar.OnSearchListener {
            override fun onSearch(searchBar: SearchBar) {
                val searchText = searchBar.getSearchText()
                // Text equal to the hint counts as an empty query.
                if (searchText == searchHint) {
                    search("")
                } else {
                    search(searchText)
                }
            }
        })

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val adapter = UserListAdapter()
        this.adapter = adapter
        recyclerView.adapter = adapter
    }

    /**
     * The query has to be stored before reset, because the adapter's request reads it.
     */
    private fun search (query: String?) {
        this.query = query
        adapter?.reset(true)
    }

    private inner class UserListAdapter : ListRecyclerViewAdapter<User>() {
        override fun request(nextId: Int, endId: Int): Observable<ResultList<User>> {
            return ApiFactory.instance().getAtUserList(
                nextId, endId, mFeedId, query ?: ""
            )
        }

        override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
            return UserAtItemViewHolder(parent.context, parent)
        }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            // The cast holds because onCreateItemViewHolder only creates UserAtItemViewHolder.
            val item = holder as UserAtItemViewHolder
            item.setUser(list[position])
            item.setListener(this@AtUserListActivity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The adapter is torn down after the activity's own onDestroy.
        adapter?.onDestroy()
    }

    override fun onUserInfoClick(user: User) {
        val i = Intent()
        // The caller gets the selection from the "username" extra.
        i.putExtra("username", user?.name)
        setResult(Activity.RESULT_OK, i)
        finish()
    }

    override fun onAddFollowClick(user: User) {

    }

    override fun onDeleteFollowClick(user: User) {

    }
}
