/*
 * Base for search tabs that show a list in a swipe-refresh RecyclerView. A subclass supplies the
 * adapter in onCreate. The views are looked up in onViewCreated and wired together on resume.
 * Pulling to refresh resets the adapter, and the adapter is released when the fragment is
 * destroyed.
 */
package com.milerex.app.ui.search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.R
import com.milerex.app.ui.base.BaseFragment
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.widget.swipe.MySwipeRefreshLayoutV2

abstract class SearchBaseFragment : BaseFragment() {
    protected var mRecyclerView: RecyclerView? = null
    protected var mIsInit = false
    private var mSwipeLayout: MySwipeRefreshLayoutV2? = null

    /**
     * The adapter is created once per fragment in onCreate. Any access before that throws.
     */
    lateinit var adapter: ListRecyclerViewAdapter<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = onCreateRecyclerViewAdapter()
    }

    protected abstract fun onCreateRecyclerViewAdapter(): ListRecyclerViewAdapter<*>


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.swipe_refresh_recycler_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRecyclerView = view.findViewById(R.id.recyclerView)
        mSwipeLayout = view.findViewById(R.id.swipe_refresh_layout_v2)

    }

    /**
     * Setup waits for the first resume of each inflated view. mIsInit and the attached adapter
     * keep the layout manager, listener and adapter from being attached again.
     */
    override fun onResume() {
        super.onResume()
        // Skipped when no view has been created yet.
        if (mRecyclerView == null) return
        if (mIsInit && mRecyclerView?.adapter != null) return

        mRecyclerView?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        mSwipeLayout?.setOnRefreshListener {
            adapter.reset(false)
        }
        mRecyclerView?.adapter = adapter
        if (mSwipeLayout != null) {
            // The adapter is given the refresh layout so it can drive it. This happens only when
            // the layout exists.
            adapter.setSwipeRefreshLayout(mSwipeLayout!!)
        }
        mIsInit = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter belongs to the fragment rather than the view, so it is released here and not
        // when the view is destroyed.
        adapter.onDestroy()
    }


}
