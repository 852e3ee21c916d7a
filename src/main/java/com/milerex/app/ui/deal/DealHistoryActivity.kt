/*
 * Shows the signed-in user's deal history as a vertical list and lets each row be swiped away. An
 * inner adapter fetches pages through ApiFactory and binds each Feed into a DealHistoryItemHolder.
 * A swipe removes the row locally at once and shows a snackbar. Undo puts the same Feed back at
 * the same index, and any other dismissal sends the server delete through deleteFeed. The
 * adapter's list state is saved to and restored from the activity bundle, and the adapter is told
 * when the activity is destroyed.
 */
package com.milerex.app.ui.deal

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.deal.viewholder.DealHistoryItemHolder
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.RecyclerLayoutWithToolbarBinding
import com.milerex.model.Feed
import com.milerex.model.ResultList
import io.reactivex.Observable

/**
 * 团购历史列表，支持滑动删除
 */
class DealHistoryActivity : ToolbarActivity() {

    // 绑定视图
    private lateinit var binding: RecyclerLayoutWithToolbarBinding

    // Adapter
    var adapter: Adapter? = null
        private set

    override fun getLayoutResource(): Int {
        return R.layout.recycler_layout_with_toolbar
    }

    override fun needLogin(): Boolean {
        return true
    }

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        // onActivityCreate reads binding.recyclerView, so this bind must already have run; the
        // non-null assertion throws if the view carries no data binding.
        binding = DataBindingUtil.bind(view)!!
    }

    inner class Adapter : ListRecyclerViewAdapter<Feed>() {
        /**
         * nextId and endId are forwarded unchanged to the deal history endpoint.
         */
        override fun request(nextId: Int, endId: Int): Observable<ResultList<Feed>> {
            return ApiFactory.instance()
                    .getDealHistoryList(nextId, endId)
        }

        override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
            return DealHistoryItemHolder.create(context, parent)
        }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            // The cast holds because onCreateItemViewHolder only ever creates
            // DealHistoryItemHolder.
            val feedHolder = holder as DealHistoryItemHolder
            feedHolder.setFeed(list[position])
        }
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(ListRecyclerViewAdapter.ListDividerItemDecoration(this,R.drawable.home_feed_divider))
        adapter = Adapter()
        // State is restored before the adapter is set on the recycler view, so the view is
        // attached to an adapter that already holds the saved list.
        if (savedInstanceState != null) {
            adapter?.onRestoreInstanceState(savedInstanceState)
        }
        recyclerView.adapter = adapter

        // Zero drag flags plus left and right swipe flags mean rows can be swiped either way but
        // never reordered, which onMove also refuses.
        val simpleCallBack = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
                val adapter = adapter?.list ?: return
                val position = viewHolder.adapterPosition
                // adapterPosition is negative when the holder no longer maps to an item, and the
                // bounds check keeps get and removeItem in range; with size 3, only positions 0 to
                // 2 pass.
                if (position < 0 || position >= adapter.size) return
                // The Feed is read before removal so the undo action and the dismissal callback
                // both still have it after the row is gone.
                val feed = this@DealHistoryActivity.adapter?.list?.get(position)
                this@DealHistoryActivity.adapter?.removeItem(position)
                val s = Snackbar.make(findViewById(android.R.id.content), "删除成功", Snackbar.LENGTH_LONG)
                        .setAction("撤销", object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                // Reinserts at the original index; if index 1 was removed from a
                                // list of 3, the Feed goes back to index 1 of the remaining 2.
                                this@DealHistoryActivity.adapter?.insertItem(feed, position)
                            }
                        })
                        .setActionTextColor(resources.getColor(R.color.primary_color))
                s.addCallback(object : Snackbar.Callback() {
                    override fun onDismissed(snackbar: Snackbar?, event: Int) {
                        println(event)

                        // The server delete runs on every dismissal except undo. Undo dismisses
                        // with the action event, so the item is never deleted then.
                        if (event != Snackbar.Callback.DISMISS_EVENT_ACTION) {
                            deleteFeed(feed)
                        }

                        // Unregisters this callback once it has run.
                        snackbar!!.removeCallback(this)
                    }

                })

                s.show()


            }
        }
        val itemTouchHelper = ItemTouchHelper(simpleCallBack)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)


    }


    /**
     * A null feed does nothing; the empty handlers discard both the result and any error, and the
     * subscription is handed to addSubscription.
     */
    fun deleteFeed(feed: Feed?) {
        if (feed == null) return

        addSubscription(ApiFactory.instance()
                .deleteFeed(feed.id)
                .subscribe({ }, { })

        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Adapter state is written into the same bundle that onActivityCreate later passes to
        // onRestoreInstanceState.
        adapter?.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter?.onDestroy()
    }
}
