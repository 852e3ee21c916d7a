/*
 * Shows the user's feed drafts in a paged, pull-to-refresh list and keeps that list in step with
 * draft deletions and edits published on the event bus. The binding is set in onBindActivityView
 * before onActivityCreate uses it to wire the adapter, refresh, observers and swipe handling. A
 * swipe removes the row at once and offers undo, and the server delete starts only after the
 * snackbar closes without an undo. The account's cached draft count is taken from each loaded
 * page's total and lowered by one per delete, but only when the result stays at zero or above.
 */
package com.milerex.app.ui.draft

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.FeedDraftViewHolder
import com.milerex.databinding.ActivityDraftListBinding
import com.milerex.eventbus.EventBus
import com.milerex.manager.AccountModel
import com.milerex.model.FeedDraft
import com.milerex.model.ResultList
import com.milerex.router.Router
import com.milerex.widget.MySwipeRefreshLayout
import io.reactivex.Observable

class DraftListActivity : ToolbarActivity() {

    private lateinit var binding: ActivityDraftListBinding

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        // DataBindingUtil.bind returns null for a view without a data-binding layout, so the
        // non-null assertion throws there.
        this.binding = DataBindingUtil.bind(view)!!
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(ListRecyclerViewAdapter.ListDividerItemDecoration(this, R.drawable.home_feed_divider))

        mDraftAdapter = DraftAdapter()
        val mySwipeRefreshLayout: MySwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        mDraftAdapter.setSwipeRefreshLayout(mySwipeRefreshLayout)
        binding.recyclerView.adapter = mDraftAdapter

        binding.swipeRefreshLayout.setOnRefreshListener {
            mDraftAdapter.reset(false)
        }

        // Null payloads are ignored; the adapter matches by id, so a draft that is not in the
        // loaded pages changes neither the list nor the count.
        EventBus.get<FeedDraft>("delete_draft").observe(this, Observer {
            if (it == null) {
                return@Observer
            }
            mDraftAdapter.deleteFeedDraft(it)
        })

        EventBus.get<FeedDraft>("update_draft").observe(this, Observer {
            if (it == null) {
                return@Observer
            }
            mDraftAdapter.updateFeedDraft(it)
        })

        // Swipe removes the item locally; the server delete runs only once the undo snackbar is dismissed
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0,
            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                                target: RecyclerView.ViewHolder) = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
                // Guards the index lookup below, which would throw on an empty list.
                if (mDraftAdapter.list.isEmpty()) return
                // The position is captured before removal so that undo and a failed delete both
                // reinsert the draft at the same slot.
                val position = viewHolder.adapterPosition
                val feedDraft = mDraftAdapter.list.get(position)
                mDraftAdapter.removeItem(position)
                Snackbar.make(findViewById(android.R.id.content), "删除中...", Snackbar.LENGTH_LONG)
                    .setAction("撤销") {
                        mDraftAdapter.insertItem(feedDraft, position)
                    }
                    .setActionTextColor(resources.getColor(R.color.primary_color))
                    .addCallback(object : Snackbar.Callback() {
                        override fun onDismissed(snackbar: Snackbar?, event: Int) {
                            // Only a timeout, or a newer snackbar replacing this one (as when
                            // another row is swiped while this one shows), commits the delete; an
                            // undo tap has already reinserted the row.
                            if (event == DISMISS_EVENT_TIMEOUT || event == DISMISS_EVENT_CONSECUTIVE) {
                                deleteFeedDraft(feedDraft, position)
                            }
                            // Detaches this callback so the snackbar holds no further reference to
                            // it after dismissal.
                            snackbar!!.removeCallback(this)
                        }
                    })
                    .show()
            }
        })
            .attachToRecyclerView(this.findViewById(R.id.recyclerView))
    }

    /**
     * Runs only after the row is already gone locally: success lowers the cached count (3 becomes
     * 2, while 0 stays 0), and any error restores the row at its old position.
     */
    fun deleteFeedDraft(feedDraft: FeedDraft?, position: Int) {
        if (feedDraft == null) {
            return
        }

        addSubscription(
                ApiFactory.instance().deleteDraft(feedDraft.id)
                        .subscribe({
                            ToastManager.showToast("删除成功了~")
                            val newDraftCount = AccountModel.getInstance().draftCnt - 1
                            if (newDraftCount >= 0) {
                                AccountModel.getInstance().draftCnt = newDraftCount
                            }
                        }, {
                            ToastManager.showToast(it.message.toString())
                            mDraftAdapter.insertItem(feedDraft, position)
                        })
        )
    }

    /**
     * Assigned in onActivityCreate; the observers, swipe callback and delete handlers all assume
     * it is already set.
     */
    lateinit var mDraftAdapter: DraftAdapter

    inner class DraftAdapter : ListRecyclerViewAdapter<FeedDraft>() {

        override fun onCreateItemViewHolder(context: Context, parent: ViewGroup,
                                            viewType: Int): BaseViewHolder {
            return FeedDraftViewHolder(parent.context, parent)
        }

        override fun onBindItemViewHolder(viewHolder: BaseViewHolder, position: Int) {
            val feedDraftViewHolder = viewHolder as FeedDraftViewHolder
            feedDraftViewHolder.setFeedDraft(list.get(position))
            feedDraftViewHolder.updateStatus()
        }

        /**
         * Every page request overwrites the cached draft count with the server's total, so local
         * decrements are corrected on the next load or refresh.
         */
        override fun request(nextId: Int, endId: Int): Observable<ResultList<FeedDraft>> {
            return ApiFactory.instance().getDraftList(nextId, endId).map {
                AccountModel.getInstance().draftCnt = it.total
                it
            }
        }

        fun deleteFeedDraft(feedDraft: FeedDraft) {
            // Matches by id rather than identity because the event payload may be a different
            // object from the one held in the list.
            val current = list.firstOrNull { it.id == feedDraft.id }
            if (current != null) {
                removeItem(current)
                // Decrements only when a row was actually removed, e.g. a count of 5 becomes 4.
                var newDraftCount = AccountModel.getInstance().draftCnt - 1
                if (newDraftCount >= 0) {
                    AccountModel.getInstance().draftCnt = newDraftCount
                }
            }
        }

        fun updateFeedDraft(feedDraft: FeedDraft) {
            val current = list.firstOrNull { it.id == feedDraft.id }
            if (current != null) {
                // The listed object is updated in place, so its index is unchanged and a single
                // item change notification is enough.
                current.updateFeedDraft(feedDraft)
                notifyItemChanged(list.indexOf(current))
            }
        }
    }

    override fun getLayoutResource() = R.layout.activity_draft_list

    companion object {
        /**
         * Opens this screen through the Router rather than building an Intent directly.
         */
        fun start(context: Context) {
            Router.build(DraftListActivity::class.java)
                .navigation(context)
        }
    }
}
