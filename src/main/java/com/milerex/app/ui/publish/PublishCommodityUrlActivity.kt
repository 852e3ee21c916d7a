/*
 * Collects a product link, cleans it and hands it to the commodity publish screen, which is opened
 * for a result. Entry first requires a bound phone; otherwise the user is sent to phone binding
 * and this screen closes. Launch extras are read in two places: group and album values through
 * MyViewModel, and the publisher in parceData, which may instead redirect to a config page. When
 * the publish screen reports success, this screen forwards RESULT_OK and closes itself.
 */
package com.milerex.app.ui.publish

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.login.BindPhoneActivity
import com.milerex.databinding.ActivityPublishCommodityUrlBinding
import com.milerex.manager.AccountModel
import com.milerex.model.Publisher
import com.milerex.util.LKIntentFactory
import com.milerex.util.LKUtil
import com.milerex.util.myGetIntExtra
import com.milerex.util.myGetStringExtra
import com.milerex.widget.EditWithDeleteView
import com.milerex.widget.richtext.RichSpanWrapper
import com.milerex.widget.richtext.RichSpannableString
import com.milerex.widget.richtext.span.LkClickableSpan

class PublishCommodityUrlActivity : ToolbarActivity() {
    private lateinit var binding: ActivityPublishCommodityUrlBinding
    private var mPageState: Int = Publisher.STATE_UNKNOWN
    private var mPublisher: Publisher? = null
    val viewModel by viewModels<MyViewModel>()

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        if (!AccountModel.instance.isBindPhone()) {
            BindPhoneActivity.start(this)
            finish()
            return
        }
        // View setup runs before parceData, so the screen is built even when parceData then
        // redirects to the config page and finishes.
        viewModel.init(intent)
        initView()
        parceData()
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_publish_commodity_url
    }

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        // binding is lateinit; initView reads it, so this assignment must have happened before
        // onActivityCreate calls initView.
        binding = DataBindingUtil.bind(view)!!
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // REQUEST_CODE marks the launch made in handleWithUrl; any other result, or a cancel,
        // leaves this screen open for another link.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {

        private const val REQUEST_CODE = 1001

        fun start(
            context: Context, publisher: Publisher? = null,
            refererId: String = "",
            groupId: Int = 0,
            groupName: String = ""
        ) {
            val intent = Intent(context, PublishCommodityUrlActivity::class.java)
            if (publisher != null) {
                intent.putExtra("publisher", publisher)
            }
            intent.putExtra("refererId", refererId)
            intent.putExtra("gid", groupId)
            intent.putExtra("groupName", groupName)

            context.startActivity(intent)
        }
    }

    private fun parceData() {
        mPublisher = intent.getParcelableExtra("publisher")
        // A publisher with TYPE_CONFIG_FINAL maps to STATE_PUBLISH_FIRST_STEP and any other
        // non-redirected one to STATE_PUBLISH_FINAL_STEP; no publisher, or a redirect, ends in
        // STATE_CIRCLE_PUBLISH.
        if (mPublisher != null && !gotoConfigPageIfNeed(mPublisher)) {
            mPageState = if (mPublisher?.configType == Publisher.TYPE_CONFIG_FINAL) {
                Publisher.STATE_PUBLISH_FIRST_STEP
            } else {
                Publisher.STATE_PUBLISH_FINAL_STEP
            }
            return
        }
        mPageState = Publisher.STATE_CIRCLE_PUBLISH
    }

    private fun gotoConfigPageIfNeed(publisher: Publisher?): Boolean {
        // Redirects only for a first-stage config whose attribute check has not passed, handing
        // the same publisher to the config page and closing this screen; true tells parceData to
        // skip the step states.
        if (publisher != null && publisher.configType == Publisher.TYPE_CONFIG_FIRST && !publisher.attrCheckPassed) {
            val uri = Uri.parse("renrirex://publishconfig")
            val intent = LKIntentFactory.genetatorLKIntent(uri)
            intent.putExtra("publisher", publisher)
            startActivity(intent)
            finish()
            return true
        }

        return false
    }

    private fun initView() {
        binding.indexOfAlbum = viewModel.index
        // Any positive album id switches the layout into album mode; the default 0 does not.
        binding.isAlbum = viewModel.albumId > 0
        binding.urlEditText.setTextHint("请在此处粘贴链接")
        binding.urlEditText.setOnAfterEditChangeListener(object : EditWithDeleteView.OnAfterEditChangeListener {
            // The next button is enabled only while the field holds at least one character.
            override fun afterTextChanged(s: String) {
                (findViewById<Button>(R.id.nextstep)).isEnabled = (s != null && s.isNotEmpty())
            }
        })
        binding.nextstep.setOnClickListener {
            // The cleaned link is written back into the field so the user sees exactly what will
            // be sent; an empty result shows a toast and sends nothing.
            val url = FeedUtil.getRightUrl(binding.urlEditText.getEditContent())
            binding.urlEditText.setText(url)
            if (TextUtils.isEmpty(url)) {
                Toast.makeText(this, "链接不能为空～", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            binding.urlEditText.hideKeyboard()
            handleWithUrl(url)
        }
        var string = RichSpannableString("例：在淘宝APP的商品页面点击“分享”按钮，然后点击“复制”，在返回路口APP就可以粘贴了。\n你还可以：\n直接" +
                "去我的淘宝" +
                "找到想要分享的商品，进入商品详情页以后点击底部的分享按钮发布到路口。")
        // The colour span and the click span share the range 56 to 60, so the highlighted text is
        // the tappable text; both must move if the sentence changes.
        var colorSpanWrapper = RichSpanWrapper(ForegroundColorSpan(Color.parseColor("#649EE9")), 56, 60)
        var lkClickSpan = object : LkClickableSpan() {
            override fun onClick(widget: View) {
                LKUtil.jumpToTbHomePage(this@PublishCommodityUrlActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Turning off the underline leaves the link marked by the colour span alone.
                ds.isUnderlineText = false
            }
        }
        var clickWraper = RichSpanWrapper(lkClickSpan, 56, 60)
        string.setSpan(colorSpanWrapper)
        string.setSpan(clickWraper)
        binding.tvDesc.setRichText(string)
    }

    private fun handleWithUrl(url: String) {
        PublishCommodityActivity.startForResult(
            this, mPublisher, mRefererId,
            viewModel.groupId, viewModel.groupName, url, viewModel.albumId, REQUEST_CODE
        )
    }

    class MyViewModel : BaseModel() {
        var albumId: Int = 0
        var index = 1
        var groupId: Int = 0
        var groupName: String = ""
        /**
         * A null intent or a missing extra keeps the defaults: album 0, index 1, group 0 and an
         * empty group name.
         */
        override fun init(intent: Intent?) {
            super.init(intent)
            intent?.run {
                albumId = myGetIntExtra("albumID", 0)
                index = myGetIntExtra("index", 1)
                groupId = myGetIntExtra("gid", 0);
                groupName = myGetStringExtra("groupName", "")
            }
        }
    }
}
