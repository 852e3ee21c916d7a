/*
 * Shows a paged list of the groups a user follows, either the signed-in account or a user whose id
 * comes from the launching intent. The base list class supplies the layout, the divider and the
 * adapter through the overridden hooks. onActivityCreate fixes mUserId and the title. The inner
 * adapter reads mUserId each time it asks the API for a page, so every request uses the id
 * resolved at creation.
 */
package com.milerex.app.ui.group

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.ui.base.BaseListActivity
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.group.viewholder.GroupItemBindingViewHolder
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.manager.AccountModel
import com.milerex.model.Group
import com.milerex.model.ResultList
import io.reactivex.Observable

class GroupListActivity : BaseListActivity() {

    val accountModel: AccountModel by lazy { AccountModel.getInstance() }
    /**
     * Stays -1 until onActivityCreate replaces it, and request sends whatever value it holds at
     * call time.
     */
    private var mUserId = -1

    private inner class GroupAdapter : ListRecyclerViewAdapter<Group>() {
        override fun onCreateItemViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder {
            return GroupItemBindingViewHolder.create(context, parent, "")
        }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            val group = list[position]
            (holder as GroupItemBindingViewHolder).setGroup(group)
            // Joins the activity's referer id with the row index, so the row at position 3 gets an
            // id ending in "_discover_tab_pic_3".
            holder.setRefererId("${mRefererId}_discover_tab_pic_$position")
        }

        override fun request(nextId: Int, endId: Int): Observable<ResultList<Group>> {
            // nextId and endId come from the base adapter's paging, while the user id is read from
            // the outer activity at call time.
            return ApiFactory.instance().getGroupList(mUserId, nextId, endId)
        }
    }

    override val curPageName: String get() {
        return "my_group"
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        // Falls back to the signed-in account's id when the intent carries no "userID" extra.
        mUserId = intent.getIntExtra("userID", accountModel.id())
        // An id of 0 shows an error toast and finishes, but the method still runs on and sets the
        // title below.
        if (mUserId == 0) {
            Toast.makeText(this, "参数错误", Toast.LENGTH_SHORT).show()
            finish()
        }
        // Comparing with the account id picks the title for one's own followed groups or the one
        // for another user's.
        title = if (mUserId == accountModel.id()) {
            "我关注的小组"
        } else {
            "Ta关注的小组"
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_group_list
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return ListRecyclerViewAdapter.ListDividerItemDecoration(
            this,
            R.drawable.home_feed_divider
        )
    }

    override fun createAdapter(): ListRecyclerViewAdapter<*> {
        return GroupAdapter()
    }
}
