package com.milerex.service.account

/**
 * DefaultAccountService calls these on the main thread, about 20 ms after the model changes.
 */
interface AccountListener {
    /**
     * 当账号发生变化
     * @param sender
     */
    fun onAccountChanged(sender: AccountService)

    /**
     * 当个人信息发生变化
     * @param sender
     */
    fun onProfileChanged(sender: AccountService)
}
