/*
 * Lets the user request a verification code for a phone number, then opens the password-reset
 * screen with that phone and code, and closes itself once that screen returns RESULT_OK. A
 * successful send from the picture-verify dialog starts a countdown on the code button.
 * `MyHandler` drives it with one delayed message per second, reading and writing the activity's
 * `remainingTime` and calling back into `resumeTiming` and `stopTiming`. A text watcher on both
 * fields keeps the two buttons enabled only when their input is present. `onDestroy` drops any
 * pending tick.
 */
package com.milerex.app.ui.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.databinding.ActivityVerifyAccountBinding
import com.milerex.widget.PictureVerifyDialog

import java.lang.ref.WeakReference
import java.util.Locale

class VerifyAccountActivity : ToolbarActivity(), TextWatcher, View.OnClickListener {
    private var binding: ActivityVerifyAccountBinding? = null
    /**
     * Seconds left on the countdown; it is reset to `MAX_REMAINING_TIME` only when a tick finds it
     * at zero.
     */
    private var remainingTime = MAX_REMAINING_TIME
    /**
     * True from a successful send until the countdown ends; `onTextChanged` reads it so that
     * typing cannot re-enable the code button mid-countdown.
     */
    private var isReceivingIdentifyCode = false
    private var mHandler: MyHandler? = null

    override fun getLayoutResource(): Int {
        return R.layout.activity_verify_account
    }

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        binding = DataBindingUtil.bind(view)
        binding?.let {
            it.avaBtnNext.setOnClickListener(this)
            it.getVerifyvode.setOnClickListener(this)
            it.userNameEdit.addTextChangedListener(this)
            it.avaIvClose.setOnClickListener(this)
            it.verifyvodeEdit.addTextChangedListener(this)
        }
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        // Until this runs `mHandler` is null, so `startTiming` would not post its first tick.
        mHandler = MyHandler(this)
    }

    override fun onClick(v: View?) {
        binding?.let {
            if (v === it.avaBtnNext) {
                next()
            } else if (v === it.getVerifyvode) {
                getCode()
            } else if (v === it.avaIvClose) {
                finish()
            }
        }
    }


    private fun getCode() {
        hideSoftInputMethod()
        PictureVerifyDialog.Builder(this)
            .setPhone(binding?.userNameEdit?.text.toString())
            .setType(PictureVerifyDialog.RESET_PASSWORD)
            .setOnSendMsgSuccessListener(object : PictureVerifyDialog.OnSendMsgSuccessListener {
                // Runs only when the dialog reports that sending succeeded, so a failed send
                // leaves the button enabled and no countdown running.
                override fun success() {
                    startTiming()
                }
            })
            .show()
    }

    private fun startTiming() {
        // Posts only the first tick; each later tick is re-posted by `MyHandler` itself.
        mHandler?.sendEmptyMessageDelayed(MSG_TIMING, 1000)
        binding?.getVerifyvode?.isEnabled = false
        isReceivingIdentifyCode = true
    }

    private fun stopTiming() {
        binding?.getVerifyvode?.isEnabled = true
        binding?.getVerifyvode?.text = "获取验证码"
        isReceivingIdentifyCode = false
    }

    private fun resumeTiming(remaining: Int) {
        // Called once per tick with the new remaining count, e.g. 59 shows as "59s".
        binding?.getVerifyvode?.text = String.format(Locale.CHINA, "%ds", remaining)
    }

    private fun next() {
        // Phone and code are read at click time; `startActivityForResult` ties the reply to
        // `RESET_PASSWORD` for `onActivityResult`.
        var intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://resetpassword"))
        intent.putExtra("code", binding?.verifyvodeEdit?.text?.toString())
        intent.putExtra("phone", binding?.userNameEdit?.text?.toString())
        startActivityForResult(intent, RESET_PASSWORD)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as a cancel, leaves this screen open so the user can retry.
        if (requestCode == RESET_PASSWORD && resultCode == Activity.RESULT_OK) {
            //重置密码成功关闭该页面
            finish()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Runs after every edit in either field; a field whose text is null does not block either
     * button.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        binding?.let { it ->
            it.avaBtnNext.isEnabled = it.userNameEdit.text?.isEmpty() != true && it.verifyvodeEdit.text?.isEmpty() != true && it.verifyvodeEdit.text?.isEmpty() != true
            // keep the button disabled while the countdown is running
            it.getVerifyvode.isEnabled = !isReceivingIdentifyCode && it.userNameEdit.text?.isEmpty() != true
        }
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun onDestroy() {
        super.onDestroy()
        // Removing pending ticks and nulling `mHandler` ends the chain, because each tick re-posts
        // only through `activity.mHandler`.
        mHandler?.removeMessages(MSG_TIMING)
        mHandler = null
        binding?.userNameEdit?.removeTextChangedListener(this)
        binding?.verifyvodeEdit?.removeTextChangedListener(this)
    }

    /**
     * Holds the activity weakly so that a pending delayed message does not keep a destroyed screen
     * alive; ticks that find it collected are ignored.
     */
    private class MyHandler constructor(activity: VerifyAccountActivity) : Handler() {
        internal var weakReferenceActivity: WeakReference<VerifyAccountActivity>

        init {
            weakReferenceActivity = WeakReference(activity)
        }

        override fun handleMessage(msg: Message?) {
            val activity = weakReferenceActivity.get()

            if (activity != null && msg != null && msg.what == MSG_TIMING) {
                // Trace: after a send `remainingTime` is 60, ticks show 59 through 0, and the tick
                // after "0s" resets to 60 and re-enables the button, about 61 seconds after the
                // send.
                if (activity.remainingTime == 0) {
                    activity.remainingTime = MAX_REMAINING_TIME
                    activity.stopTiming()
                } else {
                    activity.remainingTime = activity.remainingTime - 1
                    activity.resumeTiming(activity.remainingTime)
                    activity.mHandler?.sendEmptyMessageDelayed(MSG_TIMING, 1000)
                }
            }
        }
    }

    /**
     * Returning false lets this screen open without a signed-in user.
     */
    override fun needLogin(): Boolean {
        return false
    }

    companion object {
        private const val MSG_TIMING = 1001

        const val RESET_PASSWORD = 0x1101

        private const val MAX_REMAINING_TIME = 60
    }
}
