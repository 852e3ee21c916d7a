/*
 * Second step of closing the account. start passes the reason as an extra. The phone verify view
 * is prefilled with the signed-in user's phone and set to the unregister SMS type, and the submit
 * button is enabled only while that view reports it is ready. Submitting sends the phone and code.
 * On success the local session is logged out, the success screen opens and this one finishes; on
 * failure a centered toast shows the server message or the error's.
 */
package com.milerex.app.ui.unregister

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.api.ApiManager
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.databinding.ActivityUnregisterApplyBinding
import com.milerex.manager.AccountModel
import com.milerex.util.toNotNull
import com.milerex.widget.PictureVerifyDialog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 注销第二步：验证手机号后提交注销
 */
class UnRegisterApplyActivity : ToolbarActivity() {

    companion object {
        private const val PAGE_NAME = "account_closed_apply"
        fun start(context: Context, reason: String) {
            val intent = Intent(context, UnRegisterApplyActivity::class.java)
            intent.putExtra("reason", reason)
            context.startActivity(intent)
        }
    }

    override fun getLayoutResource(): Int = R.layout.activity_unregister_apply

    private lateinit var binding: ActivityUnregisterApplyBinding

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        binding = DataBindingUtil.bind(view)!!
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        binding.phoneVerifyView.setInitPhone(accountService().user()?.phone.toNotNull())
        binding.phoneVerifyView.setSmsType(PictureVerifyDialog.UNREGISTER)
        binding.phoneVerifyView.setOnVerifyCodeListener { isReady -> binding.btnSubmit.isEnabled = isReady }
        binding.btnSubmit.setOnClickListener {
            // Read when the button is tapped, so the values sent are the ones on screen at that
            // moment.
            val phone = binding.phoneVerifyView.phone
            val code = binding.phoneVerifyView.code
            // Launched in GlobalScope, so the request is not tied to this activity's lifecycle and
            // continues after the activity is closed.
            GlobalScope.launch {
                ApiManager.requestWithCallback(
                    ApiManager.apiService.unRegAccountAsync(phone, code),
                    {
                        // The account is gone on the server, so the local session goes too.
                        AccountModel.getInstance().logout(false)
                        UnRegisterSuccActivity.start(this@UnRegisterApplyActivity)
                        finish()
                    },
                    { error, data ->
                        ToastManager.showCenterToast(data?.msg ?: error.message)
                    }
                )
            }
        }
        // The page view is recorded once for each creation, after the listeners are set.
        StatisticsHelper.forPageView(PAGE_NAME)
    }
}
