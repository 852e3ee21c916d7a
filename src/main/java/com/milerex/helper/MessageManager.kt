/*
 * Keeps the message-centre unread counters in one process-wide instance. Each update method stores
 * one value, recomputes isHasUnreadMessage and then notifies every registered listener with that
 * counter's type, synchronously on the calling thread. updateNewsCount applies a whole poll result
 * as six such updates, so listeners get six calls. clear resets everything and sends a single
 * TYPE_ALL call instead.
 */
package com.milerex.helper

import android.content.Context
import androidx.annotation.IntDef
import com.milerex.model.News
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Unread counters of the message centre, fed by the news poll and by push messages. Listeners hear
 * which counter changed.
 */
class MessageManager private constructor() {

    @IntDef(TYPE_COMMENT, TYPE_FOLLOW, TYPE_AT, TYPE_PRAISE, TYPE_COLLECT, TYPE_PRIVATE_MESSAGE, TYPE_COUPON)
    @Retention(AnnotationRetention.SOURCE)
    annotation class MessageType

    interface OnMessageChangedListener {
        fun onMessageChanged(manager: MessageManager, @MessageType type: Int)
    }

    /**
     * Copy-on-write, so a listener may add or remove listeners while being notified, because each
     * loop walks a snapshot.
     */
    private val listeners = CopyOnWriteArrayList<OnMessageChangedListener>()

    var commentCount = 0
        private set
    var followCount = 0
        private set
    var atCount = 0
        private set
    var praiseCount = 0
        private set
    var collectCount = 0
        private set
    var hasPrivateMessage = false
        private set
    var hasNewCoupon = false
        private set

    val isHasUnreadMessage = AtomicBoolean(false)

    fun getPraizeCount() = praiseCount

    /**
     * The private-message flag counts as one, and the coupon flag is left out. For example, 2
     * comments, 3 praises and a private message give 6.
     */
    fun getUnReadMessageCount(): Int =
            commentCount + followCount + atCount + praiseCount + collectCount + if (hasPrivateMessage) 1 else 0

    fun addOnMessageChangedListener(listener: OnMessageChangedListener) {
        // Adding the same listener twice keeps one entry, so it is notified once per change.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeOnMessageChangedListener(listener: OnMessageChangedListener) {
        listeners.remove(listener)
    }

    fun updateNewsCount(news: News) {
        updateCommentCount(news.commentCount)
        updateFollowCount(news.followCount)
        updateAtCount(news.atCount)
        updatePraizeCount(news.praizeCount)
        updateCollectCount(news.collectCount)
        // Only whether pmCount is zero is kept, not the count itself.
        updatePrivateMessage(news.pmCount != 0)
    }

    fun updateCommentCount(count: Int) {
        commentCount = count
        changed(TYPE_COMMENT)
    }

    fun updateFollowCount(count: Int) {
        followCount = count
        changed(TYPE_FOLLOW)
    }

    fun updateAtCount(count: Int) {
        atCount = count
        changed(TYPE_AT)
    }

    fun updatePraizeCount(count: Int) {
        praiseCount = count
        changed(TYPE_PRAISE)
    }

    fun updateCollectCount(count: Int) {
        collectCount = count
        changed(TYPE_COLLECT)
    }

    fun updatePrivateMessage(hasNew: Boolean) {
        hasPrivateMessage = hasNew
        changed(TYPE_PRIVATE_MESSAGE)
    }

    fun updateNewCoupon(hasNew: Boolean) {
        hasNewCoupon = hasNew
        changed(TYPE_COUPON)
    }

    /**
     * Drops every counter, e.g. on logout.
     */
    fun clear() {
        commentCount = 0
        followCount = 0
        atCount = 0
        praiseCount = 0
        collectCount = 0
        hasPrivateMessage = false
        hasNewCoupon = false
        isHasUnreadMessage.set(false)
        listeners.forEach { it.onMessageChanged(this, TYPE_ALL) }
    }

    private fun changed(@MessageType type: Int) {
        // True when any counted item or a new coupon is pending. A coupon alone sets it even
        // though getUnReadMessageCount stays 0.
        isHasUnreadMessage.set(getUnReadMessageCount() > 0 || hasNewCoupon)
        listeners.forEach { it.onMessageChanged(this, type) }
    }

    companion object {
        const val TYPE_ALL = 0
        const val TYPE_COMMENT = 1
        const val TYPE_FOLLOW = 2
        const val TYPE_AT = 3
        const val TYPE_PRAISE = 4
        const val TYPE_COLLECT = 5
        const val TYPE_PRIVATE_MESSAGE = 6
        const val TYPE_COUPON = 7

        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MessageManager() }

        @JvmStatic
        fun instance(): MessageManager = instance

        /**
         * Returns the same single instance as instance().
         */
        @JvmStatic
        fun instance(context: Context?): MessageManager = instance
    }
}
