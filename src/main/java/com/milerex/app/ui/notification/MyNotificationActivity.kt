/*
 * Shows the notification screen inside a toolbar activity. It binds the layout, wires a settings
 * button that routes to a push-settings destination, and records a page view tagged with the
 * referer id. Back presses go first to the MessageFragment in the user_profile container. The
 * activity closes only when that fragment is absent or allows it.
 */
package com.milerex.app.ui.notification

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.home.fragment.MessageFragment
import com.milerex.databinding.MyNotificationLayBinding
import com.milerex.router.Router
import com.milerex.util.toNotNull

class MyNotificationActivity : ToolbarActivity() {
    private lateinit var binding: MyNotificationLayBinding
    override fun getLayoutResource(): Int = R.layout.my_notification_lay
    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        binding = DataBindingUtil.bind(view)!!
        binding.btnSetting.setOnClickListener {
            Router.build("renrirex://pushsetting")
                    .navigation(this@MyNotificationActivity)
        }
        StatisticsHelper.forPageView("message", getRefererId())
    }

    override fun onActivityBackPressed() {
        // The cast `as MessageFragment?` tolerates an empty container, but it throws
        // ClassCastException if a fragment of another type sits there.
        val fragment = supportFragmentManager.findFragmentById(R.id.user_profile) as MessageFragment?
        if (fragment == null || fragment.allowBackPressed()) {
            super.onActivityBackPressed()
        }
    }

    companion object {
        fun start(context: Context, refererId: String? = null) {
            // The referer id travels as an intent extra under "refererId" and is routed to this
            // activity class.
            Router.build(MyNotificationActivity::class.java)
                    .with("refererId", refererId.toNotNull())
                    .navigation(context)
        }
    }
}
