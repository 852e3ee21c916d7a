/*
 * Shows a server-supplied notice dialog and remembers in app preferences that a notice was shown
 * to a given user name. showDialog writes a boolean under the key "noticeshow" plus the user name,
 * and hasShow reads that same key back. hasShow therefore reports false until showDialog has run
 * for that name.
 */
package com.milerex.app.ui.dialog

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.milerex.lib.base.LibApplication
import com.milerex.model.DialogMsg
import com.milerex.model.User
import com.milerex.util.LKIntentFactory
import com.milerex.widget.LKMaterialDialog

object DialogUtil {
    fun showDialog(
        context: Context,
        dialogMsg: DialogMsg?,
        userName: String?
    ): Boolean {
        // A null message shows nothing and returns false.
        val dialog = dialogMsg ?: return false

        if (dialog.bShow) {
            val builder = LKMaterialDialog.Builder(context)
                .setTitle(dialog.title)
                .setContent(dialog.message)
                .setPositiveStr(dialog.buttonName, LKMaterialDialog.LKDialogClickListener {
                    if (!TextUtils.isEmpty(dialog.url)) {
                        val uri = Uri.parse(dialog.url)
                        val query = uri.encodedQuery
                        // Rebuilds the link from its parsed form with the original encoded query
                        // reattached, then embeds it in the in-app web route below.
                        var url = uri.buildUpon().clearQuery().query(query).build().toString()
                        // The web screen is started only from an Activity context; otherwise the
                        // button just closes the dialog.
                        if (context is Activity) {
                            val intent = LKIntentFactory.genetatorLKIntent(Uri.parse("renrirex://web?hide=true&url=$url"))
                            context.startActivity(intent)
                        }
                    }
                    true
                })
            builder.show()

            // The flag is keyed by user name, so each name gets its own record; a null name is
            // concatenated as the text "null".
            LibApplication.instance().preferences().edit().putBoolean("noticeshow" + userName, true).apply()
            return true
        }

        return false
    }

    fun hasShow(user: User): Boolean {
        // Returns false only when the user has a message, its show flag is set, and no
        // "noticeshow" flag is stored for that name.
        return !(user.dialogMsg != null
                && (user.dialogMsg == null || user.dialogMsg!!.bShow)
                && !LibApplication.instance().preferences().getBoolean("noticeshow" + user.name, false))
    }
}
