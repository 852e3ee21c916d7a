/*
 * Handles click and show events for a SelectedContent item by branching on its type: 1 reads the
 * feed's id, any other value reads the group's id, and a null item is skipped.
 */
package com.milerex.app.ui.feed.listener

import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.model.SelectedContent

class ItemClickStatService(private val mPageName: String, private val mAdapter: ListRecyclerViewAdapter<*>) {

    fun onItemClick(itemContent: SelectedContent?) {
        if (itemContent != null) {
            // Only type 1 selects the feed; every other value, including unknown ones, takes the
            // group branch.
            if (itemContent.type == 1) {
                val feed = itemContent.feed
                // Safe call, so a missing feed yields null instead of throwing.
                feed?.id
            } else {
                val group = itemContent.group
                group?.id
            }
        }
    }

    fun onItemShow(itemContent: SelectedContent?) {
        if (itemContent != null) {
            if (itemContent.type == 1) {
                val feed = itemContent.feed
                feed?.id
            } else {
                val group = itemContent.group
                group?.id
            }
        }
    }

}
