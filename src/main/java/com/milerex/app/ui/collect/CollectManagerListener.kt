/*
 * Deletes selected feeds and reports total count and selected feeds.
 */
package com.milerex.app.ui.collect

import com.milerex.model.Feed

interface CollectManagerListener {


    fun deleteSelectedFeeds();


    fun  getTotalCount():Int;

    fun getSelectedFeeds():ArrayList<Feed>


}
