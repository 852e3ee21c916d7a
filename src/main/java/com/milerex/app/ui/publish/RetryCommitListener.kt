/*
 * Click handler for a dialog's retry button: it dismisses the dialog and tries to create the album
 * again.
 */
package com.milerex.app.ui.publish

import android.view.View
import com.milerex.app.manager.ToastManager
import com.milerex.dialog.LkNormalDialog
import com.milerex.util.runUI

internal class RetryCommitListener(
        private val dialog: LkNormalDialog,
        private val activity: EditAlbumActivity,
        private val title: String,
        private val desc: String
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        dialog.dismiss()
        runUI {
            // The topic is read from selectTopicView at click time, while title and desc are fixed
            // when the listener is built.
            val ret = activity.viewModel.createAlbum(title, desc, activity.binding.selectTopicView.topic)
            if (ret) {
                ToastManager.showToast("保存成功")
                activity.finish()
            } else {
                // Each failure reopens the retry dialog.
                activity.showRetryDialog()
            }
        }
    }
}
