/*
 * Runs the account registration screen, where the user enters a phone number, password,
 * verification code and nickname. A text watcher enables the register button once all four fields
 * are non-empty, and enables the code button only for an 11-character phone number when no
 * countdown is running. A successful picture-verification dialog starts a 60-second countdown,
 * driven by delayed Handler messages that share remainingTime and isReceivingIdentifyCode with the
 * activity. Registering checks the field lengths, posts the form through ApiFactory, saves the
 * returned user and closes the screen.
 */
package com.milerex.app.ui.login

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.ToastManager
import com.milerex.app.manager.silent.SilentActionManager
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.databinding.ActivityRegisterBinding
import com.milerex.util.LKIntentFactory
import com.milerex.widget.PictureVerifyDialog

import io.reactivex.functions.Consumer

import java.lang.ref.WeakReference
import java.net.URLEncoder
import java.util.HashMap
import java.util.Locale

class RegisterActivity : ToolbarActivity(), View.OnClickListener, TextWatcher {

    private var binding: ActivityRegisterBinding?=null
    private var mHandler: MyHandler? = null
    /**
     * Seconds left on the code-button countdown; the handler decrements it each tick and resets it
     * to MAX_REMAINING_TIME when it reaches zero.
     */
    private var remainingTime = MAX_REMAINING_TIME
    /**
     * True while a countdown runs, so onTextChanged does not re-enable the code button when the
     * phone field is edited.
     */
    private var isReceivingIdentifyCode = false

    /**
     * Holds the activity only weakly, so queued delayed messages do not keep a destroyed activity
     * alive.
     */
    private class MyHandler(activity: RegisterActivity) : Handler() {
        internal var weakReferenceActivity: WeakReference<RegisterActivity>

        init {
            weakReferenceActivity = WeakReference(activity)
        }

        override fun handleMessage(msg: Message?) {
            val activity = weakReferenceActivity.get()
            // Trace from 60: each tick shows 59s, 58s … 0s; the tick after 0s resets to 60 and
            // re-enables the button, so about 61 seconds pass in all.
            if (activity != null && null != msg && msg.what == MSG_TIMING) {
                if (activity.remainingTime == 0) {
                    activity.remainingTime = MAX_REMAINING_TIME
                    activity.stopTiming()
                } else {
                    activity.remainingTime -= 1
                    activity.resumeTiming(activity.remainingTime)
                    // Reads mHandler from the activity, so once onDestroy nulls it the chain of
                    // ticks stops rescheduling.
                    activity.mHandler?.sendEmptyMessageDelayed(MSG_TIMING, 1000)
                }
            }
        }
    }

    override fun getLayoutResource(): Int = R.layout.activity_register


    override fun needLogin(): Boolean = false

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        binding = DataBindingUtil.bind(view)
        binding?.run {
            arTvLogin.setOnClickListener(this@RegisterActivity)
            arIvClose.setOnClickListener(this@RegisterActivity)
            getVerifyvode.setOnClickListener(this@RegisterActivity)
            arTvProtocol.setOnClickListener(this@RegisterActivity)
            arBtnRegister.setOnClickListener(this@RegisterActivity)
            userNameEdit.addTextChangedListener(this@RegisterActivity)
            userPasswordEdit.addTextChangedListener(this@RegisterActivity)
            verifyvodeEdit.addTextChangedListener(this@RegisterActivity)
            userNicknameEdit.addTextChangedListener(this@RegisterActivity)

        }
    }


    override fun onActivityCreate(savedInstanceState: Bundle?){
        super.onActivityCreate(savedInstanceState)
        // Must be created before any click can reach startTiming; otherwise the safe-call there
        // skips the first message and the countdown never begins.
        mHandler = MyHandler(this)
        val protocolStr = getString(R.string.privacy)
        val spannableStringBuilder = SpannableString(protocolStr)
        // Colours the privacy text from the first '《' to its end, so only the agreement title is
        // tinted.
        spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_64a4d3)), protocolStr.indexOf('《'), protocolStr.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding?.arTvProtocol?.text = spannableStringBuilder
    }


    override fun onClick(v: View?) {
        binding?.run {
            when (v) {
                // Both the login link and the close icon just leave this screen.
                arTvLogin, arIvClose -> {
                    onBackPressed()
                }
                getVerifyvode -> {
                    getVerifyCode()
                }
                arBtnRegister -> {
                    register()
                }
                arTvProtocol -> {
                    // The inner URL is encoded so that its own characters are not read as
                    // parameters of the renrirex URI.
                    val uri = Uri.parse("renrirex://web?hide=true&title=示例网络服务协议&url=" + URLEncoder.encode("http://www.app.example/wb/agreement"))
                    startActivity(LKIntentFactory.genetatorLKIntent(uri))
                }
            }
        }

    }

    /**
     * 获取验证码
     */
    private fun getVerifyCode() {
        hideSoftInputMethod()
        // The typed phone number goes to the dialog; the countdown starts only after its success
        // callback fires, not when the dialog opens.
        PictureVerifyDialog.Builder(this).setPhone(binding?.userNameEdit?.text.toString()).setType(PictureVerifyDialog.REGISTER).setOnSendMsgSuccessListener(object : PictureVerifyDialog.OnSendMsgSuccessListener {
            override fun success() {
                startTiming()
            }
        }).show()
    }

    /**
     * 注册
     */
    private fun register() {
        // Invalid lengths show one shared message and send nothing.
        if (!checkParams()) {
            ToastManager.showToast("格式不正确,请重新输入")
            return
        }
        val params = HashMap<String, String>()
        binding?.run {
            params["method"] = "POST"
            params["phone"] = userNameEdit.text.toString()
            params["password"] = userPasswordEdit.text.toString()
            params["type"] = "phone"
            params["code"] = verifyvodeEdit.text.toString()
            params["username"] = userNicknameEdit.text.toString()
        }

        // The progress dialog is dismissed on both the success and the error path below.
        showProgressDialog("努力注册中...")
        addSubscription(ApiFactory.instance().register(params)
                .subscribe(Consumer { user ->
                    dismissProgressDialog()
                    // Stores the returned user before the push id upload and before finish().
                    accountService().saveUser(user)
                    SilentActionManager.getInstance().uploadJPushId()
                    ToastManager.showToast("恭喜你，注册成功，开始玩吧！")
                    finish()
                }, Consumer { throwable ->
                    dismissProgressDialog()
                    // A throwable with a null message shows the text "null".
                    ToastManager.showToast(throwable.message.toString())
                }))
    }

    /**
     * 检查验证码和密码格式是否有误
     */
    private fun checkParams(): Boolean {
        // Both flags start false, so a null binding makes the check fail.
        var pwdOk = false
        var codeOk  = false

        binding?.run {
            // The code must be exactly 4 characters, and the password 6 to 16 inclusive; for
            // example, a 5-character password fails.
            codeOk = verifyvodeEdit.text.toString().length == 4
            pwdOk = userPasswordEdit.text.toString().length >= 6 && userPasswordEdit.text.toString().length <= 16
        }
        return codeOk && pwdOk

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending tick and clears the handler so no further countdown message reaches
        // this activity.
        mHandler?.removeMessages(MSG_TIMING)
        mHandler = null

        binding?.run {
            userNameEdit.removeTextChangedListener(this@RegisterActivity)
            userPasswordEdit.removeTextChangedListener(this@RegisterActivity)
            verifyvodeEdit.removeTextChangedListener(this@RegisterActivity)
        }


    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        binding?.run {

            // Checks only that the fields are non-empty; the length rules are applied later in
            // checkParams when register is tapped.
            arBtnRegister.isEnabled = userNameEdit.text?.length != 0 &&
                    userPasswordEdit.text?.length != 0 &&
                    verifyvodeEdit.text?.length != 0 &&
                    userNicknameEdit.text?.length != 0

            // Runs for every watched field, so typing in any field re-evaluates the phone-number
            // rule.
            getVerifyvode.isEnabled = userNameEdit.text?.length == 11 && !isReceivingIdentifyCode


        }

    }

    /**
     * 开始计时
     */
    private fun startTiming() {
        // The first tick comes after one second, and the handler keeps rescheduling from there.
        mHandler?.sendEmptyMessageDelayed(MSG_TIMING, 1000)
        // The button is disabled right away, before the first tick changes its text.
        binding?.getVerifyvode?.isEnabled = false
        isReceivingIdentifyCode = true
    }

    /**
     * 停止计时
     */
    private fun stopTiming() {
        binding?.getVerifyvode?.isEnabled = true
        // Restores the label that the countdown replaced.
        binding?.getVerifyvode?.text = "获取验证码"
        isReceivingIdentifyCode = false

    }

    private fun resumeTiming(remainingTime: Int) {
        // Shows the seconds as a number followed by "s", for example "42s".
        binding?.getVerifyvode?.text = String.format(Locale.CHINA, "%ds", remainingTime)
    }

    companion object {
        /**
         * Message code that tells countdown ticks apart from other messages in handleMessage.
         */
        private const val MSG_TIMING = 1001
        private const val MAX_REMAINING_TIME = 60
    }
}
