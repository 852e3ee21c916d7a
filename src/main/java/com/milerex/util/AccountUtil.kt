/*
 * Runs an action only for a logged-in user. If the shared account model already reports a login,
 * the action runs at once. Otherwise the account service starts a login, and the action runs only
 * if the next account change leaves the user logged in.
 */
package com.milerex.util

import android.content.Context
import com.milerex.lib.base.LibApplication
import com.milerex.manager.AccountModel
import com.milerex.service.account.AccountListener
import com.milerex.service.account.AccountService

object AccountUtil {

    fun runWhenLogin(context: Context?, runnable: Runnable, loginParam: Int = LOGIN_PARAM_DEFAULT) {
        if (!AccountModel.getInstance().isLogin()) {
            LibApplication.instance().accountService().login(context, object : AccountListener {
                override fun onAccountChanged(sender: AccountService) {
                    if(AccountModel.getInstance().isLogin()){
                        runnable.run()
                    }
                    // The listener removes itself after the first account change, whether or not
                    // login succeeded, so a later login does not run the action again.
                    LibApplication.instance().accountService().removeListener(this)
                }

                override fun onProfileChanged(sender: AccountService) {
                    // ignore
                }
            }, loginParam)
        } else {
            runnable.run()
        }
    }

    const val LOGIN_PARAM_DEFAULT = 0
    const val LOGIN_PARAM_LOGIN = 1
    const val LOGIN_PARAM_FORWARD = 2


}
