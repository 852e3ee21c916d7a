/*
 * Click handler for a dialog's cancel button that dismisses the dialog and then finishes the given
 * EditAlbumActivity.
 */
package com.milerex.app.ui.publish

import android.view.View
import com.milerex.dialog.LkNormalDialog

internal class RetryCancelListener(
        private val dialog: LkNormalDialog,
        private val activity: EditAlbumActivity,
        private val title: String,
        private val desc: String
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        dialog.dismiss()
        activity.finish()
    }
}
