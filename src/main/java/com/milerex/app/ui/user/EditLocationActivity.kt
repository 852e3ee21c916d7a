package com.milerex.app.ui.user

import android.os.Bundle

import com.milerex.R
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.user.fragment.MyLocationFragment

/**
 * Hosts MyLocationFragment in a fragment container inside a toolbar screen.
 */
class EditLocationActivity : ToolbarActivity() {
    override fun getLayoutResource(): Int =
        R.layout.activity_fragment_layout

    override fun onActivityCreate(savedInstance: Bundle?) {
        super.onActivityCreate(savedInstance)
        // Replaces whatever the container holds. commitAllowingStateLoss does not throw if the
        // state has already been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, MyLocationFragment()).commitAllowingStateLoss()
    }
}
