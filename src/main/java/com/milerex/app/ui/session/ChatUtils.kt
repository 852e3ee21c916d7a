package com.milerex.app.ui.session

object ChatUtils {
    /**
     * Process-wide flag in a singleton; ChatListActivity sets it while it is in the foreground.
     */
    var inChatActivity = false

    fun isInChatActivity() = inChatActivity
}
