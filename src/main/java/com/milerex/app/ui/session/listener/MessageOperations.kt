/*
 * Declares copy, report and report-confirmation callbacks for chat messages, along with shared
 * message-type constants and the labels of the two-entry long-press menu.
 */
package com.milerex.app.ui.session.listener

import com.milerex.model.Message

interface MessageOperations {

    fun copyMessage(message: String)

    fun reportMessage(message: Message)

    fun verifyReport(message: Message, reason: String)

    companion object {
        const val MESSAGE_TYPE = 3
        const val MULTI_MESSAGE_TYPE = 4

        //复制、举报
        val LONGCLICK_FUNC = arrayOf("复制", "举报")
    }
}
