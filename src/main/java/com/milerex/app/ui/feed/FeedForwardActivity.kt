/*
 * Lists the forwards of one feed, named by the "feedID" intent extra, in a ListView backed by a
 * paging BasicAdapter. The adapter fetches each page through forwardsFeed with the feed id and the
 * next index, and builds one row view per Forward. The adapter is also told to release itself when
 * the activity is destroyed.
 */
package com.milerex.app.ui.feed

import android.R
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ListView

import com.milerex.app.api.ApiFactory
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.base.adapter.BasicAdapter
import com.milerex.model.Forward
import com.milerex.model.ResultList
import com.milerex.widget.FeedInfoView.FeedInfoForwardItemView

import io.reactivex.Observable

class FeedForwardActivity : ToolbarActivity() {

    private var forwardAdapter: ForwardAdapter? = null
    private var feedID = 0

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        // -1 when the extra is absent.
        feedID = intent.getIntExtra("feedID", -1)
        forwardAdapter = ForwardAdapter(this)
        (findViewById<View>(R.id.list) as ListView).adapter = forwardAdapter
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        forwardAdapter?.onDestroy()
    }

    override fun getLayoutResource(): Int {
        return com.milerex.R.layout.feed_forward_lay
    }

    override fun needLogin(): Boolean {
        return false
    }


    private inner class ForwardAdapter(ctx: Context) : BasicAdapter<Forward>(ctx) {

        override fun request(nextIndex: Int): Observable<ResultList<Forward>> {
            return ApiFactory.instance().forwardsFeed(feedID, nextIndex)
        }

        override fun getRequest(startIndex: Int): String {
            // For example, feed 42 and start 20 give "/forwards?fid=42&start=20".
            return "/forwards?fid=" + feedID + "&start=" + startIndex
        }

        override fun getView(obj: Forward, convertView: View?, parent: ViewGroup, position: Int): View {
            // Each call creates a new item view and fills it from the Forward.
            return FeedInfoForwardItemView(parent.context).apply { setForward(obj) }
        }

        override fun generateEmptyText(): String {
            return "嗯，还没有人转发～"
        }

    }
}
