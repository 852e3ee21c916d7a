/*
 * Launch task that leads the user through the privacy dialog, the phone-state permission request
 * and a notification check before finishing. onResume re-runs the check each time, which is how
 * the task finishes after the user returns from the system settings page. The
 * "notification_permission_key" value is written before the notification check, so later launches
 * skip the dialog while "agree_privacy" is also true.
 */
package com.milerex.app.ui.splash

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import com.milerex.R
import com.milerex.lib.base.LibApplication
import com.milerex.app.component.utils.RequestPermissionHub
import com.milerex.app.manager.ToastManager
import com.milerex.util.SharedPreferenceUtils
import com.milerex.widget.DialogPrivacy

/**
 * The privacy dialog shows while the stored key is empty or the terms ("agree_privacy") are not
 * agreed. It then leads to the phone-state request and the notification check. Once both are set,
 * every resume finishes the task at once.
 */
class PermissionLaunchTaskFragment : BaseLaunchTaskFragment() {
    private fun checkNotificationPermission() {
        SharedPreferenceUtils.setString(requireContext(), "notification_permission_key", "permission")
        // After a 300 ms delay on the main thread, notifications are checked; below KITKAT the
        // prompt is never shown and the task ends.
        Handler(Looper.getMainLooper()).postDelayed({
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !hasNotificationPermission()) {
                showAskPermissionDialog()
            } else {
                markTaskDone()
            }
        }, 300)
    }

    private fun hasNotificationPermission(): Boolean {
        var hasPermission = true
        // If the lookup throws, hasPermission stays true, so the user is not prompted.
        try {
            hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManagerCompat.from(requireContext()).importance != NotificationManager.IMPORTANCE_NONE
            } else {
                NotificationManagerCompat.from(requireContext())
                    .areNotificationsEnabled()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return hasPermission
    }

    private fun showAskPermissionDialog() {
        // The dialog cannot be cancelled, so the user must choose. Allow opens settings without
        // finishing the task, which leaves that to the next onResume.
        AlertDialog.Builder(context, R.style.permission_dialog)
            .setTitle(getString(R.string.notification_title))
            .setMessage(getString(R.string.notification_content))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.allow)) { dialog, _ ->
                startInstallPermissionSettingActivity(context!!)
                dialog.dismiss()
            }.setNegativeButton(getString(R.string.not_allow)) { dialog, _ ->
                ToastManager.showToast(getString(R.string.not_allow_notification), 1)
                dialog.dismiss()

                markTaskDone()
            }.show()
    }

    override fun onResume() {
        super.onResume()
        showPrivacyDialog()
    }

    private fun showPrivacyDialog() {
        //用户协议
        if (TextUtils.isEmpty(SharedPreferenceUtils.getString(requireContext(), "notification_permission_key"))
            || !LibApplication.instance().preferences().getBoolean("agree_privacy", false)){
            val dialog = DialogPrivacy(requireContext()).showDialog()
            dialog.setOnAgreeClickListener {
                // The grant result is not inspected: granted or not, the privacy dialog closes and
                // the notification check follows.
                RequestPermissionHub.requestReadPhoneStatePermission(requireContext(),childFragmentManager,object :RequestPermissionHub.OnPermissionsGrantResult{
                    override fun onPermissionsGrantResult(
                        granted: Boolean,
                        permission: String?
                    ) {
                        dialog.dismiss()
                        checkNotificationPermission()
                    }
                })
            }
        }else{
            markTaskDone()
        }
    }

    /**
     * 跳转到系统设置界面开启通知权限
     * @param context 上下文
     */
    private fun startInstallPermissionSettingActivity(context: Context) {
        val intent = Intent()
        // Each branch targets a different settings page by API level. No branch matches below
        // KITKAT, but checkNotificationPermission never shows the prompt there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val cn = ComponentName(
                "com.android.settings",
                "com.android.settings.applications.InstalledAppDetails"
            )
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.parse("package:" + context.packageName)
            intent.component = cn
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Android 5 to 7 open the per-app notification screen, passing the package and uid as
            // extras.
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:" + context.packageName)
        }
        // If no activity handles the intent, the task finishes so startup is not left waiting.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            markTaskDone()
        }

    }

    /**
     * Nothing runs on attach; the flow is driven from onResume.
     */
    override fun executeTask() {
    }

    /**
     * With -1 the base class arms no timeout, so startup waits for the user.
     */
    override fun taskTimeout(): Long {
        return -1 // 权限任务一律不超时
    }
}
