/*
 * Edits either the nickname or the signature, chosen by the "type" extra. The text box is
 * pre-filled from "editinfo". The Save menu item runs postText, which checks the text, then sends
 * both fields, taking the one not being edited from the cached account user. On success it writes
 * the new value into the cached user, hides the keyboard and returns the text as "info" with
 * RESULT_OK. On failure it shows the error message in a toast.
 */
package com.milerex.app.ui.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import com.milerex.R
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.ToolbarActivity

import io.reactivex.functions.Consumer

import java.util.HashMap

class EditProfileActivity : ToolbarActivity() {

    companion object {
        /**
         * The Save item's id, checked in onOptionsItemSelected.
         */
        val MENU_ID_POST = 0

        val TYPE_NAME = 0
        val TYPE_DESC = 1
        val API_EDIT_INFO = "/userinfo"
    }

    internal lateinit var mEditText: EditText

    internal var mType: Int = 0

    override fun getLayoutResource(): Int {
        return R.layout.edit_profile
    }

    override fun onActivityCreate(savedInstance: Bundle?) {
        super.onActivityCreate(savedInstance)

        val bundle = intent.extras
        // If "type" is missing, the screen edits the nickname (TYPE_NAME is 0).
        mType = bundle?.getInt("type") ?: 0
        val editinfo = bundle?.getString("editinfo")

        mEditText = findViewById(R.id.profile_edit)
        mEditText.setText(editinfo)

        if (mType == TYPE_NAME) {
            title = "编辑昵称"
            mEditText.hint = "昵称2-10个字，支持英文、数字、减号、下划线"
        } else if (mType == TYPE_DESC) {
            title = "编辑签名"
            mEditText.hint = "签名0-70字"
        }
        // Puts the cursor after the pre-filled text.
        mEditText.setSelection(mEditText.text.length)

        val cancel = findViewById<ImageView>(R.id.close)
        cancel.setOnClickListener {
            mEditText.setText("")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.add(0, MENU_ID_POST, 0, "保存")
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == MENU_ID_POST) {
            postText()
        }
        // The superclass still gets the item after postText has run.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Nickname checks run in this order: empty, fewer than 2 or more than 10 characters,
     * characters outside letters, digits, underscore, hyphen and a CJK range, then the forbidden
     * word. For example, "a" fails the length check and "ab-1" passes. Lengths count UTF-16 chars.
     * For any type other than the two constants, nothing is checked and the map holds only
     * "method".
     */
    private fun postText() {
        if (mType == TYPE_NAME) {
            if (mEditText.text.toString().isEmpty()) {
                ToastManager.showToast("昵称不能为空哟")
                return
            }
            if (mEditText.text.toString().length < 2) {
                ToastManager.showToast("昵称长度必须在2-10个字之间哟")
                return
            }
            if (mEditText.text.toString().length > 10) {
                ToastManager.showToast("昵称长度必须在2-10个字之间哟")
                return
            }
            if (!mEditText.text.toString().matches("[a-zA-Z0-9_\\-一-龥]+".toRegex())) {
                ToastManager.showToast("昵称含有非法字符哟")
                return
            }
            if (mEditText.text.toString().matches(".*路口.*".toRegex())) {
                ToastManager.showToast("昵称中不能含有“路口”哟")
                return
            }
        } else if (mType == TYPE_DESC) {
            // The length check runs before the blank check, so 71 spaces get the length message
            // and 3 spaces get the "say something" message.
            if (mEditText.text.toString().length > 70) {
                ToastManager.showToast("签名必须少于70个字哟")
                return
            }
            if (mEditText.text.toString().trim().isEmpty()) {
                ToastManager.showToast("说点什么")
                return
            }
        }

        // Both the success and the error callback dismiss this dialog.
        showProgressDialog("提交中")

        // Both fields are always sent. The one not being edited comes from the cached user, empty
        // if there is none (a form field cannot be null).
        val map = HashMap<String, String?>()
        map["method"] = "POST"
        if (mType == TYPE_NAME) {
            map["name"] = mEditText.text.toString()
            val user = accountService().user()
            map["desc"] = user?.desc ?: ""
        } else if (mType == TYPE_DESC) {
            val user = accountService().user()
            map["name"] = user?.name ?: ""
            map["desc"] = mEditText.text.toString()
        }

        // The subscription is added to the activity's managed subscriptions.
        addSubscription(ApiFactory.instance().registerUserInfo(map)
            .subscribe(Consumer<BaseData> { baseData ->
                dismissProgressDialog()
                // The keyboard is hidden before the screen finishes.
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(mEditText.windowToken, 0)
                val user = accountService().user()
                if (mType == TYPE_NAME) {
                    user!!.name = mEditText.text.toString()
                } else if (mType == TYPE_DESC) {
                    user!!.desc = mEditText.text.toString()
                }
                // The cached user is saved again with the edited field replaced.
                accountService().update(user)
                // MyAccountActivity shows the new text from the "info" extra.
                setResult(Activity.RESULT_OK, Intent().putExtra("info", mEditText.text.toString()))
                finish()
            }, Consumer { throwable ->
                dismissProgressDialog()
                // The error toast uses the long duration.
                ToastManager.showToast(throwable.message.toString(), Toast.LENGTH_LONG)
            }))
    }

    override fun onResume() {
        super.onResume()
    }

}
