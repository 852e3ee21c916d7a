package com.milerex.app.ui.user

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.milerex.app.ui.base.BaseActivity

/**
 * Opens the @ picker for a result and hands the picked name to the listener AtUserUtils holds,
 * for callers that are views and cannot receive activity results themselves.
 */
class AtUserForwardActiviy : BaseActivity() {

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://atuser")), REQUEST_AT_USER)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_AT_USER) {
            val userName = data?.getStringExtra("username")
            if (resultCode == Activity.RESULT_OK && userName != null) {
                AtUserUtils.onAtUserSelectedListener?.onSelected(userName)
            }
            finish()
        }
    }

    override fun needLogin(): Boolean = false

    companion object {
        private const val REQUEST_AT_USER = 0x1201
    }
}
