/*
 * Hosts the phone-number change flow by binding its layout and placing OldPhoneFragment into
 * fragment_container on first creation. The step fragments then replace each other in that same
 * container. The companion start method launches the screen from any Context with no extras.
 */
package com.milerex.app.ui.user.changephone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.databinding.ActivityChangePhoneBinding

class ChangePhoneActivity: ToolbarActivity() {

    private lateinit var binding: ActivityChangePhoneBinding

    override fun getLayoutResource(): Int {
        return R.layout.activity_change_phone
    }

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        // Binds the view handed over by the base class; the !! throws if the layout has no
        // data-binding root.
        binding = DataBindingUtil.bind(view)!!
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        // Runs on the first create only; a restored fragment_container keeps its current step.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, OldPhoneFragment()).commitAllowingStateLoss()
        }
    }

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, ChangePhoneActivity::class.java))
        }
    }
}
