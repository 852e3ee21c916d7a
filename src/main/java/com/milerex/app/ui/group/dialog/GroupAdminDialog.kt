/*
 * Shows a centered dialog with a group's icon, name, introduction, profile and a list of its
 * admins, and each admin row opens that admin's user page. The nested Builder stores the group on
 * the dialog before calling show. onCreate then sizes the window and fills the views from that
 * group, so a group assigned after the dialog has been created is not picked up.
 */
package com.milerex.app.ui.group.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.databinding.GroupAdminItemBinding
import com.milerex.model.Group
import com.milerex.model.User
import com.milerex.util.LKIntentFactory
import com.milerex.widget.LKNetworkImageView

class GroupAdminDialog @JvmOverloads constructor(context: Context, themeResId: Int = R.style.tag_dialog) : Dialog(context, themeResId) {

    /**
     * Set only by Builder.create; it stays null when the dialog is constructed directly, and
     * setUpView then leaves the layout unfilled.
     */
    private var group: Group? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.popup_dialog_group_header_view)

        // Runs after setContentView so the window attributes apply to the inflated content.
        initWindow()

        setUpView()
    }

    private fun initWindow() {
        val lp = window?.attributes
        // The dialog takes 80% of the screen width, so 1080 px gives 864 px; the height follows
        // the content.
        lp?.width = (context.resources.displayMetrics.widthPixels * 0.8).toInt()
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.setGravity(Gravity.CENTER)
        window?.attributes = lp
    }

    private fun setUpView() {
        // A null group returns early and leaves the views with their layout defaults.
        val group = group ?: return

        val iconView = findViewById<LKNetworkImageView>(android.R.id.icon)
        iconView.setImageUrl(group.imageUrl)

        val titleView = findViewById<TextView>(android.R.id.title)
        titleView.text = group.name

        val intro = findViewById<TextView>(R.id.intro)
        intro.text = group.introduction

        val profile = findViewById<TextView>(android.R.id.text1)
        profile.text = group.profile

        val adminLayout = findViewById<LinearLayout>(R.id.group_admin_layout)
        val titleTV = findViewById<TextView>(R.id.admin_tv_title)
        // The admin count is appended in parentheses only when the list is non-empty, so three
        // admins give "管理员 (3)". A null or empty list shows the bare title.
        titleTV.text = if (group.groupAdmin != null && group.groupAdmin!!.size > 0) {
            "管理员 (${group.groupAdmin!!.size})"
        } else {
            "管理员"
        }

        val admins = group.groupAdmin
        // Rows are appended in list order; a null list adds none.
        admins?.forEach {
            val itemView = generateAdminItem(it, adminLayout)
            adminLayout.addView(itemView)
        }

    }

    private fun generateAdminItem(admin: User, parent: ViewGroup): View {
        // Inflated without attaching, because the caller adds it with addView.
        val binding = DataBindingUtil.inflate<GroupAdminItemBinding>(LayoutInflater.from(context), R.layout.group_admin_item, parent, false)
        // A tap opens the tapped admin's user page and then closes this dialog.
        binding.setClickHandlers(View.OnClickListener {
            LKIntentFactory.startUserInfoActivity(it.context, admin.id)
            this.dismiss()
        })
        binding.user = admin
        return binding.root
    }

    class Builder(private val context: Context) {

        private var group: Group? = null

        fun setGroup(group: Group?) : Builder{
            this.group = group
            return this
        }

        private fun create(): GroupAdminDialog {
            val dialog = GroupAdminDialog(context)
            dialog.group = group
            return dialog
        }

        fun show(): GroupAdminDialog {
            val dialog = create()
            dialog.show()
            return dialog
        }
    }
}
