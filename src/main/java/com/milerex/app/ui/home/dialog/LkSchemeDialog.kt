/*
 * Shows a confirm dialog offering to open a link found on the clipboard. showIfNeed waits briefly,
 * filters the clipboard text, blanks the clipboard and shows the dialog with that text as its URL;
 * the submit button then opens it with LKUtil.startUrl.
 */
package com.milerex.app.ui.home.dialog

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.databinding.DialogLkSchemeBinding
import com.milerex.lib.base.LibApplication
import com.milerex.util.LKUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class LkSchemeDialog(context: Context) : AlertDialog(context, R.style.normalDialog) {
    private var mUrl = ""

    init {
        val binding: DialogLkSchemeBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_lk_scheme, null, false)
        setView(binding.root)

        binding.btnCancel.setOnClickListener { this@LkSchemeDialog.dismiss() }
        binding.btnSubmit.setOnClickListener {
            LKUtil.startUrl(context, mUrl)
            this@LkSchemeDialog.dismiss()
        }
        setCanceledOnTouchOutside(false)
    }

    fun setUrl(url: String) {
        mUrl = url
    }

    companion object {
        suspend fun showIfNeed(context: Context) = withContext(Dispatchers.Main) {
            delay(200)
            val clipboard = LKUtil.getClipBoardText().trim()
            if (clipboard.isEmpty()) return@withContext
            // Only text starting with http: or the renrirex: scheme goes on; anything else returns
            // without a dialog.
            if (!(clipboard.startsWith("http:") || clipboard.startsWith("renrirex:"))) return@withContext
            val lastLkClip = LibApplication.instance().preferences().getString("lk_clip", "")
            // Text equal to the value stored under lk_clip is skipped.
            if (clipboard == lastLkClip) return@withContext
            if (clipboard.startsWith("http:")) {
                val host = Uri.parse(clipboard).host ?: return@withContext
                // Only the site's own domains and their subdomains
                if (!(host == "renrirex.com" || host.endsWith(".renrirex.com") || host == "renrirex.cn" || host.endsWith(".renrirex.cn"))) return@withContext
            }
            // Replacing the clipboard with a single space means the next call trims it to empty
            // and returns, so the same link is not offered twice.
            LKUtil.copyToClipboardNoToast(context, " ")
            withContext(Dispatchers.Main) {
                val dialog = LkSchemeDialog(context)
                dialog.setUrl(clipboard)
                dialog.show()
            }
        }
    }
}
