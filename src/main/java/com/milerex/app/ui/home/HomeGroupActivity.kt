/*
 * Shows a HomeGroupFragment in fragment_container with the activity_home_group layout, can be
 * opened without login, and keeps a data binding to the root view.
 */
package com.milerex.app.ui.home

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.home.fragment.HomeGroupFragment
import com.milerex.databinding.ActivityHomeGroupBinding

class HomeGroupActivity : ToolbarActivity() {

    private lateinit var binding: ActivityHomeGroupBinding

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        // Bound from the view the base class passes in; the !! throws if the layout is not a data
        // binding layout.
        binding = DataBindingUtil.bind(view)!!
    }

    override fun needLogin(): Boolean {
        return false
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        // A new fragment replaces the container content on every create, including after
        // recreation.
        val fragment = HomeGroupFragment()
        supportFragmentManager.beginTransaction().replace(
            R.id.fragment_container,
            fragment
        ).commitAllowingStateLoss()
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_home_group
    }
}
