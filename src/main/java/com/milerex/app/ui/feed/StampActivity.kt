/*
 * Shows the feed list of one stamp, whose id and title come from intent extras or, failing those,
 * from the launch URI. readParams runs before the base setup, so stampId, the title and cur_page
 * are set before FeedAdapter pages through getStampFeedList. Each bound row gets a
 * FeedItemClickStatService built from cur_page, which is also reported as curPageName.
 */
package com.milerex.app.ui.feed

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.milerex.app.api.ApiFactory
import com.milerex.app.ui.base.BaseListActivity
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.feed.listener.FeedItemClickStatService
import com.milerex.app.ui.feed.viewholder.FeedGroupItemView
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.FactoryFeedItemView
import com.milerex.model.Feed
import com.milerex.model.ResultList
import com.milerex.util.LKUtil
import com.milerex.util.MathUtil
import com.milerex.util.ViewTypeUtils

import io.reactivex.Observable

class StampActivity : BaseListActivity() {

    private var stampId: Int = 0
    private var cur_page = "stamp_"

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        // The parameters are read before super.onActivityCreate, so the base setup runs with them
        // already in place.
        readParams()
        super.onActivityCreate(savedInstanceState)
    }

    override fun createAdapter(): ListRecyclerViewAdapter<*> {
        return FeedAdapter()
    }

    private fun readParams() {
        var title = intent.getStringExtra("title")
        stampId = intent.getIntExtra("sid", -1)
        // When the extra is missing this gives "stamp_-1". The end of readParams replaces it, so
        // it stays only when the activity finishes for a bad id.
        cur_page += stampId
        if (stampId == -1) {
            val uri = LKUtil.decodeUri(intent.data)
            if (uri != null && uri.getQueryParameter("sid") != null) {
                // A non-numeric sid leaves stampId at -1.
                if (MathUtil.isNumber(uri.getQueryParameter("sid") ?: "")) {
                    stampId = uri.getQueryParameter("sid")!!.toInt()
                }

                // The URI title is used only when the extra gave none.
                if (TextUtils.isEmpty(title)) {
                    title = uri.getQueryParameter("title")
                }
            }

            if (stampId == -1) {
                Toast.makeText(this, "参数错误啦～", Toast.LENGTH_SHORT).show()
                finish()
                return
            }
        }


        // For example, a URI with sid=15 and no title sets the title to "栏目" and cur_page to
        // "stamp_15".
        setTitle(if (TextUtils.isEmpty(title)) "栏目" else title)
        cur_page = "stamp_" + stampId
    }

    override val curPageName: String
        get() = cur_page

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return ListRecyclerViewAdapter.ListDividerItemDecoration(this, android.R.color.transparent)
    }

    override fun needLogin(): Boolean {
        return false
    }

    private inner class FeedAdapter : ListRecyclerViewAdapter<Feed>() {

        override fun request(nextId: Int, endId: Int): Observable<ResultList<Feed>> {
            return ApiFactory.instance().getStampFeedList(stampId,nextId, endId)
        }

        override fun getViewTypeForItem(position: Int): Int {
            // The view type comes from each Feed, and onCreateItemViewHolder builds the holder for
            // it. Every holder it returns must be a FeedGroupItemView for the cast in
            // onBindItemViewHolder.
            return ViewTypeUtils.getGroupViewType(list[position])
        }


        override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
            return FactoryFeedItemView.getGroupViewHolder(context, parent, viewType, mRefererId)
        }

        /*
        @param position 定位到item的位置
         */
        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            val feed = list[position]
            (holder as FeedGroupItemView).setup(feed, FeedItemClickStatService(cur_page, this))
        }

        override fun loadNext(): Boolean {
            return super.loadNext()
        }
    }
}
