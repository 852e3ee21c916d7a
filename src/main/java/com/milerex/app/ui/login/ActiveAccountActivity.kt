/*
 * Screen where a signed-in user asks for an account activation email. A tap on the send button
 * disables it and calls sendActivateEmail. If the reply says the account is already activated, the
 * stored user is updated. Otherwise the screen opens a web page for the mail host taken from the
 * user's address and waits for its result; a failed request or a non-OK result re-enables the
 * button for a retry. The activity listens to the account service from creation until onDestroy,
 * and a profile change closes it.
 */
package com.milerex.app.ui.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import com.milerex.R
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiFactory
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.lib.base.LibApplication
import com.milerex.service.account.AccountListener
import com.milerex.service.account.AccountService
import com.milerex.util.LKUtil

class ActiveAccountActivity : ToolbarActivity(), AccountListener {

    private var mClickNum: Int = 0

    override fun getLayoutResource(): Int = R.layout.check_email_layout

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)

        // Registered before the null-user check, so an early finish still reaches onDestroy, which
        // removes the listener.
        LibApplication.instance().accountService().addListener(this)

        mClickNum = 0

        // Without a user there is nothing to show; every later user()!! relies on this check
        // having passed.
        if (accountService().user() == null) {
            finish()
            return
        }
        findViewById<TextView>(R.id.check_email_email).text = accountService().user()!!.email

        // Long-press copies the shown address to the clipboard; returning true consumes the event
        // so no normal click follows.
        findViewById<TextView>(R.id.check_email_email).setOnLongClickListener {
            LKUtil.copyToClipboardNoToast(this, findViewById<TextView>(R.id.check_email_email).text.toString())
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show()
            true
        }

        findViewById<Button>(R.id.check_email_send).setOnClickListener(View.OnClickListener {
            findViewById<Button>(R.id.check_email_send).text = SEND_EMAIL_ING
            // Disabling the button blocks repeat sends while the request is in flight.
            setButtonStatus(false)
            addSubscription(ApiFactory.instance().sendActivateEmail().subscribe({ bean ->
                if (bean.isactivated) {
                    findViewById<Button>(R.id.check_email_send).text = ACTIVE_SUCCESS

                    // Only the activation flag changes; update hands the modified user back to the
                    // account service.
                    val user = accountService().user()!!
                    user.isActivated = bean.isactivated
                    accountService().update(user)

                    Toast.makeText(this, "恭喜你，已经验证过啦～", Toast.LENGTH_SHORT).show()
                } else {
                    findViewById<Button>(R.id.check_email_send).text = SEND_EMAIL_SUCCESS
                    // The mail page opens 1000 ms later, so the success text is visible first.
                    findViewById<Button>(R.id.check_email_send).postDelayed({
                        val url = getEmailUrl(accountService().user()?.email)
                        val uri = Uri.parse("renrirex://web?hide=true&url=" + url)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        // The outcome arrives in onActivityResult under EMAIL_URL_REQUEST.
                        startActivityForResult(intent, EMAIL_URL_REQUEST)
                    }, 1000)

                }

            }, { e ->
                findViewById<Button>(R.id.check_email_send).text = SEND_EMAIL_FAILED
                // On error the button becomes clickable again so the user can retry.
                setButtonStatus(true)
            }))

        })

        findViewById<TextView>(R.id.check_email_without_check).setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Only profile changes matter here; other account changes are ignored.
     */
    override fun onAccountChanged(sender: AccountService) {}

    override fun onProfileChanged(sender: AccountService) {
        // A profile change ends this screen.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()

        LibApplication.instance().accountService().removeListener(this)
    }

    companion object {
        private val MENU_ID_CLOSE = 1

        internal val EMAIL_URL_REQUEST = 1001
        private val AT_NAME = "@"
        internal val SEND_EMAIL_ING = "正在发送..."
        internal val SEND_EMAIL_SUCCESS = "发送成功，正在进入邮箱"
        internal val SEND_EMAIL_FAILED = "发送失败，点击重试～"
        internal val ACTIVE_SUCCESS = "验证成功～"
        private val EMAIL_URL_HEAD = "http://mail."
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        // Adds a close item shown as an icon in the toolbar when there is room; it is handled in
        // onOptionsItemSelected.
        menu.add(0, MENU_ID_CLOSE, 0, "关闭").setIcon(R.drawable.activity_close)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == MENU_ID_CLOSE) {
            finish()
        }
        // Super is still called after finish so the base class can handle its own items.
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a non-OK return from the mail page re-enables the button; an OK result leaves it
        // disabled.
        if (requestCode == EMAIL_URL_REQUEST && resultCode != Activity.RESULT_OK) {
            findViewById<Button>(R.id.check_email_send).text = "没成功？点击重试～"
            setButtonStatus(true)
        }
    }

    internal fun getEmailUrl(userEmail: String?): String {
        val stringBuilder = StringBuilder(EMAIL_URL_HEAD)
        // mail host is taken from the part of the address after '@'
        return stringBuilder.append(userEmail?.subSequence(userEmail.indexOf(AT_NAME) + 1, userEmail.length)).toString()
    }

    /**
     * Keeps the look and the clickability of the send button in step; the enabled state restores
     * the drawable background, the disabled state uses a flat colour.
     */
    internal fun setButtonStatus(isClickable: Boolean) {
        if (isClickable) {
            findViewById<Button>(R.id.check_email_send).background = resources.getDrawable(R.drawable.button_background)
        } else {
            findViewById<Button>(R.id.check_email_send).setBackgroundColor(resources.getColor(R.color.foot_text_color))
        }
        findViewById<Button>(R.id.check_email_send).isClickable = isClickable
    }

    /**
     * The setter is private, so isactivated cannot be set from outside this class and stays false
     * unless changed inside it.
     */
    class ActiveAccountBean : BaseData() {
        var isactivated = false
            private set
    }

}
