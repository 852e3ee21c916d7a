/*
 * Wires a vertical list to CollectSearchAdapter, hands each search-bar query to the adapter, and
 * asks it for further pages as the user scrolls. binding is assigned in onBindActivityView and
 * read in onActivityCreate, so the base class must call them in that order. The adapter is created
 * in onActivityCreate, and onDestroy releases it only if that step ran. start is how other screens
 * open this one.
 */
package com.milerex.app.ui.collect.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.R
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.databinding.ActivityCollectSearchBinding

/**
 * Searches the signed-in user's collections, kept in the local database, by keyword.
 */
class CollectSearchActivity : ToolbarActivity() {

    private lateinit var binding: ActivityCollectSearchBinding
    private lateinit var adapter: CollectSearchAdapter

    override fun getLayoutResource(): Int = R.layout.activity_collect_search

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        binding = DataBindingUtil.bind(view)!!
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        adapter = CollectSearchAdapter(this, mRefererId)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        // The next page is read when the list stops at its end while more results remain.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // canScrollVertically(1) is false once the list cannot move further down, meaning
                // its last row is in view. The empty-list check keeps a load from starting before
                // any results exist, and comparing hasMore() with true also rejects a null answer.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)
                        && adapter.getList().isNotEmpty() && adapter.hasMore() == true) {
                    adapter.loadNext()
                }
            }
        })
        binding.searchBar.setOnSearchListener { text ->
            adapter.setSearchText(text)
        }
        // The edit field takes focus on open, so the user can type at once.
        binding.searchBar.requestEditFocus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy can run without onActivityCreate having created the adapter; the isInitialized
        // check avoids an UninitializedPropertyAccessException in that case.
        if (::adapter.isInitialized) {
            adapter.onDestroy()
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CollectSearchActivity::class.java))
        }
    }
}
