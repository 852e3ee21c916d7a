/*
 * Base class for home tab fragments that turns a second tap on the fragment's tab into "scroll to
 * top" or, when the list already sits at the top, a call to refresh(). A subclass hands its list
 * over through registerRecyclerView. The tab-click handler reads that list's layout manager, and
 * subclasses override refresh to reload.
 */
package com.milerex.app.ui.home.fragment

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.milerex.app.ui.base.TabsPagerActivity

import io.reactivex.disposables.Disposable

abstract class HomeBaseFragment : TabsPagerActivity.TabFragment(), TabsPagerActivity.OnFragmentTabEventListener {

    private var mLazySub: Disposable? = null

    override fun onDestroyView() {
        super.onDestroyView()
        mLazySub?.dispose()
    }

    /**
     * Does nothing by default; tab clicks at the top of the list call it.
     */
    open fun refresh() {

    }

    /**
     * Set by registerRecyclerView; while null, tab clicks are ignored.
     */
    private var mRecyclerView: RecyclerView? = null

    fun registerRecyclerView(recyclerView: RecyclerView?) {
        this.mRecyclerView = recyclerView
    }

    fun unregisterRecyclerView(recyclerView: RecyclerView?) {

    }

    /**
     * Works only with a LinearLayoutManager that has an attached child. Position 0 with top 40
     * calls refresh; position 0 with top 150, or position 3, jumps back to position 0.
     */
    override fun onFragmentTabClicked(tabView: View) {
        val manager = mRecyclerView?.layoutManager
        if (manager != null && manager is LinearLayoutManager) {
            val firstVisibleItemView = manager.getChildAt(0)
            if (firstVisibleItemView != null) {
                val firstVisibleItem = manager.getPosition(firstVisibleItemView)
                val firstViewTop = firstVisibleItemView.top
                // Already at the top: refresh instead of scrolling
                if (firstVisibleItem == 0 && firstViewTop <= 100) {
                    refresh()
                } else {
                    manager.scrollToPositionWithOffset(0, 0)
                }
            }
        }
    }
}
