/*
 * Hosts two DiscountListFragment tabs for one category or label, read from int intent extras, and
 * titles the screen from an optional title extra. The ids are read before the tabs are built, so
 * each tab's arguments carry them.
 */
package com.milerex.app.ui.discount

import android.os.Bundle
import android.text.TextUtils
import com.milerex.R
import com.milerex.app.ui.base.TabLayoutActivity
import com.milerex.util.myGetIntExtra

class DiscountListActivity : TabLayoutActivity() {
    private var categoryId = 0
    private var labelId = 0

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        getData()
        setupTabs()
    }

    private fun getData() {
        categoryId = getIntentId(KEY_CATEGORY)
        labelId = getIntentId(KEY_LABEL)
        // Missing extras default to 0, so both ids being 0 means there is no filter. finish() does
        // not return, so the title and tabs are still set up.
        if (categoryId == 0 && labelId == 0) {
            showToastLong("参数错误啦~")
            finish()
        }
        val title = intent.getStringExtra("title")
        if (!TextUtils.isEmpty(title)) {
            setTitle("优惠券: $title")
        }
    }

    private fun getIntentId(key: String): Int {
        return intent.myGetIntExtra(key, 0)
    }


    private fun setupTabs() {
        // The two bundles differ only in sortType, 0 for the first tab and 1 for the second, and
        // each fragment passes it to its list request.
        val bundle = Bundle()
        val bundle2 = Bundle()
        bundle.putInt("categoryId", categoryId)
        bundle.putInt("labelId", labelId)
        bundle.putInt("sortType", 0)
        bundle2.putInt("categoryId", categoryId)
        bundle2.putInt("labelId", labelId)
        bundle2.putInt("sortType", 1)
        addTab("最新发布", DiscountListFragment::class.java, bundle)
        addTab("销量最高", DiscountListFragment::class.java, bundle2)
        notifyDataSetChanged()
            .setCustomTabView(R.layout.custom_tab_view)
            .setCurrentFragment(0)
    }

    override fun needLogin(): Boolean {
        return false
    }

    companion object {
        private const val KEY_CATEGORY = "categoryId"
        private const val KEY_LABEL = "labelId"
    }
}
