/*
 * Shows a paged list of notices of one kind and clears the unread count for that kind. The kind
 * comes from the "kind" intent extra, or else from the "kind" query parameter of the decoded
 * intent URI. It picks the toolbar title, the count that `MessageManager` zeroes, and the kind
 * that `NoticeAdapter.request` sends to `ApiFactory` for each page. The activity's `onDestroy`
 * forwards to the adapter's.
 */
package com.milerex.app.ui.notice

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.NoticeItemViewHolder
import com.milerex.databinding.RecyclerLayoutWithToolbarBinding
import com.milerex.helper.MessageManager
import com.milerex.model.Notice
import com.milerex.model.ResultList
import com.milerex.util.Constants
import com.milerex.util.LKUtil

import io.reactivex.Observable

class NoticeListActivity : ToolbarActivity() {
    private lateinit var binding: RecyclerLayoutWithToolbarBinding
    private var adapter: NoticeAdapter? = null

    private var mKind = 0

    /**
     * Any kind outside the five known ones, including the -1 "absent" marker, gets the default
     * title.
     */
    private val pageTitle: String
        get() {
            return when (mKind) {
                Constants.TYPE_COMMENT -> "评论我的"
                Constants.TYPE_FOLLOW -> "关注我的"
                Constants.TYPE_AT -> "提到我的"
                Constants.TYPE_COLLECT -> "收藏我的"
                Constants.TYPE_PRAIZE -> "赞过我的"
                else -> "路口"
            }
        }

    override fun getLayoutResource(): Int {
        return R.layout.recycler_layout_with_toolbar
    }

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        binding = DataBindingUtil.bind(view)!!
    }

    public override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        // -1 means no extra was given; only in that case is the intent URI consulted, and a URI
        // without the parameter leaves -1.
        mKind = intent.getIntExtra("kind", -1)
        if (mKind == -1) {
            if (intent.data != null) {
                val uri = LKUtil.decodeUri(intent.data!!)
                mKind = uri!!.getQueryParameter("kind")?.toInt() ?: -1
            }
        }
        // The title is set only after `mKind` is final, since `pageTitle` reads it on each access.
        title = pageTitle
        adapter = NoticeAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        // Only the matching kind's count is set to zero; an unknown kind, or a null manager,
        // changes no counts.
        MessageManager.instance()?.let {
            when (mKind) {
                Constants.TYPE_COMMENT -> it.updateCommentCount(0)
                Constants.TYPE_FOLLOW -> it.updateFollowCount(0)
                Constants.TYPE_AT -> it.updateAtCount(0)
                Constants.TYPE_COLLECT -> it.updateCollectCount(0)
                Constants.TYPE_PRAIZE -> it.updatePraizeCount(0)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter?.onDestroy()
    }

    private inner class NoticeAdapter : ListRecyclerViewAdapter<Notice>() {
        /**
         * `mKind` is read on every page request, so each page is fetched for the same kind as the
         * first.
         */
        override fun request(nextId: Int, endId: Int): Observable<ResultList<Notice>> {
            return ApiFactory.instance().getNoticeList(nextId, endId, mKind)
        }

        override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
            return NoticeItemViewHolder(parent.context, parent, supportFragmentManager).setRefererId(mRefererId)
        }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            // The cast holds because `onCreateItemViewHolder` only ever creates
            // `NoticeItemViewHolder`.
            val notice = list[position]
            (holder as NoticeItemViewHolder).setNotice(notice)
        }
    }
}
