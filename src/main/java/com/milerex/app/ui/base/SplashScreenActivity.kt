package com.milerex.app.ui.base

import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.manager.ToastManager
import com.milerex.databinding.SplashAdLayoutBinding
import com.milerex.helper.LikeCacheHelper
import com.milerex.lib.base.LibApplication
import com.milerex.model.Config
import com.milerex.service.ServicesManager
import com.milerex.service.config.ConfigService
import com.milerex.service.statistics.StatisticsEvent
import com.milerex.util.LKIntentFactory
import com.milerex.util.SharedPreferenceUtils
import rx.subscriptions.CompositeSubscription
import java.lang.ref.WeakReference

class SplashScreenActivity : AppCompatActivity() {
    /**
     * Set by `initialization` so that later calls from onRestart, the dialog or the settings
     * fallback return early.
     */
    private var init = false
    private var mCompositeSubscription: CompositeSubscription? = null
    private var mBinding: SplashAdLayoutBinding? = null
    private var mConfig: Config? = null

    fun configService(): ConfigService {
        return ServicesManager.instance(LibApplication.instance())
                ?.getService(ServicesManager.CONFIG_SERVICE) as ConfigService
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        if (UserGuideActivity.showIfNeed(this)) {
            finish()
        }
        mConfig = LibApplication.instance().configService().config()
        // Only a non-blank ad image URL inflates the ad layout; otherwise `mBinding` stays null,
        // so the skip label and click wiring are no-ops but the countdown still runs.
        if (!mConfig?.advertisement?.imageUrl.isNullOrBlank()) {
            LibApplication.instance()
                    .statisticsService().event(StatisticsEvent.Builder().page("splash_ad").eventType("view").more(mConfig?.advertisement?.imageUrl).build())
            mBinding = DataBindingUtil.setContentView<SplashAdLayoutBinding>(this, R.layout.splash_ad_layout)
            mBinding?.let {
                it.ad = mConfig!!.advertisement
            }
        } else {
            LibApplication.instance().statisticsService()
                    .event(StatisticsEvent.Builder().page("splash_renrirex").eventType("view").build())
        }

        // Created before the permission check because every path into `initialization` posts to
        // this handler.
        gHandler = SplashHandler(this, mBinding)
        initNotificationChannel()

        super.onCreate(savedInstanceState)
        mCompositeSubscription = CompositeSubscription()
        // Must follow the creation of `mCompositeSubscription`, since `initialization` adds
        // subscriptions only when that composite exists.
        checkNotificationPermission()
    }

    private fun initNotificationChannel() {
        // Notification channels exist only from API 26; registering the same channel id again on a
        // later launch does not create a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel("subscribe", "订阅消息", importance)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Returning from the ad web page, whatever the result, goes straight to `launchApp`,
            // because the ad click removed the pending countdown message.
            AD_REAUEST_CODE -> gHandler?.sendEmptyMessage(MSG_ID_NOAD)
            else -> {
            }
        }
    }

    private fun checkNotificationPermission() {
        // Below KITKAT no permission check is made and startup proceeds directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !hasNotificationPermission()) {
            showAskPermissionDialog()
        } else {
            initialization()
        }
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    private fun hasNotificationPermission(): Boolean {
        // From API 26 the check reads the app-wide importance and treats only `IMPORTANCE_NONE` as
        // disabled; earlier versions ask whether notifications are enabled.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = NotificationManagerCompat.from(this)
            val importance = manager.importance
            importance != NotificationManager.IMPORTANCE_NONE
        } else {
            val manager = NotificationManagerCompat.from(this)
            manager.areNotificationsEnabled()
        }
    }

    /**
     * 弹出dialog去开启通知权限
     */
    private fun showAskPermissionDialog() {
        // The key is written only by `initialization`, so once startup has run this dialog is
        // skipped on every later launch.
        if (TextUtils.isEmpty(SharedPreferenceUtils.getString(this, "notification_permission_key"))) {
            AlertDialog.Builder(this, R.style.permission_dialog)
                    .setTitle(getString(R.string.notification_title))
                    .setMessage(getString(R.string.notification_content))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.allow)) { dialog, which ->
                        startInstallPermissionSettingActivity(this)
                        // The allow path does not call `initialization`; startup resumes in
                        // onRestart when the user comes back from settings, or in the catch block
                        // if no settings screen opens.
                        dialog.dismiss()
                    }
                    .setNegativeButton(getString(R.string.not_allow)) { dialog, which ->
                        ToastManager.showToast(getString(R.string.not_allow_notification), Toast.LENGTH_LONG)
                        // Declining still starts the app; it only shows a toast first.
                        initialization()
                        dialog.dismiss()
                    }
                    .show()
        } else {
            initialization()
        }
    }

    override fun onRestart() {
        super.onRestart()
        //从设置页面返回，判断设置页面权限开关
        checkNotificationPermission()
    }


    private fun startInstallPermissionSettingActivity(context: Context) {
        val intent = Intent()
        // Each branch targets the settings screen available on that API level: the app details
        // page from API 26, the per-app notification page from LOLLIPOP, and the app details page
        // on KITKAT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = ComponentName("com.android.settings", "com.android.settings.applications.InstalledAppDetails")

            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.parse("package:" + context.packageName)
            intent.component = name
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:" + context.packageName)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            // If no activity can handle the intent, startup continues instead of leaving the user
            // on the splash screen.
            initialization()
        }

    }

    /**
     * The flag check and set happen under the activity's monitor, so concurrent callers cannot
     * both pass the guard.
     */
    @Synchronized
    private fun initialization() {
        if (init) {
            return
        }
        init = true

        // Recording this key stops `showAskPermissionDialog` from prompting on future launches.
        SharedPreferenceUtils.setString(this, "notification_permission_key", "permission")
        LibApplication.instance().statisticsService().event(StatisticsEvent.Builder().page("app").eventType("open_app_splash").more(packageName).build())
        // The first tick lands after one second; with `mCount` at 3 the label reads 2, then 1, and
        // the third tick (about 3 s) reaches 0 and launches home.
        gHandler?.sendEmptyMessageDelayed(MSG_ID_COUNT, 1000)
        // Skipping posts a separate message after 100 ms, and `launchApp` handles it directly.
        mBinding?.ignoreBtn?.setOnClickListener { gHandler?.sendEmptyMessageDelayed(MSG_ID_IGNORE, 100) }
        mBinding?.adImage?.setOnClickListener {
            LibApplication.instance().statisticsService().event(StatisticsEvent.Builder().page("splash_ad").eventType("click").more(mConfig?.advertisement?.imageUrl).build())
            // A blank target URL still counts the click but leaves the countdown running.
            if (TextUtils.isEmpty(mConfig?.advertisement?.url)) {
                return@setOnClickListener
            }
            val uri = Uri.parse("renrirex://web?hide=true&url=" + Uri.encode(mConfig?.advertisement?.url))
            val intent = LKIntentFactory.genetatorLKIntent(uri)
            startActivityForResult(intent, AD_REAUEST_CODE)
            // Stops the countdown so the splash does not finish while the ad page is open;
            // onActivityResult resumes the launch.
            gHandler?.removeMessages(MSG_ID_COUNT)
            LibApplication.instance().statisticsService().event(StatisticsEvent.Builder().page("splash_ad_tinker").eventType("click").more(mConfig?.advertisement?.imageUrl).build())
        }
        LibApplication.instance().GeTuiInitialize()
        // Requests are added only while the composite is live, so onDestroy can cancel them
        // together.
        if (mCompositeSubscription != null && !mCompositeSubscription!!.isUnsubscribed()) {
            mCompositeSubscription!!.add(LibApplication.instance().configService().reset())
            if (LibApplication.instance().accountService().updateClientId() != null) {
                mCompositeSubscription!!.add(LibApplication.instance().accountService().updateClientId())
            }
        }
        // Profile and like-cache refreshes run only when a token is stored.
        if (!TextUtils.isEmpty(LibApplication.instance().accountService().token())) {
            if (mCompositeSubscription != null && !mCompositeSubscription!!.isUnsubscribed()) {
                if (LibApplication.instance().accountService().refreshSelf() != null) {
                    mCompositeSubscription!!.add(LibApplication.instance().accountService().refreshSelf())
                }
                mCompositeSubscription!!.add(LikeCacheHelper.instance().reset())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending tick prevents a countdown message from starting home after this
        // activity is gone.
        gHandler?.removeMessages(MSG_ID_COUNT)
        if (mCompositeSubscription != null && !mCompositeSubscription!!.isUnsubscribed()) {
            mCompositeSubscription!!.unsubscribe()
        }
        mCompositeSubscription = null
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates it, here the UI
     * thread in onCreate; weak references let queued messages outlive the activity without holding
     * it.
     */
    private class SplashHandler internal constructor(activity: Activity, binding: SplashAdLayoutBinding?) : Handler() {
        private var mCount = 3
        private val weakActivity: WeakReference<Activity> = WeakReference<Activity>(activity)
        private val weakBinding: WeakReference<SplashAdLayoutBinding?> = WeakReference<SplashAdLayoutBinding?>(binding)

        /**
         * Decrements first, so the returned value is the number shown; reaching 0 or below
         * launches home as a side effect.
         */
        private fun getCount(): Int {
            mCount--
            if (mCount <= 0) {
                launchApp()
            }
            return mCount
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_ID_COUNT) {
                val count = getCount()
                weakBinding.get()?.let {
                    it.ignoreBtn?.text = "跳过 $count"
                }
                // Rescheduling stops at 0, so `launchApp` is reached once through the countdown.
                if (count > 0) {
                    sendEmptyMessageDelayed(MSG_ID_COUNT, 1000)
                }
            } else if (msg.what == MSG_ID_IGNORE) {
                launchApp()
            } else if (msg.what == MSG_ID_NOAD) {
                launchApp()
            }
        }

        private fun launchApp() {
            // If the activity has already been collected, nothing is started.
            if (weakActivity.get() == null) {
                return
            }

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://home"))
            weakActivity.get()?.startActivity(intent)
            weakActivity.get()?.finish()
        }
    }

    companion object {
        /**
         * Message ids for the handler; `AD_REAUEST_CODE` pairs the ad `startActivityForResult`
         * with onActivityResult.
         */
        private val MSG_ID_NOAD = -1
        private val MSG_ID_COUNT = 0
        private val MSG_ID_IGNORE = 1
        private val AD_REAUEST_CODE = 3
        /**
         * A static field replaced on each onCreate; onDestroy does not clear it.
         */
        var gHandler: Handler? = null
    }
}
