/*
 * Hosts an EditBlogFragment for writing a blog post, which is either new, loaded from a draft, or
 * an existing feed being edited. onActivityCreate first redirects accounts without a bound phone,
 * then configures the fragment from viewModel.publisher, starts autosaving and loads any draft or
 * feed. The publish menu item runs createFeed or updateFeed in a coroutine, guarded by
 * viewModel.isPublishing. A weakly referenced Handler saves drafts 5 s after start and every 20 s
 * after that until onDestroy clears it. Back presses delete the draft silently, ask whether to
 * save, or just leave, depending on what has been entered.
 */
package com.milerex.app.ui.publish.blog

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.milerex.R
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.app.ui.login.BindPhoneActivity
import com.milerex.app.ui.publish.fragment.EditBlogFragment
import com.milerex.databinding.ActivityEditBlogBinding
import com.milerex.dialog.LkNormalDialog
import com.milerex.eventbus.EventBus
import com.milerex.manager.AccountModel
import com.milerex.model.Blog
import com.milerex.model.FeedDraft
import com.milerex.util.LKUtil
import com.milerex.util.isNotNullOrEmpty
import com.milerex.util.runIO
import com.milerex.util.runUI
import com.milerex.util.withMainContext
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay

class EditBlogActivity : ToolbarActivity() {

    private lateinit var binding: ActivityEditBlogBinding
    /**
     * Assigned in onActivityCreate from R.id.fragment_container; every later method reads or
     * writes the editor content through it.
     */
    private lateinit var mEditBlogFragment: EditBlogFragment

    val accountModel by lazy {
        AccountModel.instance
    }

    val viewModel: EditBlogViewModel by viewModels()

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        // The !! throws if the inflated view is not a data-binding layout.
        binding = DataBindingUtil.bind(view)!!
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The id 1001 is the value onOptionsItemSelected matches to start publishing.
        menu.add(0,1001,0,"发布").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == 1001) {
            // A second tap while a publish is in flight is ignored; the flag is reset only on
            // failure paths, because success finishes the activity.
            if (viewModel.isPublishing) {
                return super.onOptionsItemSelected(item)
            }
            viewModel.isPublishing = true
            // Publishing needs every photo uploaded; the flag is cleared so the user can retry
            // after fixing the photos.
            if (!mEditBlogFragment.isAllPhotoUpload()) {
                viewModel.isPublishing = false
                ToastManager.showCenterToast("发布失败, 有图片还没有上传~, 请重试上传或删除图片")
                return false
            }
            // Title and text are captured before the coroutine starts, so the request sends the
            // content as it was when the button was tapped.
            val title = mEditBlogFragment.getTitle()
            val text = mEditBlogFragment.getContentString()
            runUI {
                showProgressDialog("发布中")
                val isSuccess: Boolean
                // An existing feed is updated in place, while a new post is created with the topic
                // chosen in the fragment.
                if (viewModel.isFromFeed) { // edit feed
                    isSuccess = viewModel.updateFeed(
                        title,
                        text
                    )
                } else {
                    isSuccess = viewModel.createFeed(
                        title, text, mEditBlogFragment.getTopic()
                    )
                }
                // On failure the dialog is closed and the editor stays open; any error message is
                // left to the view model.
                if (!isSuccess) {
                    viewModel.isPublishing = false
                    dismissProgressDialog()
                    return@runUI
                }
                dismissProgressDialog()
                mEditBlogFragment.hideKeyboard()
                delay(30L)
                myFinish()
            }
        }
        // Reached for item 1001 as well, right after the publish coroutine is launched.
        return super.onOptionsItemSelected(item)
    }

    private fun initPublisher() {
        val publisher = viewModel.publisher
        // A null publisher leaves the fragment with its default title, hints and behaviour.
        if (publisher != null) {
            // Hiding the title takes precedence, so titleTip is ignored in that case.
            if (publisher.isHideTitle) {
                mEditBlogFragment.setTitleVisibility(View.GONE)
            } else {
                val titleTip = publisher.titleTip
                if (titleTip != null) {
                    mEditBlogFragment.setTitleHint(titleTip)
                }
            }
            val textTip = publisher.textTip
            // Unlike titleTip, an empty textTip is skipped as well as a null one.
            if (textTip != null && textTip.isNotEmpty()) {
                mEditBlogFragment.setEtListHint(textTip)
            }
            if (publisher.needPhoto) {
                // photoFirst only opens the picker when needPhoto is also set.
                if (publisher.photoFirst) {
                    runUI {
                        mEditBlogFragment.openImagePickPage()
                    }
                }
            }
            if (publisher.name.isNotNullOrEmpty()) {
                setTitle(publisher.name)
            }
            if (publisher.needTitle) {
                // The 200 ms pause comes before focusing the title and showing the keyboard.
                runUI {
                    delay(200L)
                    mEditBlogFragment.showKeyboardInTitle()
                }
            }
        }
    }

    override fun getBaseModel(): BaseModel = viewModel

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        // The early return stops before mEditBlogFragment is assigned, so nothing below runs for
        // an account without a bound phone.
        if (!AccountModel.instance.isBindPhone()) {
            BindPhoneActivity.start(this)
            finish()
            return
        }
        mEditBlogFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as EditBlogFragment
        initPublisher()
        dealDraft()
        loadFeed()
        if (viewModel.groupName.isNotNullOrEmpty()) {
            mEditBlogFragment.setSearchTopicsView(true, viewModel.groupName)
        }
        // A positive groupId means the group is fixed, so the topic picker is made unclickable.
        if (viewModel.groupId > 0) {
            mEditBlogFragment.setSearchTopicsViewClickable(false)
        }
    }

    /**
     * Created along with the activity, on the thread that constructs it; it keeps the activity
     * only through a WeakReference.
     */
    private val mHandler = MyHandler(this)

    private fun dealDraft() {
        // The first autosave happens 5 s after creation; MyHandler then schedules each later one.
        mHandler.sendEmptyMessageDelayed(MyHandler.SAVE_DRAFT, 5000L)
        viewModel.savedFeedDraft.observe(this, Observer {
            // Only a stored draft with a positive id shows the timestamped "saved" label, which
            // hides again after 6 s.
            if (null != it && it.id > 0) {
                runUI {
                    binding.subTitle.visibility = View.VISIBLE
                    binding.subTitle.text = "${LKUtil.getTimeHHmmss()} 已自动保存草稿"
                    delay(6000L)
                    binding.subTitle.visibility = View.GONE
                }
            }
        })
        if (viewModel.isFromDraft) {
            showProgressDialog("加载草稿中")
            // The callback closes the loading dialog and fills the editor from the loaded draft.
            viewModel.loadDraft { draft ->
                dismissProgressDialog()
                mEditBlogFragment.initViewFromDraft(draft)
            }
        }
    }

    private fun loadFeed() {
        if (!viewModel.isFromFeed) return
        showProgressDialog("加载中")
        runUI {
            val feed = viewModel.loadFeed()
            // A null feed only closes the dialog and leaves the editor empty.
            if (null != feed) {
                dismissProgressDialog()
                mEditBlogFragment.initViewFromFeed(feed)
            } else {
                dismissProgressDialog()
            }
        }
    }

    class MyHandler(activity: EditBlogActivity) : Handler() {
        companion object {
            const val SAVE_DRAFT = 1
        }

        private val weakRef = WeakReference<EditBlogActivity>(activity)

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SAVE_DRAFT -> {
                    // If the activity has been collected, no next save is scheduled and the loop
                    // ends. For example, a save at 5 s leads to more at 25 s, 45 s and so on.
                    weakRef.get()?.let {
                        it.saveDraft()
                        sendEmptyMessageDelayed(SAVE_DRAFT, 20000L)
                    }

                }
            }
        }

        /**
         * Removes any pending save and drops the activity reference; onDestroy calls this.
         */
        fun clearRef() {
            removeMessages(SAVE_DRAFT)
            weakRef.clear()
        }
    }

    fun saveDraft() {
        // An autosave is skipped while a photo is still uploading, and the next 20 s tick tries
        // again.
        if (!mEditBlogFragment.isAllPhotoUpload()) return
        val title = mEditBlogFragment.getTitle()
        val text = mEditBlogFragment.getContentString()
        val blog = Blog().apply {
            this.title = title
            this.text = text
        }
        val feedDraft = FeedDraft(
            blog = blog
        )
        runIO {
            viewModel.saveDraft(feedDraft, mEditBlogFragment.getTopic())
        }
    }

    override fun onBackPressed() {
        val savedFeedDraft = viewModel.savedFeedDraft.value
        val title = mEditBlogFragment.getTitle()
        val text = mEditBlogFragment.getContentString()
        // Prompting is needed when a draft has already been saved or the title or text is not
        // empty.
        if ((null != savedFeedDraft && savedFeedDraft.id > 0) || title.isNotEmpty() || text.isNotEmpty()) {
            // A saved draft whose content has since been cleared is deleted in the background, and
            // the activity exits without asking.
            if (title.isEmpty() && text.isEmpty()) {
                runIO {
                    viewModel.deleteDraft()
                }
                super.onBackPressed()
                return
            }
            // Edits to an existing feed ask whether to keep the changes, and new posts ask about
            // saving to drafts.
            val content =
                if (viewModel.isFromFeed) {
                    "是否保存修改"
                } else {
                    "需要保存到草稿箱吗？"
                }
            val dialog = LkNormalDialog(this)
            dialog.setText(content)
            // When opened from a draft, the buttons read as delete draft and save draft.
            dialog.setCancelBtnText(if (viewModel.isFromDraft) "删除草稿" else "不保存")
            dialog.setSubmitBtnText(if (viewModel.isFromDraft) "保存草稿" else "保存")
            dialog.setOnCommitListener {
                runUI {
                    saveOrUpdateDraft(title, text)
                }
            }
            // Declining deletes the draft in the background and closes the editor at once.
            dialog.setOnCancelListener {
                runIO {
                    viewModel.deleteDraft(true)
                }
                myFinish()
            }
            dialog.show()
        } else {
            super.onBackPressed()
        }
    }

    fun myFinish() {
        mEditBlogFragment.hideKeyboard()
        finish()
    }

    /**
     * Runs on the main context. Feed edits go through updateFeed, and other content is saved as a
     * draft with the current topic. After a successful draft save, the stored draft is posted on
     * the "update_draft" EventBus channel before finishing. Any failure opens showRetryDialog,
     * which can call this method again.
     */
    suspend fun saveOrUpdateDraft(title: String, text: String) {
        withMainContext {
            if (viewModel.isFromFeed) {
                if (viewModel.updateFeed(title, text)) {
                    myFinish()
                } else {
                    showRetryDialog(title, text)
                }
            } else {
                if (!viewModel.saveDraft(title, text, mEditBlogFragment.getTopic(), true)) {
                    showRetryDialog(title, text)
                } else {
                    delay(10L)
                    val feedDraft = viewModel.savedFeedDraft.value
                    if (null != feedDraft) {
                        EventBus.get<FeedDraft>("update_draft")
                            .postValue(feedDraft)
                    }
                    myFinish()
                }
            }
        }
    }

    /**
     * Retry repeats saveOrUpdateDraft with the same captured title and text, while exit deletes
     * the draft and closes the editor.
     */
    private fun showRetryDialog(title: String, text: String) {
        val dialog = LkNormalDialog(this)
        dialog.setText("失败, 是否重试?")
        dialog.setSubmitBtnText("重试")
        dialog.setCancelBtnText("退出")
        dialog.setOnCommitListener {
            runUI {
                saveOrUpdateDraft(
                    title,
                    text
                )
            }
        }
        dialog.setOnCancelListener {
            runIO {
                viewModel.deleteDraft(true)
            }
            myFinish()
        }
        dialog.show()
    }

    override fun onDestroy() {
        // Cleared before super so that no pending SAVE_DRAFT message reaches the activity after it
        // is destroyed.
        mHandler.clearRef()
        super.onDestroy()
    }

    override fun getLayoutResource(): Int = R.layout.activity_edit_blog
}
