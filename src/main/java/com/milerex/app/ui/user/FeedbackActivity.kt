/*
 * Shows a screen for sending feedback or reporting a feed, comment or message, chosen by the type
 * the launching Intent carries. onActivityCreate takes the EditBlogFragment already placed in the
 * layout and sets the title and input hint from that type. The toolbar submit item checks the
 * publishing state and pending photo uploads. It then reads the text from the fragment and awaits
 * MyViewModel.report, which posts the parameters through ApiManager. The view model's isPublishing
 * flag blocks overlapping submits, and the activity finishes only when report returns true.
 */
package com.milerex.app.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.api.HttpResult
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiManager
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.app.ui.publish.fragment.EditBlogFragment
import com.milerex.databinding.ActivityFeedBackBinding
import com.milerex.manager.AccountModel
import com.milerex.manager.GsonManager
import com.milerex.util.logcat
import com.milerex.util.myGetIntExtra
import com.milerex.util.myGetStringExtra
import com.milerex.util.runUI
import com.milerex.util.withIOContext

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class FeedbackActivity : ToolbarActivity() {
    /**
     * Returned by getBaseModel, so the base class works with this same instance.
     */
    val viewModel by viewModels<MyViewModel>()
    val accountModel by lazy {
        AccountModel.getInstance()
    }

    private lateinit var binding: ActivityFeedBackBinding
    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        // The !! throws if the inflated view has no data binding.
        binding = DataBindingUtil.bind(view)!!
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_feed_back
    }

    override fun needLogin(): Boolean {
        return false
    }

    override fun getBaseModel(): BaseModel {
        return viewModel
    }

    private lateinit var mEditBlogFragment: EditBlogFragment


    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)

        // The cast throws if the container is empty or holds another fragment type, so the layout
        // must host an EditBlogFragment here.
        mEditBlogFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as EditBlogFragment
        //反馈
        if (viewModel.type == TYPE_FEEDBACK) {
            title = "意见反馈"
            // Logged-out users get a hint asking for contact details, because the server cannot
            // otherwise reach them.
            mEditBlogFragment.setEtListHint(
                if (accountModel.isLogin()) {
                    NORMAL_HINT_TEXT
                } else {
                    NEW_USER_HINT_TEXT
                }
            )
        } else {
            // Every type other than 0, including 2, 3 and 4, gets the report title.
            title = "举报"
        }
        mEditBlogFragment.hideSearchTopicButton()
        mEditBlogFragment.setTitleVisibility(View.GONE)
    }

    /**
     * Holds the submission type, an id whose meaning depends on that type, the type-4 user and
     * message ids, and the in-flight flag.
     */
    class MyViewModel : BaseModel() {

        //标记是哪种类型, 0:意见反馈, 1:举报
        var type = 0

        //举报的id取决于type
        //type=1 是feedId 0就是没意义
        //type=2 是commentId
        //type=3 是messageId
        var fid = 0

        //type=4 时上报的用户id
        private var feedbackUid: String = ""

        //type=4 时上报的消息id
        private var messageIds: String = ""

        //标志正在发布中
        var isPublishing = false

        override fun init(intent: Intent?) {
            super.init(intent)
            // With a null intent every field keeps its default, so type is 0 (feedback). Otherwise
            // type comes from "type", falling back to "feedbacktype" and then 0; an intent with
            // only feedbacktype=1 becomes a report.
            intent ?: return
            //0表示反馈 1表示举报
            type = intent.myGetIntExtra("type", intent.myGetIntExtra("feedbacktype", 0))
            fid = intent.myGetIntExtra("feedid", 0)
            // A missing extra keeps the current empty string.
            feedbackUid = intent.myGetStringExtra("feedback_uid", feedbackUid)
            messageIds = intent.myGetStringExtra("message_ids", messageIds)

        }

        /**
         * 提交反馈或举报, 返回是否成功
         */
        suspend fun report(
            text: String
        ) = withIOContext {
            // Empty text is rejected before isPublishing is set, so the flag stays false.
            if (text.isEmpty()) {
                ToastManager.showCenterToast("请填写内容")
                return@withIOContext false
            }
            // A call arriving while another is in flight returns false without sending anything.
            if (isPublishing) {
                return@withIOContext false
            }

            isPublishing = true

            val params = HashMap<String, String>()
            // Type 0 sends only type and text; the when below has no else branch, so unknown types
            // send the same two fields.
            params["type"] = type.toString()

            params["text"] = text
            when (type) {
                TYPE_REPORT -> {
                    params["feedid"] = fid.toString()
                }
                TYPE_COMMENT -> {
                    params["commentid"] = fid.toString()
                }
                TYPE_MESSAGE -> {
                    params["messageid"] = fid.toString()
                }
                // Type 4 sends its two string ids and ignores fid.
                TYPE_MULTI_MESSAGE -> {
                    params["feedback_uid"] = feedbackUid
                    params["message_ids"] = messageIds
                }
            }

            val response: Deferred<HttpResult<BaseData>> =
                ApiManager.apiService.reportFeedDirectAsync(params)
            val baseData: BaseData =
                withContext(Dispatchers.IO) {
                    try {
                        // If the result has null data, the same built-in error body is used, and
                        // isRequestSuccess is taken from result.isSuccess().
                        val result = response.await()
                        (result.data ?: GsonManager.instance().fromJson(
                            """
{
    "title":"请求出错了",
    "msg":"哎呀, 请检查网络后重试"
}
                            """.trimIndent()
                            , BaseData::class.java
                        )).apply {
                            isRequestSuccess = result.isSuccess()
                        }
                    } catch (e: Exception) {
                        // Any exception during the request becomes the fallback body with
                        // isRequestSuccess false, so the user sees a toast instead of a crash.
                        logcat(e)
                        GsonManager.instance().fromJson(
                            """
{
    "title":"请求出错了",
    "msg":"哎呀, 请检查网络后重试"
}
                            """.trimIndent()
                            , BaseData::class.java
                        ).apply {
                            isRequestSuccess = false
                        }
                    }
                }
            // Clearing the flag on failure lets the user submit again.
            if (baseData.isRequestFail) {
                ToastManager.showCenterToast("发送失败:${baseData.msg}")
                isPublishing = false
                return@withIOContext false
            }
            isPublishing = false
            return@withIOContext true
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Item id 1001 is matched in onOptionsItemSelected.
        menu.add(
            Menu.NONE,
            1001,
            Menu.NONE,
            "提交"
        ).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            1001 -> {
                //发布点击了
                if (viewModel.isPublishing) {
                    // A tap while a submit is running only falls through to the default handling.
                    return super.onOptionsItemSelected(item)
                }
                // Submitting is refused until the fragment reports every photo uploaded.
                if (!mEditBlogFragment.isAllPhotoUpload()) {
                    ToastManager.showCenterToast("发布失败, 有图片还没有上传~, 请重试上传或删除图片")
                    return false
                }
                // The dialog is dismissed before the result is checked, so it closes on both
                // success and failure.
                runUI {
                    showProgressDialog("发布中")
                    val contentStringImageUrl = mEditBlogFragment.getContentStringImageUrl()

                    val result = viewModel.report(
                        contentStringImageUrl
                    )
                    dismissProgressDialog()
                    if (!result) {
                        return@runUI
                    }

                    ToastManager.showCenterToast("意见反馈成功")
                    //去掉本界面
                    mEditBlogFragment.hideKeyboard()
                    // Gives the keyboard hide 30 ms before the activity finishes.
                    delay(30)
                    finish()
                }
            }
        }
        // Reached right after the coroutine is launched; the menu handler does not wait for the
        // submit.
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Sets only "type" and "feedid", so type-4 extras stay empty when launched this way.
         */
        fun start(context: Context, feedBackType: Int, fid: Int) {
            val starter = Intent(context, FeedbackActivity::class.java).apply {
                putExtra("type", feedBackType)
                putExtra("feedid", fid)
            }
            context.startActivity(starter)
        }

        /**
         * These values are what MyViewModel.type and the "type" request parameter carry.
         */
        const val TYPE_FEEDBACK = 0
        const val TYPE_REPORT = 1
        const val TYPE_COMMENT = 2
        const val TYPE_MESSAGE = 3
        const val TYPE_MULTI_MESSAGE = 4

        const val NEW_USER_HINT_TEXT =
            "留下邮箱，qq等联系方式，能帮我们更好地解决问题～"
        const val NORMAL_HINT_TEXT =
            "说出你碰到的问题吧～"
    }
}
