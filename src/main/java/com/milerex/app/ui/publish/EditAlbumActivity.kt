/*
 * Runs the screen for creating or editing an album post with a title, a description edited in a
 * sliding fragment, a cover image and a topic. The activity reads its views through the binding
 * and hands each load, save or delete to MyViewModel. The view model's suspend methods run in the
 * IO context and return a result that the activity turns into a toast, a finish or a retry dialog.
 * The view model also keeps the album id, draft id and cover chosen so far, so a loaded draft and
 * every later save all update the same record.
 */
package com.milerex.app.ui.publish

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.collection.ArrayMap
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.api.ApiManager
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.app.ui.login.BindPhoneActivity
import com.milerex.app.ui.publish.fragment.EditBlogWithHeaderFragment
import com.milerex.app.ui.publish.widget.ChooseTopicView
import com.milerex.databinding.ActivityEditAlbumBinding
import com.milerex.dialog.LkNormalDialog
import com.milerex.eventbus.EventBus
import com.milerex.manager.AccountModel
import com.milerex.model.Feed
import com.milerex.model.FeedDraft
import com.milerex.model.ImageInfo
import com.milerex.model.Publisher
import com.milerex.model.Topic
import com.milerex.util.LKUtil
import com.milerex.util.myGetIntExtra
import com.milerex.util.myGetStringExtra
import com.milerex.util.runUI
import com.milerex.util.toNotNull
import com.milerex.util.withIOContext
import com.milerex.widget.EditWithDeleteSingleView

class EditAlbumActivity : ToolbarActivity() {

    val viewModel: MyViewModel by viewModels()

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        // Every later view access goes through this lateinit binding, so it has to be assigned
        // before any of that code runs.
        binding = DataBindingUtil.bind(view)!!
    }

    internal var mEditBlogWithHeaderFragment: EditBlogWithHeaderFragment? = null

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        // This gate comes before viewModel.init and initView. Returning here sends a user with no
        // bound phone to the binding screen and leaves nothing set up.
        if (!AccountModel.getInstance().isBindPhone()) {
            BindPhoneActivity.start(this@EditAlbumActivity)
            this@EditAlbumActivity.finish()
            return
        }
        viewModel.init(intent)
        title = getString(R.string.album)
        initView()
        initDataFromDraft()
    }

    /**
     * Only runs when draftId is positive. It fills in the title, description, cover and topic from
     * the loaded draft. A failed load leaves the fields empty, and the progress dialog has already
     * been dismissed by then.
     */
    private fun initDataFromDraft() {
        runUI {
            if (viewModel.draftId <= 0) return@runUI
            showProgressDialog("加载草稿中")
            val draft = viewModel.loadDraft()
            dismissProgressDialog()
            if (draft == null) return@runUI
            draft.album?.let {
                binding.etTitle.setText(it.title)
                binding.etDesc.setText(it.introduction)
                binding.albumCoverIv.setImageUrl(it.cover?.url.toNotNull())
            }
            draft.group?.let {
                // The draft's group becomes a Topic with only a name and mappingGroupId. So
                // createAlbum sends the group id, and topic_id comes from a null topic id.
                val topic = Topic(name = it.name, mappingGroupId = it.id)
                binding.selectTopicView.topic = topic
            }
        }
    }

    internal lateinit var binding: ActivityEditAlbumBinding

    private fun nextClickListener(activity: EditAlbumActivity) = SaveAlbumClickListener(activity)

    private fun albumCoverClickListener(activity: EditAlbumActivity) = ImageAddClickListener(activity)

    /**
     * Once the description editor has slid in, it gets the current description and the keyboard.
     */
    private fun doAfterAnimatorEnd(frag: EditBlogWithHeaderFragment) {
        // Both tasks are delayed by the slide-in length so that they run after the animation. If
        // the fragment has no view yet, neither task is posted.
        frag.view?.postDelayed(InitDescTextTask(this), SLIDE_ANIM_MS)
        frag.view?.postDelayed(ShowKeyboardTask(this), SLIDE_ANIM_MS)
    }

    private fun initView() {
        binding.etTitle.setOnAfterEditChangeListener(object :
            EditWithDeleteSingleView.OnAfterEditChangeListener {
            override fun afterTextChanged(s: String) {
                // Next stays disabled whenever the title is empty. This matches the back-press
                // rule, which exits without prompting when the title is empty.
                binding.btnNext.isEnabled = binding.etTitle.getEditContent().isNotEmpty()
            }
        })
        binding.btnNext.setOnClickListener(nextClickListener(this))
        binding.albumCoverIv.setOnClickListener(albumCoverClickListener(this))
        binding.etDesc.setOnClickListener { showCommodityDescFragment()}
        // 9 is the album kind
        binding.selectTopicView.setKind(Feed.KIND_ALBUM)
        // When the activity was opened for a specific group, that group is preset as the topic and
        // searching is disabled, so the user can't change it.
        if (viewModel.groupId > 0) {
            val topic = Topic(name = viewModel.groupName, mappingGroupId = viewModel.groupId)
            binding.selectTopicView.topic = topic
            binding.selectTopicView.setSearchClickable(false)
        }
    }

    /**
     * Creates the description editor lazily and reuses it afterwards. On the first call, the
     * editor is added over android.R.id.content. After that it is shown again only if it is
     * hidden. Its finish listener always hides it, but copies the text back into etDesc only when
     * the edit was committed.
     */
    private fun showCommodityDescFragment() {
        if (mEditBlogWithHeaderFragment == null) {
            mEditBlogWithHeaderFragment = EditBlogWithHeaderFragment().apply {
                setOnFinishListener { isCommit, content ->
                    hideCommodityDescFragment()
                    if (isCommit) {
                        binding.etDesc.setEmojiText(content)
                    }
                }
            }
        }
        // Right after the lazy creation above, the fragment is never null here. So this test
        // really picks between showing an already added fragment and adding it for the first time.
        if (mEditBlogWithHeaderFragment==null||mEditBlogWithHeaderFragment!!.isAdded){
            mEditBlogWithHeaderFragment?.takeIf {
                it.isHidden
            }?.let {frag->
                supportFragmentManager.run {
                    beginTransaction()
                        .setCustomAnimations(
                            R.anim.fragment_slide_bottom_in,
                            R.anim.fragment_slide_bottom_out
                        )
                        .show(frag)
                        .runOnCommit{
                            doAfterAnimatorEnd(frag)
                        }
                        .commitAllowingStateLoss()
                }
            }
        }else{
            mEditBlogWithHeaderFragment?.let { frag ->
                if (!frag.isAdded){
                    supportFragmentManager.run {
                        beginTransaction()
                            .setCustomAnimations(
                                R.anim.fragment_slide_bottom_in,
                                R.anim.fragment_slide_bottom_out
                            )
                            .add(android.R.id.content, frag)
                            .runOnCommit{
                                doAfterAnimatorEnd(frag)
                            }
                            .commitAllowingStateLoss()
                    }
                }
            }
        }
    }

    /**
     * Hides the editor only if it is visible, so calling it twice doesn't queue a second
     * transaction. The keyboard is hidden once the transaction commits.
     */
    private fun hideCommodityDescFragment() {
        mEditBlogWithHeaderFragment?.takeIf {
            !it.isHidden
        }?.let { frag ->
            supportFragmentManager.run {
                beginTransaction()
                    .setCustomAnimations(
                        R.anim.fragment_slide_bottom_in,
                        R.anim.fragment_slide_bottom_out
                    )
                    .hide(frag)
                    .runOnCommit{
                        binding.etTitle.hideKeyboard()
                    }
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun onActivityBackPressed() {
        // While the description editor is open, Back only closes it and doesn't leave the screen.
        if (mEditBlogWithHeaderFragment != null && !mEditBlogWithHeaderFragment!!.isHidden) {
            hideCommodityDescFragment()
            return
        }
        val title = binding.etTitle.getEditContent()
        val introduction = binding.etDesc.text.toString()
        // An empty title means there is nothing worth keeping, so the screen closes without asking
        // about the draft.
        if (title.isEmpty()) {
            super.onActivityBackPressed()
            return
        }
        val normalDialog = LkNormalDialog(this)
        normalDialog.setText("需要保存到草稿箱吗？")
        normalDialog.setSubmitBtnText("保存草稿")
        normalDialog.setCancelBtnText("删除草稿")
        normalDialog.setOnCommitListener {
            normalDialog.dismiss()
            runUI {
                showProgressDialog("更新草稿箱")
                // Saving the draft goes through createAlbum. Because the view model kept albumId
                // from the draft or an earlier save, a second save updates that album instead of
                // creating a new one.
                val feed = viewModel.createAlbum(title, introduction,
                    binding.selectTopicView.topic
                )
                dismissProgressDialog()
                if (feed) {
                    ToastManager.showToast("保存成功")
                    finish()
                } else {
                    showRetryDialog()
                }
            }
        }

        normalDialog.setOnCancelListener {
            runUI {
                showProgressDialog("删除中...")
                // deleteDraft returns true when no draft id exists, so a screen that was never
                // saved simply finishes.
                val isSuccess = viewModel.deleteDraft()
                dismissProgressDialog()
                if (!isSuccess) showRetryDialog()
                else finish()
            }
            normalDialog.dismiss()
        }
        normalDialog.show()
    }

    /**
     * Offers to retry a failed save with the current field values. Each further failure opens this
     * dialog again, so the user can keep retrying until a save succeeds or they choose to quit.
     * Quitting finishes without saving.
     */
    internal fun showRetryDialog() {
        val title = binding.etTitle.getEditContent()
        val introduction = binding.etDesc.text.toString()
        if (title.isEmpty()) {
            super.onActivityBackPressed()
            return
        }

        val normalDialog = LkNormalDialog(this)
        normalDialog.setText("保存失败, 是否重试？")
        normalDialog.setSubmitBtnText("重试")
        normalDialog.setCancelBtnText("退出")
        normalDialog.setOnCommitListener {
            normalDialog.dismiss()
            runUI {
                showProgressDialog("更新草稿箱")
                val feed = viewModel.createAlbum(title, introduction,
                    binding.selectTopicView.topic
                )
                dismissProgressDialog()
                if (feed) {
                    ToastManager.showToast("保存成功")
                    finish()
                } else {
                    showRetryDialog()
                }
            }
        }

        normalDialog.setOnCancelListener {
            finish()
            normalDialog.dismiss()
        }
        normalDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored. A successful result for REQUEST_CODE_ITEM closes this
        // screen as well.
        if (resultCode != Activity.RESULT_OK) return
        // ChooseTopicView.REQUEST_CODE: a topic was picked
        if (requestCode == ChooseTopicView.REQUEST_CODE) {
            val topic = data?.getParcelableExtra<Topic>("topic")
            binding.selectTopicView.topic = topic
        } else if (requestCode == REQUEST_CODE_ITEM) {
            finish()
        }
    }

    /**
     * Holds the launch arguments and the server state of the album being edited. The ids and cover
     * URL set by loadDraft, createAlbum and updatePhoto feed into the next request. The two busy
     * flags keep a save from starting while another save or a cover upload is still running.
     */
    class MyViewModel : BaseModel() {
        var publisher: Publisher? = null
        private var isUploadingPhoto = false
        var isCreatingFeed = false
        var draftId = 0
        var groupId = 0
        var albumId = 0
        var groupName = ""
        var coverImageInfo: ImageInfo? = null
        private var draftCoverUrl = ""

        override fun init(intent: Intent?) {
            super.init(intent)
            if (intent == null) return
            groupId = intent.myGetIntExtra("gid", 0)
            // draftId is read from the "draftID" extra, which start does not set. When the screen
            // is opened through start, draftId stays 0 and no draft is loaded.
            groupName = intent.myGetStringExtra("groupName", "")
            draftId =
                intent.myGetIntExtra("draftID", 0)
            publisher = intent.getParcelableExtra("publisher")
        }

        /**
         * Returns null for draft id 0 or a failed request. On success, it records the album id and
         * the draft's cover, taking originUrl when present and url otherwise, so a later save can
         * keep that cover.
         */
        suspend fun loadDraft(): FeedDraft? = withIOContext {
           if (draftId == 0) return@withIOContext null
            val api = ApiManager.apiService.getDraftAsync(draftId)
            val draft = ApiManager.request(api)
            if (draft.isRequestFail()) return@withIOContext null
            albumId = draft.album?.id.toNotNull()
            draftCoverUrl = draft.album?.cover?.let { it.originUrl ?: it.url }.toNotNull()
            return@withIOContext draft
        }

        /**
         * Returns false without a request while another save is running or a cover is still
         * uploading. Callers treat false as failure and show the retry dialog.
         */
        suspend fun createAlbum(title: String?, text: String?, topic: Topic?): Boolean = withIOContext {
            if (isCreatingFeed) return@withIOContext false
            if (isUploadingPhoto){
                ToastManager.showCenterToast("正在上传图片, 请稍后")
                return@withIOContext false
            }
            isCreatingFeed = true
            val params = ArrayMap<String, String?>()
            params["kind"] = Feed.KIND_ALBUM.toString()
            params["title"] = title
            params["text"] = text
            // A newly uploaded cover wins over the draft's cover. For example, after loading a
            // draft whose cover originUrl is "a" and uploading nothing, the cover param is "a".
            params["cover"] = (coverImageInfo?.originUrl ?: draftCoverUrl).toNotNull()
            params["group_id"] = topic?.mappingGroupId.toNotNull().toString()
            params["topic_id"] = topic?.id.toNotNull().toString()

            // album_id is sent only once an album exists, from a loaded draft or an earlier save.
            // Without it, each save would create a new album.
            if (albumId > 0) {
                params["album_id"] = albumId.toString()
            }

            @Suppress("UNCHECKED_CAST")
            val async = ApiManager.apiService.createAndUpdateAlbumAsync(params as MutableMap<String, String>)
            val resp = ApiManager.request(async)

            // The flag is cleared before checking the result, so a failed request still allows a
            // retry.
            isCreatingFeed = false
            if (resp.isRequestFail()) {
                ToastManager.showToast("保存失败:" + resp.msg)
                return@withIOContext false
            }
            albumId = resp.id
            // The ids from the response are kept, so the next save updates this album and
            // deleteDraft targets this draft.
            draftId = resp.draftId.toInt()
            return@withIOContext true
        }

        /**
         * Returns true without a request when no draft exists. After a successful delete, it posts
         * a FeedDraft carrying only the id on the "delete_draft" channel, so other screens
         * observing that channel can drop it.
         */
        suspend fun deleteDraft(): Boolean = withIOContext {
            if (draftId <= 0) return@withIOContext true
            val api = ApiManager.apiService.deleteDraftAsync(draftId)
            val resp = ApiManager.request(api)
            if (resp.isRequestFail()) {
                ToastManager.showToast("删除失败, 已经存放至草稿箱~")
                return@withIOContext false
            }
            val data = FeedDraft().apply { id = draftId }
            EventBus.get<FeedDraft>("delete_draft").postValue(data)
            return@withIOContext true
        }

        /**
         * Returns false for a null Uri or an empty path, and in those cases it doesn't touch the
         * upload flag. While the upload is in progress, isUploadingPhoto blocks createAlbum. A
         * successful upload stores the result as coverImageInfo, which then takes precedence over
         * the draft cover in createAlbum.
         */
        suspend fun updatePhoto(imageUri: Uri?): Boolean = withIOContext {
            imageUri ?: return@withIOContext false
            if (TextUtils.isEmpty(imageUri.path)) return@withIOContext false
            isUploadingPhoto = true
            val firstPicture = LKUtil.getFileBody(imageUri.path)
            val body = ApiManager.uploadPicture(firstPicture!!)
            if (body.isRequestFail()) {
                // The flag is cleared on the failure path too. Otherwise every later save would be
                // refused as still uploading.
                isUploadingPhoto = false
                ToastManager.showCenterToast("上传图片失败:${body.msg}")
                return@withIOContext false
            }
            isUploadingPhoto = false
            coverImageInfo = body
            return@withIOContext true
        }
    }


    companion object {
        const val REQUEST_CODE_ITEM = 2

        /** The length of the fragment_slide_bottom_in animation. */
        private const val SLIDE_ANIM_MS = 300L

        /**
         * Puts the referer id, group id, group name and publisher into the intent that
         * MyViewModel.init reads. A groupId above 0 locks the topic to that group.
         */
        fun start(
            context: Context,
            refererId: String = "",
            groupId: Int = 0,
            groupName: String = "",
            publisher: Publisher? = null
        ) {
            val intent = Intent(context, EditAlbumActivity::class.java).apply {
                putExtra("refererId", refererId)
                putExtra("gid", groupId)
                putExtra("groupName", groupName)
                putExtra("publisher", publisher)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_edit_album
    }
}
