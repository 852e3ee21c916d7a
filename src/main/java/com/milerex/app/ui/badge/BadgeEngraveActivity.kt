/*
 * Sets up the shared emoji editor for engraving text on one badge. The badge id arrives as the bid
 * extra, the length budget is 15 units and the at-mention button is hidden. On confirm it runs the
 * base validation and posts the text through ApiFactory. On success it returns the bid and the
 * engraved text to the caller as RESULT_OK and finishes; on failure it only shows the error
 * message.
 */
package com.milerex.app.ui.badge

import android.app.Activity
import android.content.Intent
import android.widget.Toast

import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.EmojiActivity
import com.milerex.widget.emoji.EmojiEditText

class BadgeEngraveActivity : EmojiActivity() {
    private var bid: Int = 0

    override fun setCtrlText() {
        // Super runs first because it blanks the title and menu text; assigning afterwards keeps
        // these values and replaces the default budget.
        super.setCtrlText()
        title = "徽章刻字"
        mMenuText = "确认"
        mLeftNum = 15

        bid = intent.getIntExtra("bid", 0)
    }

    protected override fun needLimitText(): Boolean {
        return true
    }

    protected override fun needShortupView(): Boolean {
        return false
    }

    protected fun sendSuccess(text: String) {
        val intent = Intent()
        intent.putExtra("bid", bid)
        intent.putExtra("text", text)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    protected override fun submitText(): Boolean {
        if (!super.submitText()) {
            return false
        }
        showProgressDialog("正在发送")
        addSubscription(ApiFactory.instance().submitText(bid.toString(), findViewById<EmojiEditText>(R.id.edit_text).text?.toString()).subscribe({ data ->
            dismissProgressDialog()
            // The text is read before the next line clears the field, so the returned result still
            // holds it.
            val engraved = findViewById<EmojiEditText>(R.id.edit_text).text?.toString() ?: ""
            findViewById<EmojiEditText>(R.id.edit_text).setText("")
            sendSuccess(engraved)
            ToastManager.showToast("刻字成功", Toast.LENGTH_LONG)
        }, { e ->
            dismissProgressDialog()
            ToastManager.showToast(e.message.toString(), Toast.LENGTH_LONG)
        }))
        return true
    }

    override fun needLogin(): Boolean {
        return true
    }
}
