/*
 * Click listener whose single action on any click is dismissing its given dialog.
 */
package com.milerex.app.ui.user.profile

import android.view.View
import androidx.appcompat.app.AlertDialog

private class ReplaceTopDialogListener(private val dialog: AlertDialog) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
