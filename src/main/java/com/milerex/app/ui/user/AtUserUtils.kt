/*
 * Opens AtUserForwardActiviy after keeping the given listener in a process-wide field. Each call
 * overwrites the listener stored by the call before it.
 */
package com.milerex.app.ui.user

import android.content.Context
import android.content.Intent

object AtUserUtils {

    var onAtUserSelectedListener: OnAtUserSelectedListener? = null

    @JvmStatic
    fun getUser(context: Context, listener: OnAtUserSelectedListener) {
        onAtUserSelectedListener = listener

        val intent = Intent(context, AtUserForwardActiviy::class.java)
        context.startActivity(intent)
    }

    interface OnAtUserSelectedListener {
        fun onSelected(userName: String)
    }
}
