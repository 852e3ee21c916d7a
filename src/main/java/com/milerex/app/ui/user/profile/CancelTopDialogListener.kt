/*
 * Click listener that only closes the dialog it was built with when tapped.
 */
package com.milerex.app.ui.user.profile

import android.view.View
import androidx.appcompat.app.AlertDialog

private class CancelTopDialogListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
