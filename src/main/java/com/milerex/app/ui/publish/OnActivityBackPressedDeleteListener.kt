/*
 * Handles the delete choice of the back-press dialog. It deletes the draft inside a runUI block
 * and shows a toast on success, then dismisses the dialog and finishes the activity.
 */
package com.milerex.app.ui.publish

import android.view.View
import com.milerex.app.manager.ToastManager
import com.milerex.dialog.LkNormalDialog
import com.milerex.util.runUI

internal class OnActivityBackPressedDeleteListener(
    private val dialog: LkNormalDialog,
    private val activity: EditAlbumActivity,
    private val title: String,
    private val desc: String
) : (View) -> Unit {
    override fun invoke(view: View) {
        runUI {
            activity.apply {
                if (viewModel.deleteDraft()) {
                    ToastManager.showToast("删除成功~")
                }
            }

        }

        // These two calls sit outside the runUI block, so they run whatever deleteDraft returns.
        dialog.dismiss()
        activity.finish()
    }
}
