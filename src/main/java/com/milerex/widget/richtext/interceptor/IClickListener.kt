/*
 * Lets an interceptor report span clicks to a callback and switch clickability on or off.
 */
package com.milerex.widget.richtext.interceptor

interface IClickListener {

    companion object {
        //点击AT
        const val TYPE_CLICK_AT_USER_ID = 1

        //转发的评论，点击AT
        const val TYPE_CLICK_AT_FORWARD_USER_ID = 2

        //点击URL
        const val TYPE_CLICK_URL = 3
    }

    /**
     * type is one of the constants above.
     */
    fun setOnClickListener(listener: (type: Int, id: String) -> Unit?)

    fun setIsClickable(isClickable: Boolean)

}
