/*
 * Shows one chat message as either a left bubble for other senders or a right bubble for the
 * signed-in account, as either text or an image. The holder also handles copying, reporting and a
 * multi-select edit mode. setChat stores the message and position, fills the chosen side, then
 * calls setEditingView, so edit state is reapplied on every bind. In edit mode, taps on the root
 * flip the message's clientIsSelected flag and pass the new value to the registered listener.
 * startEditAble and stopEditAble animate both layouts and apply the final edit state only when the
 * animation ends.
 */
package com.milerex.app.ui.viewholder

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.ImageCacheManager
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.feed.listener.CommentOperations
import com.milerex.app.ui.photo.PhotoViewPagerActivity
import com.milerex.app.ui.session.listener.MessageOperations
import com.milerex.app.ui.user.profile.activity.ProfileActivity
import com.milerex.databinding.ChatItemViewBinding
import com.milerex.manager.AccountModel
import com.milerex.model.Message
import com.milerex.util.LKUtil
import com.milerex.util.runUI
import com.milerex.util.toNotNull

/**
 * The long-click handlers read the message from messages by adapterPosition, not from
 * mChatMessage, so this list must stay in the same order as the adapter's items.
 */
class ChatItemViewHolder(context: Context, parent: ViewGroup, internal var messages: List<Message>) : BaseViewHolder(context, parent, R.layout.chat_item_view), MessageOperations {


    internal val binding: ChatItemViewBinding = DataBindingUtil.bind(itemView)!!
    private var mChatMessage: Message? = null
    /**
     * -1 means nothing has been bound yet, so the first setChat call never takes the early return.
     */
    private var mPos = -1
    private var mEditing = false

    private var mOnEditSelectedListener: ((Boolean) -> Unit)? = null
    fun setOnEditSelectedListener(listener: (Boolean) -> Unit) { mOnEditSelectedListener = listener }

    init {

        // Only text messages get a menu: item 0 copies the shown text and item 1 opens the report
        // flow. Image messages get nothing. The listener returns false, so the long click is
        // reported as not consumed.
        binding.leftMessageLl.setOnLongClickListener {
            val item = messages[adapterPosition].imageUrl
            if (item.isNullOrEmpty()) {
                AlertDialog.Builder(context).setItems(MessageOperations.LONGCLICK_FUNC) { _, which ->
                    when (which) {
                        0 -> copyMessage(binding.leftText.text.toString())
                        1 -> {
                            val cmt = messages[adapterPosition]
                            reportMessage(cmt)

                        }
                    }
                }.show()
            }

            false

        }

        // The user's own messages offer only copying, with no dialog and no report option.
        binding.rightMessageLl.setOnLongClickListener {
            val item = messages[adapterPosition].imageUrl
            if (item.isNullOrEmpty()) {
                copyMessage(binding.rightText.text.toString())
            }

            false

        }


        // Outside edit mode, taps on the root do nothing. In edit mode, each tap flips the stored
        // selection, mirrors it on the checkbox's selected state and notifies the listener.
        binding.root.setOnClickListener {
            if (!mEditing) return@setOnClickListener
            val selected = !(mChatMessage?.clientIsSelected).toNotNull()

            binding.checkBox.isSelected = selected
            mChatMessage?.clientIsSelected = selected
            mOnEditSelectedListener?.invoke(selected)
        }
        // The checkbox cannot take taps itself, so every tap goes through the root handler above.
        binding.checkBox.isClickable = false
    }

    fun setChat(chat: Message, position: Int, isEditing: Boolean) {
        // Rebinding is skipped only when the message is equal, the position is the same and the
        // edit mode is unchanged. mEditing is set later by setEditingView.
        if (mChatMessage == chat && position == mPos && isEditing == mEditing) return
        mChatMessage = chat
        mPos = position

        val sp16 = LKUtil.dip2px(context, 16f)
        // The first item gets 16dp of padding above and below. Every other item gets 16dp only
        // below, so the gap between items stays constant.
        if (position == 0) {
            itemView.setPadding(0, sp16, 0, sp16)
        } else {
            itemView.setPadding(0, 0, 0, sp16)
        }
        // A message with a null or empty imageUrl is shown as text. Any other message is shown as
        // an image.
        setTextOrImageMessage(chat.imageUrl.isNullOrEmpty())
        // The message goes on the right only when it has a sender whose id equals the current
        // account id. Messages with no sender go on the left.
        if (chat.sender != null && chat.sender!!.id == AccountModel.instance.id()) {
            setLeftOrRightMessageLay(false)
            binding.rightAvatarImg.setImageUrl(chat.sender?.avatar)
            binding.rightText.setRichText(chat.text)
            binding.rightImage.setImageUrl(chat.imageUrl,
                    LKUtil.dip2px(context, 80F),
                    LKUtil.dip2px(context, 80F))
            binding.rightTime.text = chat.time

            // The listeners are reassigned on every bind because they capture this chat. Otherwise
            // a recycled view would open the previous message's profile or image.
            binding.rightAvatarImg.setOnClickListener {
                ProfileActivity.start(it.context, chat.sender?.id.toNotNull(), refererId)
            }

            // Passes a single URL to the viewer at index 0, with "medium" replaced by "large". For
            // example, ".../medium/a.jpg" becomes ".../large/a.jpg". The current thumbnail is
            // saved to a cache path, and its window coordinates are passed along with it.
            binding.rightImage.setOnClickListener {
                runUI {
                    val list = arrayListOf<String>()
                    list.add(chat.imageUrl?.replace("medium", "large").orEmpty())
                    val path = ImageCacheManager.getInstance().saveBitmap((binding.rightImage.drawable)?.toBitmap())
                    val location = IntArray(2)
                    binding.rightImage.getLocationInWindow(location)
                    PhotoViewPagerActivity.start(baseActivity!!, list, 0, path, location[0], location[1])

                }

            }


        } else {
            setLeftOrRightMessageLay(true)
            binding.leftAvatarImg.setImageUrl(chat.sender?.avatar)
            binding.leftText.setRichText(chat.text)
            binding.leftImage.setImageUrl(chat.imageUrl,
                    LKUtil.dip2px(context, 80F),
                    LKUtil.dip2px(context, 80F))
            binding.leftTime.text = chat.time
            binding.leftAvatarImg.setOnClickListener {
                ProfileActivity.start(it.context, chat.sender?.id.toNotNull(), refererId)
            }
            binding.leftImage.setOnClickListener {

                runUI {
                    val list = arrayListOf<String>()
                    list.add(chat.imageUrl?.replace("medium", "large").orEmpty())
                    val path =ImageCacheManager.getInstance().saveBitmap((binding.leftImage.drawable)?.toBitmap())
                    val location = IntArray(2)
                    binding.leftImage.getLocationInWindow(location)
                    PhotoViewPagerActivity.start(baseActivity!!, list, 0,path, location[0], location[1])
                }
            }

        }


        setEditingView(isEditing)
    }


    /**
     * Unlike the animated methods below, this applies the edit state at once. It shifts both
     * layouts by dp_52 and shows the checkbox with the message's stored selection.
     */
    fun setEditingView(editing: Boolean) {
        mEditing = editing
        val trans = resources.getDimension(R.dimen.dp_52)
        if (mEditing) {
            binding.leftLay.translationX = trans
            binding.rightLay.translationX = trans

            binding.checkBox.visibility = View.VISIBLE
            binding.checkBox.isSelected = (mChatMessage?.clientIsSelected).toNotNull()

            // While editing, long clicks and image and avatar taps are turned off, so taps only
            // toggle selection.
            binding.leftMessageLl.isLongClickable = false
            binding.leftImage.isClickable = false
            binding.leftAvatarImg.isClickable = false

            binding.rightMessageLl.isLongClickable = false
            binding.rightImage.isClickable = false
            binding.rightAvatarImg.isClickable = false
        } else {
            binding.leftLay.translationX = 0f
            binding.rightLay.translationX = 0f
            binding.checkBox.visibility = View.GONE
            binding.leftMessageLl.isLongClickable = true
            binding.leftImage.isClickable = true
            binding.leftAvatarImg.isClickable = true

            binding.rightMessageLl.isLongClickable = true
            binding.rightImage.isClickable = true
            binding.rightAvatarImg.isClickable = true
        }

    }

    private fun setLeftOrRightMessageLay(isShowLeft: Boolean) {
        binding.leftLay.visibility = if (isShowLeft) View.VISIBLE else View.GONE
        binding.rightLay.visibility = if (isShowLeft) View.GONE else View.VISIBLE
    }

    private fun setTextOrImageMessage(isTextMessage: Boolean) {
        binding.rightImage.visibility = if (isTextMessage) View.GONE else View.VISIBLE
        binding.leftImage.visibility = if (isTextMessage) View.GONE else View.VISIBLE
        binding.rightText.visibility = if (isTextMessage) View.VISIBLE else View.GONE
        binding.leftText.visibility = if (isTextMessage) View.VISIBLE else View.GONE
    }

    /**
     * Choosing the last reason in the list opens the feedback screen. Any other reason first asks
     * for confirmation, then posts that reason text.
     */
    override fun reportMessage(message: Message) {
        AlertDialog.Builder(context).setItems(CommentOperations.REPORT_REASONS) { _, which ->

            if (which == CommentOperations.REPORT_REASONS.size - 1) {
                startReportActivity(message)
            } else {
                verifyReport(message, CommentOperations.REPORT_REASONS[which])
            }
        }.show()
    }


    /**
     * Sends a view intent to the feedback screen with type 3 and the message id under the "feedid"
     * key.
     */
    private fun startReportActivity(message: Message) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://feedback"))
        intent.putExtra("type", 3)
        intent.putExtra("feedid", message.id)
        startActivity(intent)

    }

    /**
     * Posts the report with type 3, the message id and the reason. A toast shows either the
     * success text or the error's message.
     */
    private fun reportMessageDirect(message: Message, reason: String) {
        val params = HashMap<String, String>()
        params["type"] = 3.toString()
        params["messageid"] = message.id.toString()
        params["text"] = reason
        // When a host activity exists, the subscription is handed to it through addSubscription.
        // Otherwise the request is subscribed without being registered anywhere.
        if (baseActivity != null) {
            baseActivity!!.addSubscription(ApiFactory.instance().reportFeedDirect(params).subscribe({ ToastManager.showToast("举报成功") }) { throwable -> ToastManager.showToast("${throwable.message}") })
        } else
            ApiFactory.instance().reportFeedDirect(params).subscribe({ ToastManager.showToast("举报成功") }) { throwable -> ToastManager.showToast("${throwable.message}") }
    }

    override fun copyMessage(message: String) {
        FeedUtil.copy(message, context)

    }

    /**
     * The title shows the chosen reason. The report is sent only from the positive button, and the
     * negative button just closes the dialog.
     */
    override fun verifyReport(message: Message, reason: String) {
        AlertDialog.Builder(context)
                .setTitle("举报原因:" + reason)
                .setPositiveButton("确定") { _, _ ->
                    reportMessageDirect(message, reason)
                }.setNegativeButton("取消", null).show()
    }


    private fun endAni(isEditing: Boolean) {
        setEditingView(isEditing)
    }

    /**
     * Each layout slides to dp_60 over 100 ms, and each one's end action calls
     * setEditingView(true). That call runs twice and sets the offset to dp_52. mEditing changes
     * only when an animation ends, so calls made during the animation pass this guard.
     */
    fun startEditAble() {
        if (mEditing) return

        binding.leftLay.animate().translationX(resources.getDimension(R.dimen.dp_60)).withEndAction { endAni(true) }.setDuration(100).start()
        binding.rightLay.animate().translationX(resources.getDimension(R.dimen.dp_60)).withEndAction { endAni(true) }.setDuration(100).start()
    }

    /**
     * Slides both layouts back to 0 over 100 ms. Each end action calls setEditingView(false),
     * which hides the checkbox and turns interactions back on.
     */
    fun stopEditAble() {
        if (!mEditing) return
        binding.leftLay.animate().translationX(0f).withEndAction { endAni(false) }.setDuration(100).start()
        binding.rightLay.animate().translationX(0f).withEndAction { endAni(false) }.setDuration(100).start()
    }


}
