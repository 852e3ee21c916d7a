/*
 * Displays a home-screen ad image in a fixed-width dialog and keeps a per-ad record in the
 * "home_ad" preferences, stored as JSON under "home_ad_dialog_" plus the ad id. Each onCreate
 * loads that record, increments its show count and saves it back. Tapping close or the image
 * dismisses the dialog, notifies the listener with the clear-task status, sends a statistics event
 * and sets a one-time flag in the same record. The image tap also opens the ad's link.
 */
package com.milerex.app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.databinding.DialogHomeAdBinding
import com.milerex.lib.base.LibApplication
import com.milerex.manager.GsonManager
import com.milerex.model.HomeAd
import com.milerex.model.HomeAdLocalInfo
import com.milerex.service.statistics.EventProp
import com.milerex.util.LKUtil
import com.milerex.util.myGetSize
import com.milerex.util.runUI

class HomeAdDialog(context: Context, imgFilePath: String, private var homeAd: HomeAd) : AlertDialog(context) {
    private val sp = LibApplication.instance().preferences("home_ad")
    private val binding: DialogHomeAdBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_home_ad, null, false)
    private var mDialogListener: ((dismissType: Int) -> Unit)? = null
    /**
     * Assigned only in onCreate; both click handlers read and update it, so they depend on the
     * dialog having been created first.
     */
    private lateinit var curShowInfo: HomeAdLocalInfo

    init {
        setView(binding.root)

        binding.btnClose.setOnClickListener {
            dismiss()
            // The listener is told the dialog is finished whichever button dismissed it.
            mDialogListener?.invoke(HomeDialogManager.TASK_STATUS_SHOW_CLEAR_TASK)
            // The close flag is written only on the first close, so later closes leave the stored
            // record untouched.
            if (curShowInfo.isClose == 0) {
                curShowInfo.isClose = 1
                sp.edit().putString(
                    String.format("home_ad_dialog_%d", homeAd.id),
                    GsonManager.instance().toJson(curShowInfo)
                ).apply()
            }
            StatisticsHelper.event(
                "click",
                EventProp.title(homeAd.title),
                EventProp.url(homeAd.imageLink?.url),
                EventProp.btnName("关闭弹框"),
                EventProp.refererId("home")
            )
        }
        binding.ivImage.setLocalImageFile(imgFilePath)
        binding.ivImage.setOnClickListener {
            dismiss()
            mDialogListener?.invoke(HomeDialogManager.TASK_STATUS_SHOW_CLEAR_TASK)
            StatisticsHelper.event(
                "popup_click",
                EventProp.title(homeAd.title),
                EventProp.url(homeAd.imageLink?.url),
                EventProp.btnName("弹窗点击"),
                EventProp.refererId("home")
            )
            // The link is opened after dismissing, using the dialog's context.
            LKUtil.startUrl(context, homeAd.imageLink?.url)
            // Like the close flag, the open flag moves from 0 to 1 once and is then persisted.
            if (curShowInfo.isOpen == 0) {
                curShowInfo.isOpen = 1
                sp.edit().putString(
                    String.format("home_ad_dialog_%d", homeAd.id),
                    GsonManager.instance().toJson(curShowInfo)
                ).apply()
            }
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setDialogListener(listener: (dismissType: Int) -> Unit) {
        mDialogListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.let {
            // Width is fixed to the dp_300 dimension and height wraps the image.
            it.attributes.width = context.myGetSize(R.dimen.dp_300).toInt()
            it.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
        // Touches outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false)

        runUI {
            // A missing entry falls back to "{}", giving a fresh record, so a first show ends with
            // a count of 1; a stored count of 2 becomes 3.
            curShowInfo = GsonManager.instance()
                .fromJson(
                    sp.getString(String.format("home_ad_dialog_%d", homeAd.id), "{}"),
                    HomeAdLocalInfo::class.java
                )
            curShowInfo.apply {
                // The ad id is written on every show so the record stays tied to its ad.
                popupId = homeAd.id
                times += 1
            }
            sp.edit().putString(
                String.format("home_ad_dialog_%d", homeAd.id),
                GsonManager.instance().toJson(curShowInfo)
            ).apply()
        }
    }
}
