package com.milerex.widget.feedbar

import android.view.View
import android.widget.TextView
import com.renrirex.widget.like.LikeButton
import com.milerex.model.Feed

/**
 * 帖子哪些事件向外抛出去
 */
interface FeedBottomBarClickListener {


    /*点击回复*/
    fun onReplyClick()

    /*点击转发*/
    fun onForwardClick()

    /*转发数发生变化*/
    fun onForwardCountChanged(count: Int)

    /*点赞*/
    fun onPraise(feed: Feed?, tvText: TextView, likeButton: LikeButton)

    /*点赞数发生变化*/
    fun onPraizedCountChanged()

    /*回收藏*/
    fun onCollect(feed: Feed?)

    /*长按回收藏*/
    fun onLongClickCollectBtnListener(view: View?)

    /*回收藏次数发生变化*/
    fun onCollectedCountChanged(count: Int)


}
