/*
 * Hosts the password-setting flow by placing one starting step in fl_container. If the account has
 * no current user, the activity closes; otherwise it shows ResetPasswordFragment when the user
 * already has a password and CheckOldPhoneFragment when not. Its activity-scoped
 * SetPasswordViewModel is handed to the base class through getBaseModel.
 */
package com.milerex.app.ui.user.password

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import com.milerex.R
import com.milerex.app.ui.base.BaseFragment
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.app.ui.user.password.fragment.CheckOldPhoneFragment
import com.milerex.app.ui.user.password.fragment.ResetPasswordFragment
import com.milerex.app.ui.user.password.viewmodel.SetPasswordViewModel
import com.milerex.manager.AccountModel
import com.milerex.router.Router

/**
 * 设置密码
 */
class SetPasswordActivity : ToolbarActivity() {
    companion object {
        fun start(context: Context) {
            Router.build(SetPasswordActivity::class.java).navigation(context)
        }
    }

    private val viewModel: SetPasswordViewModel by viewModels()

    override fun getBaseModel(): BaseModel? {
        return viewModel
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        val user = AccountModel.getInstance().user.value
        // With no signed-in user there is nothing to set, so the activity finishes before any
        // fragment is added.
        if (user == null) {
            finish()
            return
        }
        val baseFragment: BaseFragment = if (user.hasPassword) {
            ResetPasswordFragment()
        } else {
            CheckOldPhoneFragment()
        }
        // commitAllowingStateLoss lets the swap go through even after state was saved, accepting
        // that it may be lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, baseFragment)
            .commitAllowingStateLoss()
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_set_password
    }
}
