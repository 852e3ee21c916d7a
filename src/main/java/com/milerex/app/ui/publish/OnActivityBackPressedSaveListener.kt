/*
 * Handles the save choice of the back-press dialog. It closes the dialog and creates the album
 * from the title, the description and the selected topic, then finishes or offers a retry.
 */
package com.milerex.app.ui.publish

import android.view.View
import com.milerex.app.manager.ToastManager
import com.milerex.dialog.LkNormalDialog
import com.milerex.util.runUI

internal class OnActivityBackPressedSaveListener(
    private val dialog: LkNormalDialog,
    private val activity: EditAlbumActivity,
    private val title: String,
    private val desc: String
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()

        runUI {
            activity.apply {
                // The qualified title selects this listener's field rather than a title property
                // of the activity inside apply.
                val result = viewModel.createAlbum(this@OnActivityBackPressedSaveListener.title, desc, binding.selectTopicView.topic)

                // On failure the activity stays open and showRetryDialog is shown instead of
                // finishing.
                if (result) {
                    ToastManager.showToast("保存成功")
                    finish()
                } else {
                    showRetryDialog()
                }
            }
        }
    }
}
