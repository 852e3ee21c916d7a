/*
 * Shows and changes the user's Weibo, WeChat and QQ account bindings, keeping each state as one
 * bit in the stored user's bindStatus. Tapping a row reads that bit. A bound row asks for
 * confirmation and calls the unbind API. An unbound row records bindSource and starts a social
 * login. The login result arrives in onSocialLoginSuccessful, passes through MyHandler, and
 * reaches bindAccount with the stored bindSource. Either API call, on success, rewrites the
 * nickname and bit on the user, saves it, and flips the row's button. Source codes 0 (Weibo), 1
 * (WeChat) and 2 (QQ) are shared by every method here.
 */
package com.milerex.app.ui.user

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.milerex.R
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.lib.base.LibApplication
import com.milerex.service.statistics.StatisticsEvent
import com.milerex.social.SocialType
import com.milerex.social.login.OnSocialLoginResultListener
import com.milerex.social.login.SocialLoginManager
import com.milerex.social.login.model.SocialLoginInfo

import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference
import java.util.HashMap

class ThirdBindActivity : ToolbarActivity(), CompoundButton.OnCheckedChangeListener, OnSocialLoginResultListener {


    /**
     * Created in onActivityCreate and set to null in onDestroy, so safe calls made after
     * destruction do nothing.
     */
    private var socialLoginManager: SocialLoginManager? = null


    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        title = "帐号绑定"
        socialLoginManager = SocialLoginManager()
        socialLoginManager?.setOnSocialLoginResultListener(this)

        // The bit is read again on every tap, so the row follows the latest saved bindStatus
        // rather than the button's label.
        findViewById<LinearLayout>(R.id.check_bind_weibo_lay).setOnClickListener({
            if (getBindStatus(SocialType.SINA)) {
                statisticsService().event(StatisticsEvent.Builder()
                        .page("account")
                        .eventType("click")
                        .name("weibo")
                        .more("no")
                        .build())
                // Only the positive button unbinds; the negative button just closes the dialog.
                AlertDialog.Builder(this).setMessage("\n解绑后，您将无法用该帐号登录路口哦~确定解绑吗？\n")
                        .setPositiveButton("确定") { _, _ ->
                            unbindAccount(0)
                        }
                        .setNegativeButton("取消") { _, _ ->
                        }
                        .show()
            } else {
                statisticsService().event(StatisticsEvent.Builder()
                        .page("account")
                        .eventType("click")
                        .name("weibo")
                        .more("yes")
                        .build())
                // This must be set before login starts, because the asynchronous result carries no
                // source and MyHandler reads this field when it arrives.
                bindSource = 0 //微博
                socialLoginManager?.login(this, SocialType.SINA)
            }
        }
        )

        // Same flow as the Weibo row, using source 1.
        findViewById<LinearLayout>(R.id.check_bind_wechat_lay).setOnClickListener({
            if (getBindStatus(SocialType.WECHAT)) {
                statisticsService().event(StatisticsEvent.Builder()
                        .page("account")
                        .eventType("click")
                        .name("weixin")
                        .more("no")
                        .build())
                AlertDialog.Builder(this).setMessage("\n解绑后，您将无法用该帐号登录路口哦~确定解绑吗？\n")
                        .setPositiveButton("确定") { _, _ ->
                            unbindAccount(1)
                        }
                        .setNegativeButton("取消") { _, _ ->
                        }
                        .show()

            } else {
                statisticsService().event(StatisticsEvent.Builder()
                        .page("account")
                        .eventType("click")
                        .name("weixin")
                        .more("yes")
                        .build())
                bindSource = 1
                socialLoginManager?.login(this, SocialType.WECHAT)
            }
        })

        // Same flow as the Weibo row, using source 2.
        findViewById<LinearLayout>(R.id.check_bind_qq_lay).setOnClickListener({
            if (getBindStatus(SocialType.QQ)) {
                statisticsService().event(StatisticsEvent.Builder()
                        .page("account")
                        .eventType("click")
                        .name("qq")
                        .more("no")
                        .build())
                AlertDialog.Builder(this).setMessage("\n解绑后，您将无法用该帐号登录路口哦~确定解绑吗？\n")
                        .setPositiveButton("确定") { _, _ ->
                            unbindAccount(2)
                        }
                        .setNegativeButton("取消") { _, _ ->
                        }
                        .show()

            } else {
                statisticsService().event(StatisticsEvent.Builder()
                        .page("account")
                        .eventType("click")
                        .name("qq")
                        .more("yes")
                        .build())
                bindSource = 2
                socialLoginManager?.login(this, SocialType.QQ)
            }
        })

        // Until this is assigned, onSocialLoginSuccessful drops results because handler is still
        // null.
        handler = MyHandler(this)
        // The first button states come from the saved bindStatus, not from any server query.
        updateBindButton(findViewById<Button>(R.id.check_bind_weibo), getBindStatus(SocialType.SINA))
        updateBindButton(findViewById<Button>(R.id.check_bind_wechat), getBindStatus(SocialType.WECHAT))
        updateBindButton(findViewById<Button>(R.id.check_bind_qq), getBindStatus(SocialType.QQ))
        updateNameTexviews()
    }

    // bindStatus bits: bit 0 weibo, bit 1 wechat, bit 2 qq
    private fun getBindStatus(type: SocialType?): Boolean {
        val user = accountService().user()
        // A missing user counts as 0, so every type reads as unbound.
        val bindStatus = user?.bindStatus ?: 0
        return when (type) {
            SocialType.SINA -> bindStatus and 0x1 == 1
            // Kotlin infix calls share one precedence and group left to right, and == binds
            // looser. This reads as ((bindStatus shr 1) and 1) == 1; for bindStatus 5 (binary 101)
            // SINA and QQ are true and WECHAT is false.
            SocialType.WECHAT -> bindStatus shr 1 and 0x1 == 1
            SocialType.QQ -> bindStatus shr 2 and 0x1 == 1
            else -> false
        }
    }

    /**
     * 根据绑定类型，更新User昵称字段
     */
    private fun updateNicknameStatusForUser(source: Int?, name: String?) {
        // Without a user nothing changes, the TextViews included. The nested checks pick the field
        // for 0, 1 or 2; null or any other source changes no field, though the user is still saved
        // below.
        val user = accountService().user() ?: return
        if (source == null || source != 0) {
            if (source == null || source != 1) {
                if (source == 2) {
                    user.qqName = name
                    val qqName_textView = findViewById<TextView>(R.id.qq_nickname)
                    qqName_textView.text = name
                }
            } else {
                user.wechatName = name
                val wechat_textView = findViewById<TextView>(R.id.wechat_nickname)
                wechat_textView.text = name
            }
        } else {
            user.weiboName = name
            val weibo_textView = findViewById<TextView>(R.id.weibo_nickname)
            weibo_textView.text = name
        }
        // Stores the changed user so that later reads of accountService().user() see the new
        // nickname.
        accountService().update(user)
    }

    /**
     * A null button is ignored. setCompoundDrawables draws with the drawable's own bounds, so
     * setBounds must come first or the icon gets zero size.
     */
    private fun updateBindButton(button: Button?, isBind: Boolean) {
        if (button != null) {
            if (isBind) {
                val drawable = resources.getDrawable(R.drawable.remove)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                button.setCompoundDrawables(drawable, null, null, null)
                button.setTextColor(resources.getColor(R.color.light_gray))
                button.text = "解绑"
            } else {
                val drawable = resources.getDrawable(R.drawable.add)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                button.setCompoundDrawables(drawable, null, null, null)
                button.setTextColor(resources.getColor(R.color.red))
                button.text = "绑定"
            }
        }
    }

    /**
     * With no user the views keep their layout text; null names show as empty.
     */
    private fun updateNameTexviews() {
        val user = accountService().user() ?: return
        findViewById<TextView>(R.id.weibo_nickname).text = user.weiboName ?: ""
        findViewById<TextView>(R.id.wechat_nickname).text = user.wechatName ?: ""
        findViewById<TextView>(R.id.qq_nickname).text = user.qqName ?: ""
    }

    override fun onResume() {
        super.onResume()
        // Logs a view event on every resume, returning from a login screen included.
        statisticsService().event(StatisticsEvent.Builder().page("account").eventType("view").build())
    }

    override fun getLayoutResource(): Int = R.layout.third_bind_layout

    override fun needActive(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        socialLoginManager?.onDestroy()
        socialLoginManager?.removeOnSocialLoginResultListener()
        socialLoginManager = null
    }

    /**
     * Null results are dropped. A Handler built with no arguments uses the looper of the thread
     * that created it, here the activity's, so bindAccount runs on that thread.
     */
    override fun onSocialLoginSuccessful(result: SocialLoginInfo?) {
        if (result != null){
            val message = Message.obtain()
            message.obj = result
            handler?.sendMessage(message)
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    }

    private var handler: MyHandler? = null
    /**
     * Defaults to 0 (Weibo). Each unbound-row tap overwrites it, so only the latest tap's source
     * is used for the next result.
     */
    private var bindSource: Int = 0

    /**
     * Fills the form fields; a null source becomes the text "null". For example, source 1, openid
     * "abc" and an empty unionID give {source=1, openid=abc, openname=name}, since unionid is
     * added only when not empty.
     */
    private fun bindAccount(source: Int?, openID: String?, name: String?, unionID: String?) {
        showProgressDialog("正在绑定...")
        val map = HashMap<String, String>()
        map["source"] = source.toString()
        map["openid"] = openID ?: ""
        if (!TextUtils.isEmpty(unionID))
            map["unionid"] = unionID ?: ""
        map["openname"] = name ?: ""
        addSubscription(ApiFactory.instance()
                .bindAccount(map)
                .subscribe( Consumer<BaseData> { s ->
                    dismissProgressDialog()
                    // On success the nickname and the bit are both written to the user before the
                    // button flips.
                    ToastManager.showToast("绑定成功")
                    updateNicknameStatusForUser(source, name)
                    updateBindStatusForUser(source, true, openID)
                    // Any source other than 0 or 1 selects the QQ button.
                    val checkId = when (source) {
                        0 -> R.id.check_bind_weibo
                        1 -> R.id.check_bind_wechat
                        else -> R.id.check_bind_qq
                    }
                    updateBindButton(findViewById<View>(checkId) as Button, true)
                }, Consumer<Throwable> { throwable ->
                    Log.e(TAG, "绑定失败")
                    // The error toast shows the throwable's message, which reads "null" when the
                    // message is missing.
                    dismissProgressDialog()
                    ToastManager.showToast(throwable.message.toString())
                }
                )
        )
    }

    /**
     * Sends the source as a string; for example 2 becomes "2".
     */
    fun unbindAccount(source: Int) {
        showProgressDialog("正在解绑...")
        addSubscription(ApiFactory.instance()
                .unBindAccount(source.toString() + "")
                .subscribe(
                        Consumer<BaseData> { s ->
                            dismissProgressDialog()
                            // On success the nickname is cleared to "" and the bit is cleared, the
                            // reverse of bindAccount's success path.
                            ToastManager.showToast("解绑成功")
                            updateNicknameStatusForUser(source, "")
                            updateBindStatusForUser(source, false, "")
                            val checkId = when (source) {
                                0 -> R.id.check_bind_weibo
                                1 -> R.id.check_bind_wechat
                                else -> R.id.check_bind_qq
                            }
                            updateBindButton(findViewById<View>(checkId) as Button, false)
                        },
                        Consumer<Throwable> { throwable ->
                            dismissProgressDialog()
                            ToastManager.showToast(throwable.message.toString())
                        }
                )
        )
    }


    /**
     * Holds the activity only weakly, so a queued message does not keep a destroyed activity
     * alive. If the activity is gone, the result is dropped.
     */
    private class MyHandler(activity: ThirdBindActivity) : Handler() {

        internal var weakReferenceActivity: WeakReference<ThirdBindActivity> = WeakReference<ThirdBindActivity>(activity)

        override fun handleMessage(msg: Message) {

            val currentActivity = weakReferenceActivity.get()

            if (currentActivity != null) {
                // obj is never null here, because onSocialLoginSuccessful sends only non-null
                // results.
                val loginInfo = msg.obj as SocialLoginInfo
                if (loginInfo != null)
                    currentActivity.bindAccount(currentActivity.bindSource, loginInfo.openid, loginInfo.name, loginInfo.unionid)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Codes 1 and 2 get no handling here. Every other result goes to the social login manager,
        // which can then call onSocialLoginSuccessful.
        if (requestCode == LOGIN_REQUEST || REGISTER_REQUEST == requestCode) {

        } else {
            socialLoginManager?.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        /**
         * Tag for the bind failure log.
         */
        private val TAG = "ThirdBind"

        // -----------use to judge is login or register
        private var LOGIN_REQUEST = 1
        private var REGISTER_REQUEST = 2


        /**
         * 根据绑定类型，更新User绑定字段
         */
        fun updateBindStatusForUser(source: Int?, bind: Boolean?, openId: String?) {
            // Static, so code without an activity instance can call it; it reads the user from
            // LibApplication's account service. It sets the source's bit when bind is true and
            // clears it otherwise. For example, 1 with source 2 bound gives 1 or 4 = 5; unbinding
            // source 0 from 5 gives 5 and ~1 = 4. Only Weibo stores or clears its open id.
            val user = LibApplication.instance().accountService().user() ?: return
            val bindStatus = user.bindStatus
            if (bind == true) {
                if (source == null || source != 0) {
                    if (source == null || source != 1) {
                        if (source == 2)
                            user.bindStatus = bindStatus or 0x4
                    } else {
                        user.bindStatus = bindStatus or 0x2
                    }
                } else {
                    user.bindStatus = bindStatus or 0x1
                    user.weiboOpenId = openId
                }
            } else {
                if (source == null || source != 0) {
                    if (source == null || source != 1) {
                        if (source == 2)
                            user.bindStatus = bindStatus and 0x4.inv()
                    } else {
                        user.bindStatus = bindStatus and 0x2.inv()
                    }
                } else {
                    user.bindStatus = bindStatus and 0x1.inv()
                    user.weiboOpenId = ""
                }
            }
            LibApplication.instance().accountService().update(user)
        }
    }
}
