/*
 * Sets out the operations of the blog-editing view: image picking, topic selection, title and
 * content text with their hints, keyboard control, filling the screen from a feed, a draft or
 * plain text, and hiding individual controls.
 */
package com.milerex.app.ui.publish.fragment

import com.milerex.model.Feed
import com.milerex.model.FeedDraft
import com.milerex.model.Topic

interface IEditBlogView {
    fun openImagePickPage()                                //打开相册
    fun setSearchTopicsViewClickable(clickable: Boolean)
    fun getTopic(): Topic?
    fun setSearchTopicsView(isSelected: Boolean, text: String?)
    fun getTitle(): String
    fun isAllPhotoUpload(): Boolean
    fun setEtListHint(hint: String)
    fun setTitleHint(hilt: String)
    /**
     * Takes a View visibility constant; the wrapper fragment passes View.GONE.
     */
    fun setTitleVisibility(visibility : Int)
    fun getContentString(): String                          //获取编辑框
    fun getContentStringImageUrl(): String
    fun hideKeyboard()                         //隐藏编辑框的键盘
    fun showKeyboardInContent()                            //展示edittext的键盘方便编辑
    fun showKeyboardInTitle()
    fun initViewFromFeed(feed: Feed?)                //依据传输的feed修改依据界面
    fun initViewFromDraft(draft: FeedDraft)
    fun hideImagePickButton()
    fun hideSearchTopicButton()
    /**
     * Accepts null, though the wrapper only passes non-null strings.
     */
    fun initFromText(s: String?)
    fun setIsParentHide(hide: Boolean)

}
