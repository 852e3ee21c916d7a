/*
 * Confirmation dialog for logging out: the submit button calls logout(false) on the shared
 * AccountModel, routes to the login page and closes, while cancel only closes.
 */
package com.milerex.app.ui.home.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.databinding.DialogLoginOutBinding
import com.milerex.manager.AccountModel
import com.milerex.router.Router

class LoginOutDialog(context: Context) : AlertDialog(context, R.style.normalDialog) {
    val accountModel: AccountModel by lazy {
        AccountModel.getInstance()
    }

    init {
        // The layout is inflated with no parent and attached through setView in init, so it is in
        // place before show is called.
        val binding = DataBindingUtil.inflate<DialogLoginOutBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_login_out,
            null,
            false
        )

        setView(binding.root)
        binding.btnSubmit.setOnClickListener {
            AccountModel.getInstance().logout(false)
            Router.build("renrirex://login").navigation(context)
            dismiss()
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }

    companion object {

        /**
         * Builds a new dialog and shows it on every call; no condition is checked here.
         */
        fun showIfNeed(context: Context) {
            LoginOutDialog(context).show()
        }
    }
}
