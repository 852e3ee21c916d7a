/*
 * Shows one user's badges in two tabs, a badge catalogue and a collection feed, and both tabs get
 * the same user id in their arguments. onActivityCreate works out that id once, from the intent
 * extra, then the intent data's query, then the logged-in account. The id then sets both the title
 * and the tab arguments.
 */
package com.milerex.app.ui.badge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.milerex.R
import com.milerex.app.ui.base.TabLayoutActivity
import com.milerex.manager.AccountModel
import com.milerex.util.LKUtil
import com.milerex.util.toNotNull

class BadgeActivity : TabLayoutActivity() {

    val accountModel: AccountModel by lazy { AccountModel.getInstance() }
    /**
     * True whenever the resolved id differs from the logged-in user's id, and also whenever no
     * user is logged in.
     */
    private val isOther: Boolean
        get() {
            val user = accountModel.user.value
            return userID != user?.id
        }

    private var userID: Int = 0

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        // This must run before the title and tabs are set, because both read userID.
        userID = parseUserIdForIntent(intent)
        title = if (isOther) "TA的路标" else "我的路标"
        initTabItems()
    }

    // Falls back to the "userID" query parameter of the intent data, then to the logged-in user.
    private fun parseUserIdForIntent(intent: Intent): Int {
        // -1 marks a missing extra; a non-numeric "userID" query value counts as missing.
        var uid = intent.getIntExtra("userID", -1)
        if (uid == -1) {
            val uri = LKUtil.decodeUri(this.intent.data)
            if (uri?.getQueryParameter("userID") != null) {
                uid = uri.getQueryParameter("userID")!!.toIntOrNull() ?: -1
            }
        }
        if (uid == -1) {
            uid = accountModel.user.value?.id.toNotNull()
        }
        return uid
    }

    private fun initTabItems() {
        val args = Bundle()
        args.putInt("userID", userID)

        addTab("路标图鉴", BadgesFragment::class.java, args)
        addTab("收集动态", BadgeCollectedFragment::class.java, args)
        notifyDataSetChanged()
            .setCustomTabView(R.layout.custom_tab_view)
            .setCurrentFragment(0)
    }

    companion object {
        fun start(context: Context, userId: Int) {
            val intent = Intent(context, BadgeActivity::class.java)
            intent.putExtra("userID", userId)
            context.startActivity(intent)
        }
    }

    /**
     * Login is required only when a user is logged in and the resolved id is that user's. Viewing
     * someone else's badges, or any badges while logged out, returns false.
     */
    override fun needLogin(): Boolean {
        val uid = parseUserIdForIntent(intent)
        val user = accountModel.user.value
        return user != null && uid == user.id
    }
}
