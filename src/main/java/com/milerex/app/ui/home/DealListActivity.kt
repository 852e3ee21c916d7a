/*
 * Hosts a single DealListTabFragment in fragment_container, built from the intent's "index" extra
 * (0 when absent) and mRefererId. The activity only supplies the layout and can be opened without
 * login.
 */
package com.milerex.app.ui.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.milerex.R
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.home.fragment.deal.DealListTabFragment
import com.milerex.util.myGetIntExtra

class DealListActivity : ToolbarActivity() {
    private lateinit var mFragment: Fragment
    override fun needLogin(): Boolean {
        return false
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        val index = intent.myGetIntExtra("index", 0)
        mFragment = DealListTabFragment.new_(index, mRefererId)
        val transation = supportFragmentManager.beginTransaction()
        transation.replace(R.id.fragment_container, mFragment)
        // commitAllowingStateLoss lets the replace go through even after state was saved, at the
        // cost of losing it on a later restore.
        transation.commitAllowingStateLoss()
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_deal_list
    }
}
