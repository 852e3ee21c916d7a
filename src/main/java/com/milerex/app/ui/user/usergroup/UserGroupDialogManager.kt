/*
 * Builds and shows modal dialogs for naming, choosing and deleting user groups and tags. Each
 * method inflates a data-binding layout, wires its buttons so they check input and then call the
 * caller's callback, and shows an AlertDialog that outside taps can't cancel. Once the dialog is
 * shown, each method makes the window background transparent and sets a fixed width. The callback
 * always runs before the dialog is dismissed.
 */
package com.milerex.app.ui.user.usergroup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.manager.ToastManager
import com.milerex.databinding.DialogCreateUsergroupBinding
import com.milerex.databinding.DialogDeleteUsergroupBinding
import com.milerex.databinding.DialogGroupBinding
import com.milerex.databinding.VDialogGroupBinding
import com.milerex.model.TagBean
import com.milerex.model.UserGroup
import com.milerex.util.LKUtil
import com.milerex.util.LkDimens

object UserGroupDialogManager {


    /**
     * The title is the new-group string when the group or its name is null or empty, otherwise the
     * rename string; the current name, if any, prefills the field.
     */
    fun showCreateOrChangeUserGroupDialog(context:Context, userGroup: UserGroup?, callback: (String) -> Unit) {
        showCreateOrChangeUserGroupDialog(context,
                userGroup?.name,
                context.getString(if (TextUtils.isEmpty(userGroup?.name)) R.string.grouping_new else R.string.change_grouping_name),
                callback)
    }

    /**
     * Reuses the naming dialog with a fixed tag-rename title; a null tag gives an empty prefill.
     */
    fun showCreateOrChangeUserTagDialog(context:Context, tagBean: TagBean?, callback: (String) -> Unit) {
        showCreateOrChangeUserGroupDialog(context, tagBean?.name, "重命名标签", callback)
    }

    fun showCreateOrChangeUserGroupDialog(context: Context, name: String?, title: String, callback: (String) -> Unit) {
        val dataBinding
                = DataBindingUtil.inflate<DialogCreateUsergroupBinding>(LayoutInflater.from(context),
                R.layout.dialog_create_usergroup, null, false)
        val dialog = AlertDialog.Builder(context, R.style.normalDialog).create()
        dataBinding.btnCancel.setOnClickListener {
            LKUtil.hideKeyboard(context, dataBinding.etName)
            dialog.dismiss()
        }
        dataBinding.btnSubmit.setOnClickListener {
            // Empty input is checked first, then length; only 1 to 10 characters reach the
            // callback, and the text is not trimmed, so spaces count. For example, 11 characters
            // show the second toast and the dialog stays open.
            if (dataBinding.etName.text.isEmpty()) {
                ToastManager.showToast("不能为空哦～")
            } else if (dataBinding.etName.text.length > 10) {
                ToastManager.showToast("不能超过10个字哦~")
            } else {
                // The callback gets the raw text before the keyboard is hidden and the dialog
                // closes.
                callback(dataBinding.etName.text.toString())
                LKUtil.hideKeyboard(it.context, dataBinding.etName)
                dialog.dismiss()
            }
        }
        dataBinding.name = name ?: ""
        dataBinding.title = title
        dialog.setView(dataBinding.root)
        dialog.setCanceledOnTouchOutside(false)
        dataBinding.etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only toggles the on-screen warning as the user types, true once the length
                // passes 10; it does not block submit, which checks length again itself.
                dataBinding.warning = s?.let { s.length > 10 } ?: false
            }
        })
        // Runs when the dialog appears: it focuses the field, moves the cursor to the end of the
        // prefilled name and opens the keyboard.
        dialog.setOnShowListener {
            dataBinding.etName.requestFocus()
            dataBinding.etName.setSelection(dataBinding.etName.text.length)
            LKUtil.showKeyboard(context, dataBinding.etName)
        }
        dialog.show()
        // The background and the width from LkDimens.d_280 are set on the window after show(), and
        // the changed attributes are written back to it.
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(0))
            attributes.apply {
                width = LkDimens.d_280
                dialog.window?.attributes = this
            }
        }
    }

    /**
     * Lists each group as a checkable row, checking every row whose id equals lastSelectedGroupId.
     * Submit either reports a picked group with false or a new UserGroup built from the typed name
     * with true; editChecked decides which.
     */
    fun showGroupDialog(context:Context, allgroup: ArrayList<UserGroup>, lastSelectedGroupId: Int, callback: (UserGroup, Boolean) -> Unit) {
        val vbindings = arrayListOf<VDialogGroupBinding>()
        val groupDataBinding = DataBindingUtil.inflate<DialogGroupBinding>(LayoutInflater.from(context), R.layout.dialog_group,
                null, false)
        vbindings.clear()
        val dialog = AlertDialog.Builder(context, R.style.normalDialog).create()
        groupDataBinding.btnCancel.setOnClickListener { dialog.dismiss() }
        groupDataBinding.btnSubmit.setOnClickListener {
            // Create mode: the typed name must be 1 to 10 characters, otherwise a toast shows and
            // the dialog stays open.
            if (groupDataBinding.editChecked) {
                if (groupDataBinding.etName.text.isNullOrEmpty() || groupDataBinding.etName.text.length > 10) {
                    ToastManager.showToast("请输入1~10个字符")
                    return@setOnClickListener
                }
                val name = groupDataBinding.etName.text.toString()
                //新建分组
                callback(UserGroup(name = name), true)
            } else {
                //选择分组
                vbindings.forEach {
                    if (it.checked) {
                        // group is always assigned when the row is inflated below, so the non-null
                        // assertion holds.
                        callback(it.group!!, false)
                    }
                }
            }
            dialog.dismiss()
        }
        // Switches to create mode by clearing every row's check.
        groupDataBinding.llAddGroup.setOnClickListener {
            vbindings.forEach { it.checked = false }
            groupDataBinding.editChecked = true
        }
        allgroup.forEach {
            val vbinding = DataBindingUtil.inflate<VDialogGroupBinding>(LayoutInflater.from(context),
                    R.layout.v_dialog_group, null, false)
            vbinding.group = it
            vbinding.checked = it.id == lastSelectedGroupId
            // Picking a row leaves create mode and makes this the only checked row.
            vbinding.root.setOnClickListener {
                groupDataBinding.editChecked = false
                vbindings.forEach { it.checked = false }
                vbinding.checked = true
            }
            groupDataBinding.llGroups.addView(vbinding.root)
            vbindings.add(vbinding)
        }

        // The scroll area is 40dp per row, with at most 4 rows counted, plus one extra 40dp slot.
        // For example, 6 groups give 5 × 40 = 200dp and 2 groups give 120dp, converted to pixels.
        groupDataBinding.svGroup.layoutParams.height = LkDimens.dp2px(40)
                .let { it * (groupDataBinding.llGroups.childCount.coerceAtMost(4) + 1) }
        // The mask is shown only when there are more than 2 rows.
        groupDataBinding.showMask = groupDataBinding.llGroups.childCount > 2

        groupDataBinding.tvCreateNew.setOnClickListener {
            // Toggles the create section; only when it turns on does it clear the row selection,
            // enter create mode and open the keyboard. Turning it off leaves editChecked as it
            // was.
            groupDataBinding.add = !groupDataBinding.add
            if (groupDataBinding.add) {
                vbindings.forEach { it.checked = false }
                groupDataBinding.editChecked = true
                groupDataBinding.etName.requestFocus()
                LKUtil.showKeyboard(context, groupDataBinding.etName)
            }
        }

        dialog.setView(groupDataBinding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        // With no groups to choose from, the dialog opens straight in create mode with the
        // keyboard up.
        if (allgroup.isEmpty()) {
            groupDataBinding.add = true
            groupDataBinding.editChecked = true
            groupDataBinding.etName.requestFocus()
            LKUtil.showKeyboard(context, groupDataBinding.etName)
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        // Width is 280dp in pixels, written back to the window after show().
        dialog.window?.apply { attributes?.width = LkDimens.dp2px(280); dialog.window?.attributes = attributes }

    }

    /**
     * Confirms deleting a group and hands the same group back on submit.
     */
    fun showDeleteGroupDialog(context: Context, group: UserGroup, callback: (UserGroup) -> Unit) {
        val dataBinding
                = DataBindingUtil.inflate<DialogDeleteUsergroupBinding>(LayoutInflater.from(context),
                R.layout.dialog_delete_usergroup, null, false)

        val dialog = AlertDialog.Builder(context, R.style.normalDialog).create()
        dataBinding.btnCancel.setOnClickListener { dialog.dismiss() }
        dataBinding.btnSubmit.setOnClickListener {
            callback(group)
            dialog.dismiss()
        }
        dataBinding.name = group.name
        dataBinding.title = "确定删除分组"
        // The member-count hint is set only when the group has followers; its count is formatted
        // into the string resource.
        if (group.followUserCount != 0) {
            dataBinding.hint = String.format(context.getString(R.string.remove_grouping_people), group.followUserCount)
        }
        dialog.setView(dataBinding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.window?.apply { attributes.apply { width = LkDimens.dp2px(280) }; dialog.window?.attributes = attributes }
    }

    /**
     * Confirms deleting a tag; the callback takes no argument, and a null tag shows an empty name.
     */
    fun showDeleteTagDialog(context: Context, tagBean: TagBean?, callback: () -> Unit) {
        val dataBinding
                = DataBindingUtil.inflate<DialogDeleteUsergroupBinding>(LayoutInflater.from(context),
                R.layout.dialog_delete_usergroup, null, false)

        val dialog = AlertDialog.Builder(context, R.style.normalDialog).create()
        dataBinding.btnCancel.setOnClickListener { dialog.dismiss() }
        dataBinding.btnSubmit.setOnClickListener {
            callback()
            dialog.dismiss()
        }
        dataBinding.name = tagBean?.name ?: ""
        dataBinding.title = "确定删除标签"
        dataBinding.hint = "全部收藏内容中的该标签都将删除"
        dialog.setView(dataBinding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.window?.apply { attributes.apply { width = LkDimens.dp2px(280) }; dialog.window?.attributes = attributes }
    }
}
