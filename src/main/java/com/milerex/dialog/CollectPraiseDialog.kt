/*
 * Shows a fixed-width dialog that binds a User into its data-binding layout and closes on its
 * cancel button. setUser has to be called before the dialog is first shown, because onCreate
 * copies the user into the binding only once.
 */
package com.milerex.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.databinding.DialogCollectPraiseBinding
import com.milerex.model.User
import com.milerex.util.LKUtil

class CollectPraiseDialog(context: Context) : AlertDialog(context, R.style.normalDialog) {

    private var user: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: DialogCollectPraiseBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_collect_praise, null, false
        )
        setContentView(binding.root)

        binding.btnCancel.setOnClickListener { dismiss() }

        binding.user = user

        // The width is converted from 268 dp to pixels, and the height wraps the content.
        window?.attributes?.width = LKUtil.dp2px(268)
        window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Only stores the value. Once onCreate has run, a new user is not pushed to the binding.
     */
    fun setUser(user: User) {
        this.user = user
    }
}
