package com.milerex.service.account

import android.content.Context

import com.milerex.model.User
import io.reactivex.disposables.Disposable

interface AccountService {

    fun user(): User?

    fun saveUser(user: User?)

    fun update(user: User?)

    fun addListener(listener: AccountListener?)

    fun removeListener(listener: AccountListener?)

    fun login(context: Context?)

    fun login(context: Context?, listener: AccountListener?)

    /**
     * login_param goes to the login route as "loginParam". The shorter overloads pass 0.
     */
    fun login(context: Context?, listener: AccountListener?, login_param: Int)

    fun token(): String

    fun id(): Int

    fun isLogin(): Boolean

    /** Reloads the signed-in user from the server; no subscription is left to hold. */
    fun refreshSelf(): Disposable?

    /** Sends the push ids of this device to the server; no subscription is left to hold. */
    fun updateClientId(): Disposable?

}
