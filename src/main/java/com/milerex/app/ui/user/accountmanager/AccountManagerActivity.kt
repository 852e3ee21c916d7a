/*
 * Shows the signed-in user's Weibo, WeChat and QQ bindings, phone number and password entry, and
 * binds, unbinds or edits each of them. Each platform's bound state is one bit in the user's
 * bindStatus: bit 0 is Weibo, bit 1 is WeChat and bit 2 is QQ. Binding starts with a social login.
 * Its result is posted through MyHandler to bindAccount, and the platform chosen is carried in
 * bindSource. A successful bind or unbind call updates the stored user's nickname, the bit and the
 * button, in that order.
 */
package com.milerex.app.ui.user.accountmanager

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.milerex.R
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.NetworkHelper
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.app.ui.login.BindPhoneActivity
import com.milerex.app.ui.unregister.UnRegisterAccountActivity
import com.milerex.app.ui.user.changephone.ChangePhoneActivity
import com.milerex.app.ui.user.password.SetPasswordActivity
import com.milerex.databinding.ActivityAccountManagerBinding
import com.milerex.lib.base.LibApplication
import com.milerex.manager.AccountModel
import com.milerex.model.User
import com.milerex.social.SocialType
import com.milerex.social.login.OnSocialLoginResultListener
import com.milerex.social.login.SocialLoginManager
import com.milerex.social.login.model.SocialLoginInfo
import java.lang.ref.WeakReference

class AccountManagerActivity : ToolbarActivity(), CompoundButton.OnCheckedChangeListener, OnSocialLoginResultListener {
    /**
     * 0:微博 1:微信 2:QQ
     */
    var bindSource: Int = 0
    override fun getLayoutResource(): Int = R.layout.activity_account_manager
    private lateinit var binding: ActivityAccountManagerBinding
    private val viewModel: AccountManagerViewModel by viewModels()
    private var handler: MyHandler? = null

    companion object {
        private const val PAGE_NAME = "account_bond"

        /**
         * Sets the bit for source when bind is true and clears it otherwise, so a null bind counts
         * as an unbind. For example, bindStatus 5 (Weibo and QQ) with source 2 and bind false
         * gives 5 and not 4, which is 1. Weibo also stores or blanks weiboOpenId. A source outside
         * 0 to 2 changes nothing but still writes the user back.
         */
        fun updateBindStatusForUser(source: Int?, bind: Boolean?, openId: String?) {
            val user = LibApplication.instance().accountService().user()
            val bindStatus = user?.bindStatus ?: 0
            if (bind == true) {
                when (source) {
                    0 -> {
                        user?.bindStatus = bindStatus or 1
                        user?.weiboOpenId = openId
                    }
                    1 -> {
                        user?.bindStatus = bindStatus or (1 shl 1)
                    }
                    2 -> {
                        user?.bindStatus = bindStatus or (1 shl 2)
                    }
                }
            } else {
                when (source) {
                    0 -> {
                        user?.bindStatus = bindStatus and (1 shl 0).inv()
                        user?.weiboOpenId = ""
                    }
                    1 -> {
                        user?.bindStatus = bindStatus and (1 shl 1).inv()
                    }
                    2 -> {
                        user?.bindStatus = bindStatus and (1 shl 2).inv()
                    }
                }
            }
            LibApplication.instance().accountService().update(user)
        }
    }

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        // binding is lateinit, so any use of it before this assignment throws.
        binding = DataBindingUtil.bind(view)!!
    }

    override fun getBaseModel(): BaseModel = viewModel

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        // The listener set here is removed in onDestroy. Login results reach
        // onSocialLoginSuccessful until then.
        SocialLoginManager.getInstance().setOnSocialLoginResultListener(this)
        initOnClickListener()
        handler = MyHandler(this)
        updateBindButton(binding.tvBindWb, getBindStatus(SocialType.SINA))
        updateBindButton(binding.tvBindWx, getBindStatus(SocialType.WECHAT))
        updateBindButton(binding.tvBindQq, getBindStatus(SocialType.QQ))
        // Redraws the nicknames, phone and password row whenever AccountModel's user changes. The
        // direct call after it fills them from the current value at once.
        AccountModel.instance.user.observe(this, Observer<User> { updateNameTextViews() })
        updateNameTextViews()
        StatisticsHelper.forPageView(PAGE_NAME)
    }

    private fun initOnClickListener() {
        // The three platform handlers follow one pattern. A bound account asks for confirmation
        // and then unbinds. An unbound one records bindSource and starts that platform's login.
        binding.tvBindWb.setOnClickListener {
            if (getBindStatus(SocialType.SINA)) {
                AlertDialog.Builder(this)
                        .setMessage("\n解绑后，您将无法用该帐号登录路口哦~确定解绑吗？\n")
                        .setPositiveButton("确定") { _, _ -> unbindAccount(0) }
                        .setNegativeButton("取消") { _, _ -> }
                        .show()
            } else {
                bindSource = 0
                SocialLoginManager.getInstance().login(this, SocialType.SINA)
            }
        }
        binding.tvBindWx.setOnClickListener {
            if (getBindStatus(SocialType.WECHAT)) {
                AlertDialog.Builder(this)
                        .setMessage("\n解绑后，您将无法用该帐号登录路口哦~确定解绑吗？\n")
                        .setPositiveButton("确定") { _, _ -> unbindAccount(1) }
                        .setNegativeButton("取消") { _, _ -> }
                        .show()
            } else {
                bindSource = 1
                SocialLoginManager.getInstance().login(this, SocialType.WECHAT)
            }
        }
        binding.tvBindQq.setOnClickListener {
            if (getBindStatus(SocialType.QQ)) {
                AlertDialog.Builder(this)
                        .setMessage("\n解绑后，您将无法用该帐号登录路口哦~确定解绑吗？\n")
                        .setPositiveButton("确定") { _, _ -> unbindAccount(2) }
                        .setNegativeButton("取消") { _, _ -> }
                        .show()
            } else {
                bindSource = 2
                SocialLoginManager.getInstance().login(this, SocialType.QQ)
            }
        }
        binding.tvUnregister.setOnClickListener { UnRegisterAccountActivity.start(this) }
        // Chooses between three routes: no phone leads to the bind-phone screen, changePhoneValid
        // leads to the change screen, and otherwise a toast says the phone can be changed only
        // once in 30 days.
        binding.tvChangePhone.setOnClickListener {
            val user = accountService().user()
            val phone = user?.phone
            if (phone.isNullOrEmpty()) {
                BindPhoneActivity.start(this, title = "绑定手机号")
            } else if (user?.changePhoneValid == true) {
                ChangePhoneActivity.start(this)
            } else {
                ToastManager.showCenterToast("30天内只能更换一次~")
            }
        }
        binding.vSetPassword.root.setOnClickListener {
            if (AccountModel.instance.user.value == null) {
                ToastManager.showCenterToast("哎呀, 还没有登录,出错了")
            } else {
                SetPasswordActivity.start(this)
            }
        }
    }

    /**
     * Shifts the platform's bit down to position 0 and masks it. For example, bindStatus 6 (binary
     * 110) gives Weibo false, WeChat true (6 shr 1 is 3, and 3 and 1 is 1) and QQ true. A missing
     * user reads as 0, which means nothing is bound.
     */
    fun getBindStatus(type: SocialType): Boolean {
        val user = accountService().user()
        val bindStatus = user?.bindStatus ?: 0
        return when (type) {
            SocialType.SINA -> bindStatus and (1 shl 0) == 1 shl 0
            SocialType.WECHAT -> bindStatus shr 1 and (1 shl 0) == 1 shl 0
            else -> type == SocialType.QQ && bindStatus shr 2 and (1 shl 0) == 1 shl 0
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to this screen, so bindings or names changed elsewhere are fetched
        // again.
        NetworkHelper.refreshCurUser()
    }

    /**
     * Does nothing when no user is stored. Otherwise it writes the name to both the user record
     * and the matching nickname view, then saves the user.
     */
    private fun updateNicknameStatusForUser(source: Int?, name: String?) {
        val user = accountService().user()
        if (user != null) {
            when (source) {
                0 -> {
                    user.weiboName = name
                    binding.tvWbNickname.text = name
                }
                1 -> {
                    user.wechatName = name
                    binding.tvWxNickname.text = name
                }
                2 -> {
                    user.qqName = name
                    binding.tvQqNickname.text = name
                }
            }
            accountService().update(user)
        }
    }

    /**
     * A bound platform shows the unbind label and is not selected. An unbound one shows the bind
     * label and is selected.
     */
    private fun updateBindButton(bindBtn: TextView?, bindState: Boolean) {
        bindBtn?.isSelected = !bindState
        bindBtn?.text = if (bindState) "解绑" else "绑定"
    }

    private fun updateNameTextViews() {
        val info = AccountModel.instance.user.value
        if (info != null) {
            binding.tvWbNickname.text = info.weiboName ?: ""
            binding.tvWxNickname.text = info.wechatName ?: ""
            binding.tvQqNickname.text = info.qqName ?: ""
            binding.tvPhoneDesc.text = hidePhone(info.phone ?: "")
            // With no bound phone, the change-phone button shows the bind label. Otherwise it is
            // selected, and switched to a fixed text color, only while changePhoneValid is false.
            if (!AccountModel.instance.isBindPhone()) {
                binding.tvChangePhone.isSelected = true
                binding.tvChangePhone.text = "绑定"
            } else {
                binding.tvChangePhone.isSelected = !info.changePhoneValid
                if (!info.changePhoneValid) {
                    binding.tvChangePhone.setTextColor(Color.parseColor("#B2B2B2"))
                }
            }
            binding.hasPassword = info.hasPassword
        }
    }

    /**
     * Keeps the first three characters, replaces characters 3 to 6 with four asterisks and keeps
     * the rest. For example, "12345678901" becomes "123****8901", and a five-character input keeps
     * its first three characters followed by "****". Inputs of three characters or fewer come back
     * unchanged.
     */
    private fun hidePhone(phone: String): String {
        return if (phone.isNotEmpty() && phone.length > 3) {
            phone.substring(0, 3) + "****" + (if (phone.length > 7) phone.substring(7, phone.length) else "")
        } else {
            phone
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the login manager and detaches this activity as its listener, which was
        // attached in onActivityCreate.
        SocialLoginManager.getInstance().onDestroy()
        SocialLoginManager.getInstance().removeOnSocialLoginResultListener()
    }

    /**
     * Hands the result to MyHandler and does not call bindAccount directly, so the bind runs on
     * the handler's thread. A null result is dropped and no bind happens.
     */
    override fun onSocialLoginSuccessful(result: SocialLoginInfo?) {
        if (result != null) {
            val message = Message.obtain()
            message.obj = result
            handler?.sendMessage(message)
        }
    }

    /**
     * Builds the form for the bind call. source is sent as its string form, which is "null" when
     * source is null. A missing openid or name is sent as an empty string. unionid is added only
     * when it is non-empty.
     */
    private fun bindAccount(source: Int?, openID: String?, name: String?, unionID: String?) {
        showProgressDialog("正在绑定...")
        val map = HashMap<String, String>()
        map["source"] = source.toString()
        map["openid"] = openID ?: ""
        if (!TextUtils.isEmpty(unionID)) {
            map["unionid"] = unionID ?: ""
        }
        map["openname"] = name ?: ""
        addSubscription(ApiFactory.instance().bindAccount(map)
                .subscribe({ _: BaseData ->
                    dismissProgressDialog()
                    ToastManager.showToast("绑定成功")
                    // The nickname is stored before the bind bit. Both writes go to the same user
                    // record from accountService.
                    updateNicknameStatusForUser(source, name)
                    updateBindStatusForUser(source, true, openID)
                    when (source) {
                        0 -> updateBindButton(binding.tvBindWb, true)
                        1 -> updateBindButton(binding.tvBindWx, true)
                        2 -> updateBindButton(binding.tvBindQq, true)
                        else -> updateBindButton(binding.tvBindQq, true)
                    }
                }) { throwable: Throwable ->
                    Log.e("ThirdBind", "绑定失败")
                    dismissProgressDialog()
                    ToastManager.showToast(throwable.message.toString())
                })
    }

    /**
     * Called from the confirmation dialogs. On success it blanks the platform nickname and clears
     * its bit, along with the Weibo openId when source is 0, then resets the button to its bind
     * state.
     */
    fun unbindAccount(source: Int) {
        showProgressDialog("正在解绑...")
        addSubscription(ApiFactory.instance().unBindAccount(source.toString())
                .subscribe({ _: BaseData ->
                    dismissProgressDialog()
                    ToastManager.showToast("解绑成功")
                    updateNicknameStatusForUser(source, "")
                    updateBindStatusForUser(source, false, "")
                    when (source) {
                        0 -> updateBindButton(binding.tvBindWb, false)
                        1 -> updateBindButton(binding.tvBindWx, false)
                        2 -> updateBindButton(binding.tvBindQq, false)
                        else -> updateBindButton(binding.tvBindQq, false)
                    }
                }) { throwable: Throwable ->
                    dismissProgressDialog()
                    ToastManager.showToast(throwable.message.toString())
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the social login flow started in the click handlers can finish and report
        // back through onSocialLoginSuccessful.
        SocialLoginManager.getInstance().onActivityResult(requestCode, resultCode, data)
    }

    override fun needActive(): Boolean {
        return true
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {}
    /**
     * Handler() binds to the looper of the thread that creates it, here the thread running
     * onActivityCreate. The weak reference lets the activity be collected while messages are still
     * queued. A message that arrives after that is ignored.
     */
    private class MyHandler(activity: AccountManagerActivity) : Handler() {
        var weakReferenceActivity: WeakReference<AccountManagerActivity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            val activity: AccountManagerActivity? = weakReferenceActivity.get()
            if (activity != null) {
                // Only onSocialLoginSuccessful sends messages here, so obj is always a non-null
                // SocialLoginInfo.
                val info = msg.obj as SocialLoginInfo
                activity.bindAccount(activity.bindSource, info.openid, info.name, info.unionid)
            }
        }
    }
}
