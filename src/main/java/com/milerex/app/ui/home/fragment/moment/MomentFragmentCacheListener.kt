/*
 * Captures and restores the feed list's scroll state as a two-element array: the adapter position
 * of the first attached child, and that child's top offset in pixels. onGetCurPosition reads this
 * state, and scrollToPosition re-applies it on the UI coroutine after a 5 ms delay, with
 * runCatching swallowing any failure.
 */
package com.milerex.app.ui.home.fragment.moment

import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.app.ui.base.adapter.OnRecyclerViewCacheListener
import com.milerex.util.runUI
import kotlinx.coroutines.delay

internal class MomentFragmentCacheListener(private val fragment: MomentFragment) : OnRecyclerViewCacheListener {
    override fun onGetCurPosition(): IntArray {
        val layoutManager = fragment.binding.recyclerView.layoutManager as LinearLayoutManager
        if (layoutManager.childCount > 0) {
            val firstPosition = layoutManager.getChildAt(0)
            return if (firstPosition != null) {
                val top = firstPosition.top
                intArrayOf(layoutManager.getPosition(firstPosition), top)
            } else {
                intArrayOf(0, 0)
            }
        }
        // With no attached children the result is [0, 0], which scrollToPosition ignores because
        // it needs position 6 or more.
        return intArrayOf(0, 0)
    }

    override fun scrollToPosition(pos: IntArray?) {
        runUI {
            runCatching {
                delay(5L)
                val layoutManager = fragment.binding.recyclerView.layoutManager as LinearLayoutManager
                // Jump close to the cached position first, then settle on it in a second UI pass
                if (pos != null && pos[0] >= 6 && fragment.feedAdapter.itemCount > pos[0]) {
                    // For [20, -40], item 15 is placed first and then item 20, both at offset -40.
                    layoutManager.scrollToPositionWithOffset(pos[0] - 5, pos[1])
                    runUI {
                        layoutManager.scrollToPositionWithOffset(pos[0], pos[1])
                    }
                }
            }
        }
    }

}
