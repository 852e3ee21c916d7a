package com.milerex.service.account

import android.content.Context

import com.milerex.model.User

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

}
