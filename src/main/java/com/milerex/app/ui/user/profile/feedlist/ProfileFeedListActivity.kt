/*
 * Shows one user's profile feed list by hosting a ProfileFeedListFragment and setting the screen
 * title. onActivityCreate reads the list_type and user_id extras from the intent. On first
 * creation it adds the fragment to R.id.content with commitNow, which attaches it before the
 * method returns. The title joins a subject and a category word through TITLE_FORMAT_STUB. The
 * subject is "我" when the user id equals accountModel.id(), and "Ta" otherwise.
 */
package com.milerex.app.ui.user.profile.feedlist

import android.os.Bundle

import com.milerex.R
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.manager.AccountModel

class ProfileFeedListActivity : ToolbarActivity() {

    companion object {
        /**
         * The first %s is the subject and the second is the category; for another user's
         * STATUS_LIST_TYPE the title becomes "Ta的路况列表".
         */
        private const val TITLE_FORMAT_STUB = "%s的%s列表"
    }

    /**
     * Stays 0 until onActivityCreate copies the user_id extra, which is -1 when that extra is
     * absent.
     */
    private var userId: Int = 0

    /**
     * Lazy, so AccountModel.getInstance() first runs when the title subject is computed.
     */
    val accountModel by lazy {
        AccountModel.getInstance()
    }

    override fun getLayoutResource(): Int {
        return R.layout.profile_feed_list_layout
    }

    override fun needLogin(): Boolean {
        return false
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the fragment, and adding it again would stack a duplicate.
        run {
            // A missing list_type extra falls back to the blog list.
            val listType = intent.getIntExtra("list_type", ProfileFeedListFragment.BLOG_LIST_TYPE)
            userId = intent.getIntExtra("user_id", -1)
            val who = if (userId == accountModel.id()) "我" else "Ta"
            if (null == savedInstanceState) supportFragmentManager.beginTransaction()
                .add(R.id.content, ProfileFeedListFragment.newInstance(listType, userId))
                .commitNow()

            // Any list type not matched here gets the same "图文" title as BLOG_LIST_TYPE.
            title = when (listType) {
                ProfileFeedListFragment.BLOG_LIST_TYPE -> String.format(
                    TITLE_FORMAT_STUB,
                    who,
                    "图文"
                )
                ProfileFeedListFragment.COMMODITY_LIST_TYPE -> String.format(
                    TITLE_FORMAT_STUB,
                    who,
                    "商品"
                )
                ProfileFeedListFragment.DEAL_LIST_TYPE -> String.format(
                    TITLE_FORMAT_STUB,
                    who,
                    "团购"
                )
                ProfileFeedListFragment.STATUS_LIST_TYPE -> String.format(
                    TITLE_FORMAT_STUB,
                    who,
                    "路况"
                )
                ProfileFeedListFragment.ALBUM_LIST_TYPE -> String.format(
                    TITLE_FORMAT_STUB,
                    who,
                    "专辑"
                )

                else -> String.format(
                    TITLE_FORMAT_STUB,
                    who,
                    "图文"
                )
            }
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("user_id", userId)
    }
}
