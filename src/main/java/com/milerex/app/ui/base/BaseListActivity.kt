/*
 * Builds a pull-to-refresh list screen on list_layout: it finds the swipe layout and RecyclerView
 * by id, takes the adapter from createAdapter and wires the three together with a vertical linear
 * layout. Adapter state goes into the saved-state bundle and is restored when the screen is
 * recreated. A refresh gesture scrolls to the top and resets the adapter. Destruction is passed on
 * to the adapter after the base teardown.
 */
package com.milerex.app.ui.base

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.widget.swipe.MySwipeRefreshLayoutV2

abstract class BaseListActivity : ToolbarActivity() {
    private var mSwipeRefreshLayout: MySwipeRefreshLayoutV2? = null
    private var mRecyclerView: RecyclerView? = null
    private var mRecycleViewAdapter: ListRecyclerViewAdapter<*>? = null

    /**
     * Defaults to the runtime class's simple name, so each subclass gets its own name unless it
     * overrides this.
     */
    open val curPageName: String
        get() = javaClass.simpleName
    protected abstract fun createAdapter(): ListRecyclerViewAdapter<*>?

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        mSwipeRefreshLayout = findViewById(com.milerex.R.id.swipe_refresh_layout_v2)
        mRecyclerView = findViewById(com.milerex.R.id.recyclerView)
        mRecycleViewAdapter = createAdapter()
        // Restores adapter state before the adapter is attached to the RecyclerView.
        if(savedInstanceState != null && mRecycleViewAdapter != null){
            mRecycleViewAdapter?.onRestoreInstanceState(savedInstanceState)
        }
        mSwipeRefreshLayout?.setOnRefreshListener {
            // With no adapter the refresh gesture does nothing here.
            if (mRecycleViewAdapter != null) {
                mRecyclerView?.smoothScrollToPosition(0)
                mRecycleViewAdapter?.reset(false)
            }
        }
        mRecyclerView?.addItemDecoration(createItemDecoration())
        mRecyclerView?.adapter = mRecycleViewAdapter
        mRecyclerView?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The swipe layout may be null if the layout has no view with that id; the adapter
        // receives whatever was found.
        mRecycleViewAdapter?.setSwipeRefreshLayout(mSwipeRefreshLayout)
    }
    /**
     * Subclasses that override this must keep the swipe_refresh_layout_v2 and recyclerView ids, or
     * the lookups above return null and the list stays unwired.
     */
    override fun getLayoutResource(): Int = com.milerex.R.layout.list_layout

    protected open fun createItemDecoration(): RecyclerView.ItemDecoration =
        ListRecyclerViewAdapter.ListDividerItemDecoration(this)

    override fun onDestroy() {
        super.onDestroy()
        mRecycleViewAdapter?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mRecycleViewAdapter?.onSaveInstanceState(outState)
    }

    /**
     * Reads the adapter back from the RecyclerView rather than the field, so it is null before
     * onActivityCreate and reflects any adapter set on the view later.
     */
    open fun getRecycleViewAdapter(): ListRecyclerViewAdapter<*>? =
        mRecyclerView?.adapter as ListRecyclerViewAdapter<*>?

    fun getRecycleView(): RecyclerView? = mRecyclerView

}
