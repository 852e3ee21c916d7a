/*
 * Shows the user's notification switches: seven push kinds read from the current user's flags,
 * plus voice and shake flags kept in preferences with true as the default. All nine switches share
 * this activity as their listener. A push switch change sets the user's flag at once and sends
 * userPush with POST to enable or DELETE to disable, and the error callback restores both the flag
 * and the switch. Voice and shake changes are only written to preferences and never reach the
 * server. With no signed-in user, the switches keep their layout defaults but still get listeners.
 */
package com.milerex.app.ui.user

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton

import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.NetworkHelper
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.databinding.PushSettingBinding
import com.milerex.util.Constants

import io.reactivex.functions.Consumer

class PushSettingActivity : ToolbarActivity(), CompoundButton.OnCheckedChangeListener {
    private lateinit var binding: PushSettingBinding

    override fun getLayoutResource(): Int = R.layout.push_setting

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)

        this.binding = DataBindingUtil.bind(view)!!
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)

        setTitle("通知提醒")

        // Initial values are set before the listeners below are attached, so loading them triggers
        // no onCheckedChanged and sends no requests.
        if (accountService().user() != null) {
            (findViewById(R.id.content_switch_btn) as SwitchCompat).isChecked = accountService().user()!!.isPushContentStatus
            (findViewById(R.id.msg_switch_btn) as SwitchCompat).isChecked = accountService().user()!!.isPushMsgStatus
            (findViewById(R.id.at_switch_btn) as SwitchCompat).isChecked = accountService().user()!!.isPushAtStatus
            (findViewById(R.id.comment_switch_btn) as SwitchCompat).isChecked = accountService().user()!!.isPushCommentStatus
            (findViewById(R.id.praize_switch_btn) as SwitchCompat).isChecked = accountService().user()!!.isPushPraiseStatus
            (findViewById(R.id.collect_switch_btn) as SwitchCompat).isChecked = accountService().user()!!.isPushCollectStatus
            (findViewById(R.id.follow_switch_btn) as SwitchCompat).isChecked = accountService().user()!!.isPushFollowStatus

            (findViewById(R.id.message_voice_btn) as SwitchCompat).isChecked = preferences().getBoolean("voiceStatus", true)
            (findViewById(R.id.message_shake_btn) as SwitchCompat).isChecked = preferences().getBoolean("shakeStatus", true)
        }

        (findViewById(R.id.content_switch_btn) as SwitchCompat).setOnCheckedChangeListener(this)
        (findViewById(R.id.msg_switch_btn) as SwitchCompat).setOnCheckedChangeListener(this)
        (findViewById(R.id.at_switch_btn) as SwitchCompat).setOnCheckedChangeListener(this)
        (findViewById(R.id.comment_switch_btn) as SwitchCompat).setOnCheckedChangeListener(this)
        (findViewById(R.id.praize_switch_btn) as SwitchCompat).setOnCheckedChangeListener(this)
        (findViewById(R.id.collect_switch_btn) as SwitchCompat).setOnCheckedChangeListener(this)
        (findViewById(R.id.follow_switch_btn) as SwitchCompat).setOnCheckedChangeListener(this)

        (findViewById(R.id.message_voice_btn) as SwitchCompat).setOnCheckedChangeListener(this)
        (findViewById(R.id.message_shake_btn) as SwitchCompat).setOnCheckedChangeListener(this)
    }

    /**
     * "POST" enables the kind and "DELETE" disables it, with kind sent as a string. On success
     * the local account is saved and the current user refetched; on failure the flag and switchBtn
     * go back.
     */
    private fun updatePushStatus(kind: Int, method: String, switchBtn: CompoundButton) {
        addSubscription(ApiFactory.instance().userPush(method, kind.toString()).subscribe(object : Consumer<BaseData> {
            override fun accept(data: BaseData) {
                dismissProgressDialog()

                // On success, the flag already set by onCheckedChanged is passed to update and the
                // current user is refetched.
                val user = accountService().user()
                accountService().update(user)
                NetworkHelper.refreshCurUser()

            }
        }, object : Consumer<Throwable> {
            override fun accept(throwable: Throwable) {
                dismissProgressDialog()
                // POST means the switch was turned on, so the value to restore is false; for
                // DELETE it is true.
                val previous = method != "POST"
                accountService().user()?.setPushStatus(kind, previous)
                // The listener is detached around the reset so that setting isChecked does not
                // re-enter onCheckedChanged and send another request.
                switchBtn.setOnCheckedChangeListener(null)
                switchBtn.isChecked = previous
                switchBtn.setOnCheckedChangeListener(this@PushSettingActivity)
            }
        }))
    }

    public override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Stays -1 for voice and shake, which have no server kind, so the kind >= 0 check below
        // sends no request for them.
        var kind = -1

        // push kind ids passed to userPush and setPushStatus
        when (buttonView.id) {
            R.id.msg_switch_btn -> kind = Constants.TYPE_SESSION
            R.id.at_switch_btn -> kind = Constants.TYPE_AT
            R.id.comment_switch_btn -> kind = Constants.TYPE_COMMENT
            R.id.praize_switch_btn -> kind = Constants.TYPE_PRAIZE
            R.id.collect_switch_btn -> kind = Constants.TYPE_COLLECT
            R.id.follow_switch_btn -> kind = Constants.TYPE_FOLLOW
            R.id.content_switch_btn -> kind = Constants.TYPE_CONTENT

            // Preference switches save immediately with apply and go no further.
            R.id.message_voice_btn -> preferences().edit().putBoolean("voiceStatus", isChecked).apply()
            R.id.message_shake_btn -> preferences().edit().putBoolean("shakeStatus", isChecked).apply()
        }

        // The user is passed to update here before its flag changes below; the success callback
        // passes it to update again after the server answers.
        val user = accountService().user()
        accountService().update(user)

        if (kind >= 0) {
            if (isChecked) {
                // The flag changes before the request answers; updatePushStatus reverts it if the
                // request fails.
                user!!.setPushStatus(kind, true)
                updatePushStatus(kind, "POST", buttonView)
            } else {
                user!!.setPushStatus(kind, false)
                updatePushStatus(kind, "DELETE", buttonView)
            }
        }

    }

    /**
     * true gives "_call" and false gives "_close".
     */
    private fun pushTrailing(on: Boolean): String {
        return if (on) "_call" else "_close"
    }

}
