package com.milerex.app.ui.session

object ChatUtils {
    /**
     * Process-wide flag in a singleton; nothing here sets or resets it.
     */
    var isInChatActivity = false
}
