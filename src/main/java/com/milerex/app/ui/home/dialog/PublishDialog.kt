/*
 * Bottom sheet that lists the publishing options: an album, a blog editor opened through the
 * router, a product link, an optional configured ad and, for logged-in users with drafts, a draft
 * list. onCreate inflates the layout, sizes and anchors the window, then wires up the buttons.
 * Each publish option logs a click event, starts its destination and dismisses the sheet. Builder
 * creates and shows an instance in one call.
 */
package com.milerex.app.ui.home.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.draft.DraftListActivity
import com.milerex.app.ui.publish.EditAlbumActivity
import com.milerex.app.ui.publish.PublishCommodityUrlActivity
import com.milerex.databinding.DialogPublishBinding
import com.milerex.manager.AccountModel
import com.milerex.router.Router
import com.milerex.service.config.ConfigModel
import com.milerex.service.statistics.EventProp
import com.milerex.util.LKUtil
import com.milerex.util.isNotNullOrEmpty

class PublishDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = R.style.tag_dialog
) : Dialog(context, themeResId) {
    /**
     * Assigned in onCreate, so setUpView can only run after inflation.
     */
    private lateinit var binding: DialogPublishBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_publish, null, false)
        setContentView(binding.root)

        // Runs after setContentView; each window call is skipped when window is null.
        initWindow()

        setUpView()
    }

    private fun initWindow() {
        val params = window?.attributes
        // Width is the screen width in pixels (for example, 1080 on a 1080-pixel-wide display) and
        // height wraps the content, so the sheet spans edge to edge along the bottom.
        params?.width = context.resources.displayMetrics.widthPixels
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.dialog_from_bottom_anim)
        // Writing the attributes back applies the width and height changes made on params.
        window?.attributes = params
    }

    private fun setUpView() {
        binding.run {
            dpTvAlbum.setOnClickListener { _ ->
                StatisticsHelper.event(
                    "click",
                    EventProp.pageName("home"),
                    EventProp.btnName("发布专辑")
                )
                // "moment" is passed to each destination as the referrer.
                EditAlbumActivity.start(context, "moment")
                dismiss()
            }

            dpTvPhoto.setOnClickListener { _ ->
                StatisticsHelper.event(
                    "click",
                    EventProp.pageName("home"),
                    EventProp.btnName("发布图文")
                )
                Router.build("renrirex://editblog").with("refererId", "moment")
                    .navigation(context)
                dismiss()
            }

            dpTvCommodity.setOnClickListener { _ ->
                StatisticsHelper.event(
                    "click",
                    EventProp.pageName("home"),
                    EventProp.btnName("发布商品链接")
                )
                PublishCommodityUrlActivity.start(
                    context,
                    null,
                    "moment"
                )
                dismiss()
            }

            dpIvClose.setOnClickListener {
                dismiss()
            }

            // The ad is shown only when publishAd exists and has a non-empty local image path;
            // otherwise ivAd keeps its inflated visibility. The exposure event fires once per
            // setUpView call, which happens once per onCreate.
            ConfigModel.getInstance().publishAd?.let { ad ->
                if (ad.clientImageLocalPath.isNotNullOrEmpty()) {
                    ivAd.visibility = View.VISIBLE

                    ivAd.setLocalImageFile(ad.clientImageLocalPath)
                    ivAd.setOnClickListener {
                        LKUtil.startUrl(
                            context,
                            ad.url,
                            "publish_tab_ad"
                        )

                        StatisticsHelper.event(
                            "tab_click",
                            EventProp.navigateUrl(ad.url),
                            EventProp.itemId("publish_tab_ad")
                        )
                    }

                    StatisticsHelper.event(
                        "ad_exposure",
                        EventProp.navigateUrl(ad.url),
                        EventProp.adName(ad.title),
                        EventProp.pageName("publish")
                    )
                }
            }

            // The draft entry needs both a login and draftCnt above zero; with draftCnt 3, the
            // label shows the count as (3). If either check fails, tvDraft stays as inflated.
            if (AccountModel.getInstance().isLogin && AccountModel.getInstance().draftCnt > 0) {
                tvDraft.text = "我的草稿(${AccountModel.getInstance().draftCnt})"
                tvDraft.visibility = View.VISIBLE
                tvDraft.setOnClickListener {
                    StatisticsHelper.event(
                        "click",
                        EventProp.btnName("我的草稿"),
                        EventProp.pageName("publish")
                    )
                    DraftListActivity.start(context)
                    dismiss()
                }
            }
        }
    }

    class Builder(private val context: Context) {
        /**
         * Private, so show is the only way to get a dialog from Builder, and it always uses the
         * default tag_dialog theme.
         */
        private fun create(): PublishDialog {
            return PublishDialog(context)
        }

        fun show(): PublishDialog {
            return create().also { it.show() }
        }
    }
}
