/*
 * Coordinates the blog editor: it reads the launch intent, fills the view and adapter from a
 * draft, and sends the text to the server. getData picks one of three modes: reopen a draft, edit
 * an existing feed, or start a new draft. Publishing and updating are allowed only once the
 * adapter reports that every image has been uploaded. Every network Disposable is handed to the
 * view. One auto-save handler lives in the companion object and is shared by all presenters, and
 * start() must run to attach this presenter's callback to it.
 */
package com.milerex.app.ui.publish.blog

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiFactory
import com.milerex.app.component.utils.ArrayUtils
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.draft.DraftCacheHelper
import com.milerex.app.ui.publish.adapter.RichBlogAdapter
import com.milerex.app.ui.publish.tool.DraftAutoSaveHandler
import com.milerex.lib.base.LibApplication
import com.milerex.model.Content
import com.milerex.model.Feed
import com.milerex.model.FeedDraft
import com.milerex.model.PhotoUploadInfo
import com.milerex.model.PostFeed
import com.milerex.model.Publisher
import io.reactivex.functions.Consumer
import java.io.File
import java.util.Arrays

class PublishBlogPresenter(private val mView: PublishBlogConstruct.View) : PublishBlogConstruct.Presenter {
    /**
     * Built in init with this presenter, so the model exists before any view callback can reach
     * it.
     */
    private val mModel: PublishBlogConstruct.Model
    /**
     * Set to TYPE_UPDATE only when the screen is opened from an existing feed.
     */
    private var mType: Int = 0
    /**
     * Id of the feed sent to updateBlog; it is 0 when the intent carries no "feedId".
     */
    private var mFeedId: Int = 0
    private val mAdapter: RichBlogAdapter
    /**
     * Used only as the "group_name" field of the publish statistics event.
     */
    private var mGroupName = ""

    companion object {
        /**
         * Because this lives in the companion object, every presenter instance shares one handler,
         * and the presenter whose start() ran last owns the callback.
         */
        private val mDraftAutoSaveHandler = DraftAutoSaveHandler()
        private const val TYPE_CREATE = 1
        private const val TYPE_UPDATE = 2
        private const val CUR_PAGE_BLOG = "publish_rich_blog"
        private const val CUR_PAGE_UPDATE = "publish_update"
        private const val MAXPHOTOPICKNUM = 9
    }

    private val saveCallback = object :DraftAutoSaveHandler.Callback{
        override fun hideSubtitle() {
            mView.setSubTitle(View.GONE)
        }
        // Saves only while the handler is started and the editor has input, then shows the
        // subtitle.
        override fun autoSave() {
            if (mDraftAutoSaveHandler.isStarted && !mView.inputEmpty()) {
                saveDraft(false)
                mView.setSubTitle(View.VISIBLE)
            }

            // Runs on every tick, even one that saved nothing, so the save loop keeps cycling
            // until stop() is called.
            mDraftAutoSaveHandler.nextCircle()
        }

    }

    init {

        // The model and adapter are created before the view is told about them, so setAdapter
        // receives a ready adapter.
        mModel = PublishModel(this)
        mAdapter = RichBlogAdapter()
        mView.setPresenter(this)
        mView.setAdapter(mAdapter)
    }

    override fun start() {
        mDraftAutoSaveHandler.setCallback(saveCallback)
    }


    /**
     * The extras choose the mode, and "fromDraft" with a draft wins even when "fromFeed" is also
     * true. An intent with neither flag makes a fresh draft.
     */
    override fun getData(intent: Intent?) {
        if (intent == null) return
        val publisher = intent.getParcelableExtra<Publisher>("publisher")
        val draft = intent.getParcelableExtra<FeedDraft>("draft")

        val groupId = intent.getIntExtra("groupId", 0)
        val fromDraft = intent.getBooleanExtra("fromDraft", false)
        val fromFeed = intent.getBooleanExtra("fromFeed", false)
        //groupname，用于统计
        mGroupName = intent.getStringExtra("group_name") ?: ""
        var title = ""
        mView.setPublisher(publisher)

        if (fromDraft && draft != null) {
            //draft of feed
            mModel.setDraft(draft)
            // A server draft is loaded asynchronously and the method returns at once. In that case
            // groupId, setDraft and the page title are not applied here.
            if (!draft.isLocal){
                mView.addViewSubscription( mModel.getDraftFromNetwork(draft.id))
                return
            }
            title = "发布图文"
        } else if (fromFeed) {
            //is update operation
            mType = TYPE_UPDATE
            // getParcelableArrayExtra yields Parcelable elements, so Arrays.copyOf with
            // Array<Content>::class.java retypes them to Content.
            val contents = intent.getParcelableArrayExtra("contents")
            val publishTitle = intent.getStringExtra("title")
            mFeedId = intent.getIntExtra("feedId", 0)
            mModel.createDraft(Arrays.copyOf(contents, contents.size, Array<Content>::class.java), publishTitle)
            title = "编辑图文"
        } else {
            //create blog

            mModel.createDraft()
            title = "发布图文"
        }
        // Overwrites the draft's groupId with the intent value, which is 0 when absent, even for a
        // draft that already had a group.
        mModel.getDraft()?.groupId = groupId
        setDraft(mModel.getDraft())
        mView.setPageTitle(title)
    }

    /**
     * Replaces the adapter content only when the list is non-empty. The title falls back to
     * blog.title when the draft's own title is empty. If both are empty, the view's current title
     * stays.
     */
    override fun setDraft(feedDraft: FeedDraft?) {
        if (feedDraft?.contentList != null) {
            feedDraft.contentList?.let {
                if (it.size != 0) {
                    mAdapter?.setContentList(it)
                }
            }
        }
        val title = if (TextUtils.isEmpty(feedDraft?.title) && feedDraft?.blog != null) {
            feedDraft.blog?.title
        } else {
            feedDraft?.title
        }
        if (!TextUtils.isEmpty(title)) {
            mView.setBlogTitle(title?:"")
        }


    }

    /**
     * The local save comes first, so the text is kept even when uploadDraft stops early for
     * unfinished images.
     */
    override fun saveDraft(isFinish:Boolean) {
        mModel.saveLocalDraft(mView.getBlogTitle(),mView.getBlogText(),mView.getContents())
        uploadDraft(isFinish)
    }

    /**
     * Each Uri's string form is treated as a file path and rewrapped with Uri.fromFile. Each item
     * gets the flag false before it is handed to the adapter.
     */
    override fun insertImage(vararg items: Uri) {
        if (ArrayUtils.isEmpty(items)) return
        val copyArray = ArrayUtils.copyOfRange(items, 0, items.size, Array<PhotoUploadInfo>::class.java,
                ArrayUtils.CopyArrayConvert<Uri, PhotoUploadInfo> { obj -> PhotoUploadInfo(Uri.fromFile(File(obj.toString())), false) })
        mAdapter?.insertImage(copyArray)
    }

    override fun onAtClick() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://atuser"))
        // The current account id goes with the intent so the picked screen knows who is choosing
        // users.
        intent.putExtra("userID", LibApplication.instance().accountService().id())
        mView.startAtActivity(intent)
    }

    /**
     * Sends the blog as a form map. draft_id is added only for a server draft with a non-zero id.
     * group_id prefers draft.groupId and falls back to draft.group.id, so groupId 0 with a group
     * id of 5 sends "5".
     */
    private fun uploadFeedRequest(title: String, blogText: String) {
        val draft = mModel.getDraft()

        val queryMap = HashMap<String, String>()
        queryMap.put("title", title)
        queryMap.put("text", blogText)
        queryMap.put("kind", Feed.KIND_BLOG.toString())
        draft?.let {
            if (!draft.isLocal && draft.id != 0) {
                queryMap.put("draft_id", draft.id.toString())
            }
            if (draft.groupId != 0 || draft.group != null) {
                val groupId = if (draft.groupId != 0) {
                    draft.groupId
                } else {
                    draft.group?.id
                }
                queryMap.put("group_id", groupId.toString())
            }
        }
        mView.addViewSubscription(ApiFactory.instance().uploadFeeds(queryMap).subscribe(object :Consumer<PostFeed?>{
            override fun accept(feed: PostFeed?) {
                // The server message is only toasted for feedStatus 1, and the success steps below
                // run whatever the status is.
                if (feed?.feedStatus == 1 && !feed.msg.isNullOrEmpty()) {
                    ToastManager.showCenterToast(feed.msg)
                }
                mView.dismissPublishProgressDialog()

                LibApplication.instance().statisticsService().event("feed_release", Pair("feed_id", feed?.feed?.id.toString()),
                        Pair("item_type", "图文"), Pair("item_title", title), Pair("group_id", mModel.getDraft()?.groupId.toString())
                        , Pair("group_name", mGroupName), Pair("referer_id",mView.getRefererId()))
                // Other screens are told through a local broadcast, and the extra may be null when
                // the response has no feed.
                val intent = Intent("com.renrirex.action.FEED_CHANGE")
                intent.putExtra("feed", feed?.feed as Parcelable?)
                LibApplication.instance().sendLocalBroadcast(intent)
                // The draft is deleted only after a successful response, so a failed publish keeps
                // it.
                mModel.deleteDraft()

                mView.publishBlogSuccess()
            }
        },object :Consumer<Throwable>{
            override fun accept(e: Throwable?) {
                mView.dismissPublishProgressDialog()
                // On failure the current editor text is saved locally again, so nothing typed
                // since the last auto-save is lost.
                mModel.saveLocalDraft(mView.getBlogTitle(),mView.getBlogText(),mView.getContents())
                mView.publishBlogFailed(e?.message.toString())
            }
        }))
    }

    /**
     * Sends only the title and text for mFeedId. Success broadcasts a feed change without a
     * payload. Draft cleanup then dismisses the dialog and finishes the screen.
     */
    private fun updateBlog(title: String, blogText: String) {

        val queryMap = HashMap<String, String>()
        queryMap.put("title", title)
        queryMap.put("text", blogText)

        mView.addViewSubscription(ApiFactory.instance().updateBlog(mFeedId, queryMap).subscribe(object : Consumer<Feed?> {
            override fun accept(feed: Feed?) {
                val intent = Intent("com.renrirex.action.FEED_CHANGE")
                LibApplication.instance().sendLocalBroadcast(intent)
                deleteDraftWhenUpdateBlog(false)
            }
        }, object :Consumer<Throwable>{
            override fun accept(e: Throwable?) {
                mView.dismissPublishProgressDialog()
                ToastManager.showToast(e?.message.toString())

            }
        }))
    }

    /**
     * When any image is still not uploaded, the draft is cached locally instead of being sent, and
     * the screen closes only if isFinish is true. Nothing happens when the model has no draft.
     */
    private fun uploadDraft(isFinish:Boolean){
        val draft = mModel.getDraft()
        if (draft != null) {
        if (mAdapter != null && !mAdapter.isAllUploaded) {
                //图片未全部上传，草稿存在本地
            ToastManager.showToast("图片未上传完成，草稿存在本地")
            DraftCacheHelper.addDraft(draft)
            if (isFinish){
                mView.finishActivity()
            }
            return
        }
            mModel.uploadDraft(isFinish)?.let { mView.addViewSubscription(it) }

        }
    }

    /**
     * showToast false means the call follows a successful update, so it dismisses the progress
     * dialog and shows the edit-success toast. true means the user asked to delete. Three paths
     * lead out: no draft, a local cached draft, or a server draft removed through the API. Every
     * path finishes the activity.
     */
    private fun deleteDraftWhenUpdateBlog(showToast:Boolean){
        val draft = mModel.getDraft()
        if (draft == null) {
            if (!showToast){
                mView.dismissPublishProgressDialog()
                ToastManager.showToast("编辑图文成功")
            }
            mView.finishActivity()
            return
        }

        // if draft is local, delete local cache draft
        if (draft.isLocal) {
            DraftCacheHelper.deleteDraftFeed(draft.id)
            if (!showToast){
                mView.dismissPublishProgressDialog()
                ToastManager.showToast("编辑图文成功")
            }
            mView.finishActivity()
            return
        }

        // if draft is network, delete.
        mView.addViewSubscription(ApiFactory.instance().deleteDraft(draft.id).subscribe(object:Consumer<BaseData>{
            override fun accept(baseData: BaseData?) {
                if (!showToast){
                    mView.dismissPublishProgressDialog()
                    ToastManager.showToast("编辑图文成功")
                }else{
                    ToastManager.showToast("删除草稿成功")
                }
                mView.finishActivity()
            }
        },object:Consumer<Throwable>{
            // Even a failed server delete finishes the screen. In the update case the edit is
            // still reported as successful, because the feed itself was already updated.
            override fun accept(e: Throwable?) {
                if (!showToast){
                    mView.dismissPublishProgressDialog()
                    ToastManager.showToast("编辑图文成功")
                }else{
                    ToastManager.showToast(e?.message.toString())
                }

                mView.finishActivity()
            }
        }))
    }

    override fun deleteDraft() {
        // Passing true marks this as an explicit delete, so the success and error toasts are
        // shown.
        deleteDraftWhenUpdateBlog(true)
    }

    override fun startAutoSave() {
        mDraftAutoSaveHandler.start()
    }

    override fun stopAutoSave() {
        mDraftAutoSaveHandler.stop()
    }


    override fun finishActivity() {
        mView.finishActivity()
    }

    /**
     * Publishing goes ahead only when no image is uploading and all have been uploaded. Auto-save
     * is stopped before the request is sent.
     */
    override fun publishBlog() {
        if (mAdapter != null && !mAdapter.isUploading && mAdapter.isAllUploaded) {
            mView.showPublishProgressDialog("发布中，请稍候...")
            stopAutoSave()
            uploadFeedRequest(mView.getBlogTitle(), mView.getBlogText())
        } else if (mAdapter.isUploading) {
            ToastManager.showToast("正在上传图片，请稍等...")
        } else if (!mAdapter.isAllUploaded) {
            mView.showUploadDialog()
        }
    }

    /**
     * Uses the same image-upload gate as publishBlog, but calls the private update request for
     * mFeedId.
     */
    override fun updateBlog() {
        if (mAdapter != null && !mAdapter.isUploading && mAdapter.isAllUploaded) {
            mView.showPublishProgressDialog("更新中，请稍候...")
            stopAutoSave()
            updateBlog(mView.getBlogTitle(), mView.getBlogText())
        } else if (mAdapter.isUploading) {
            ToastManager.showToast("正在上传图片，请稍等...")
        } else if (!mAdapter.isAllUploaded) {
            mView.showUploadDialog()

        }
    }
}
