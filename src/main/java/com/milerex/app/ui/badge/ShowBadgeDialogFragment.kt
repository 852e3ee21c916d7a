/*
 * Shows a badge in a dialog. The static show() finds the activity behind a context, puts the badge
 * into the arguments Bundle and shows the dialog with a tag. Then onCreate sets the style,
 * onCreateView inflates the binding and links the close button to dismiss, and onActivityCreated
 * makes the window transparent and reads the badge back from the arguments into the binding.
 */
package com.milerex.app.ui.badge

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.milerex.databinding.ShowBadgeDialogLayoutBinding
import com.milerex.model.Badge
import com.milerex.util.ActivityUtils

class ShowBadgeDialogFragment : DialogFragment() {
    private var binding: ShowBadgeDialogLayoutBinding? = null
    private var badge: Badge? = null
    companion object {
        fun show(context: Context, badge: Badge) {
            val activity = ActivityUtils.getActivityFromContext(context)
            // Only a FragmentActivity has supportFragmentManager. For any other context a toast is
            // shown and no dialog opens.
            if (activity is FragmentActivity) {
                val dialogFragment = ShowBadgeDialogFragment()
                val bundle = Bundle().apply {
                    // This key must match the one read in onActivityCreated.
                    putParcelable("badge", badge)
                }
                dialogFragment.arguments = bundle
                dialogFragment.show(activity.supportFragmentManager, "badge_dialog")
            } else {
                Toast.makeText(context, "参数context必须为Activity", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the current theme keeps it and only removes the title bar.
        setStyle(STYLE_NO_TITLE, theme)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is kept in a field so onActivityCreated can set the badge on it later.
        binding = ShowBadgeDialogLayoutBinding.inflate(inflater)
        binding?.close?.setOnClickListener { dismiss() }
        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 设置透明背景
        val window = dialog!!.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // If the arguments or the "badge" entry are missing, badge stays null.
        badge = arguments?.getParcelable("badge")
        binding?.badge = badge
    }


}
