/*
 * Defines the contract for the blog editor screen as three nested interfaces plus a callback. The
 * view holds the UI and the presenter drives the flow. Drafts are held by the model. The presenter
 * reads text, title and content from the view. It passes that data to the model, and the model
 * returns Disposables for network work. The view keeps every such Disposable through
 * addViewSubscription.
 */
package com.milerex.app.ui.publish.blog

import android.content.Intent
import android.net.Uri
import com.milerex.app.ui.publish.adapter.RichBlogAdapter
import com.milerex.model.Content
import com.milerex.model.FeedDraft
import com.milerex.model.Publisher
import io.reactivex.disposables.Disposable

interface PublishBlogConstruct {

    interface Model {
        fun getDraft(): FeedDraft?
        fun setDraft(draft: FeedDraft)
        /**
         * May return null, and the presenter only registers the subscription when a Disposable
         * comes back.
         */
        fun uploadDraft(isFinished: Boolean): Disposable?
        fun createDraft(contents: Array<Content>, blogTitle: String)
        fun createDraft()
        fun getDraftFromNetwork(draftId: Int): Disposable
        /**
         * The contents argument is nullable because the view's getContents may return null.
         */
        fun saveLocalDraft(title: String, blogText: String, contents: Array<Content>?)
        fun deleteDraft()

    }

    interface View {
        fun setPresenter(presenter: PublishBlogConstruct.Presenter)
        fun setAdapter(adapter: RichBlogAdapter)
        fun getBlogTitle(): String
        fun setBlogTitle(blogTitle: String)
        fun getBlogText(): String
        fun showPublishProgressDialog(msg: String)
        fun dismissPublishProgressDialog()

        fun publishBlogSuccess()
        fun publishBlogFailed(msg: String)

        fun showUploadDialog()
        fun startAtActivity(intent: Intent)

        fun getContents():Array<Content>?
        fun finishActivity()
        fun inputEmpty(): Boolean
        fun setPublisher(publisher: Publisher?)
        /**
         * The presenter passes every network subscription here, including model calls and direct
         * ApiFactory calls.
         */
        fun addViewSubscription(subscription: Disposable)
        fun setSubTitle(visibility:Int)
        fun setPageTitle(title:String)
        fun getRefererId():String
    }

    interface Presenter {
        fun setDraft(feedDraft: FeedDraft?)
        fun start()
        fun getData(intent: Intent?)
        fun insertImage(vararg items: Uri)
        fun onAtClick()
        fun saveDraft(isFinish:Boolean)
        fun deleteDraft()
        fun startAutoSave()
        fun stopAutoSave()
        fun finishActivity()
        fun publishBlog()
        fun updateBlog()
    }

    /**
     * Result callback for draft work, reporting either a loaded draft or a failure.
     */
    interface OnDraftListener {
        fun onSuccess(draft: FeedDraft)
        fun onFailed()
    }
}
