/*
 * Resets a password using a phone number and a code passed in through the intent, sending both to
 * resetPwd with the new password. onActivityCreate reads phone and code under the PHONE and CODE
 * keys and passes them on unchecked, even when null. The activity watches both password fields and
 * keeps the finish button enabled only while each holds text. A mismatch stops the request with a
 * toast, and success returns RESULT_OK and closes the screen.
 */
package com.milerex.app.ui.login

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.databinding.ActivityResetPasswordBinding
import io.reactivex.functions.Consumer

class ResetPasswordActivity : ToolbarActivity(), TextWatcher {

    private var binding: ActivityResetPasswordBinding? = null

    private var code: String? = null
    private var phone: String? = null

    override fun getLayoutResource() = R.layout.activity_reset_password

    override fun needLogin() = false

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)

        binding = DataBindingUtil.bind(view)
        binding?.apply {

            arpBtnFinish.setOnClickListener {
                resetPassword()
            }

            arpIvClose.setOnClickListener {
                finish()
            }

            // Both fields share one watcher, so editing either one re-evaluates the finish button.
            userPasswordEdit.addTextChangedListener(this@ResetPasswordActivity)

            userConfirmPasswordEdit.addTextChangedListener(this@ResetPasswordActivity)

        }

    }

    private fun resetPassword() {
        binding?.apply {
            val password = userPasswordEdit?.text?.toString()
            // Because apply is inline, this return exits resetPassword itself, so no request is
            // sent for mismatched passwords.
            if (password != null && password != userConfirmPasswordEdit?.text?.toString()) {
                ToastManager.showToast("两次输入的密码不一致～")
                return
            }
        }

        showProgressDialog("正在重置密码，请稍候...")

        // The password is read again from the field here, so a null binding would send null.
        addSubscription(ApiFactory.instance().resetPwd(phone, code, binding?.userPasswordEdit?.text?.toString()).subscribe(Consumer<BaseData> {
            dismissProgressDialog()
            ToastManager.showToast("重置密码成功~")
            setResult(Activity.RESULT_OK)
            finish()
        }, Consumer { throwable ->
            dismissProgressDialog()
            ToastManager.showToast(throwable.message.toString())
        }))

    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)

        code = intent?.getStringExtra(CODE)
        phone = intent?.getStringExtra(PHONE)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        binding?.apply {
            // A null text makes isEmpty() return null, which is != true, so a null text counts as
            // filled.
            arpBtnFinish.isEnabled = userPasswordEdit.text?.isEmpty() != true && userConfirmPasswordEdit.text?.isEmpty() != true
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

    }

    /**
     * Intent extra keys that callers must use for the phone number and code when starting this
     * activity.
     */
    companion object {
        const val PHONE = "phone"
        const val CODE = "code"
    }

}
