/*
 * Shows the message screen: a fixed row of five notification headers above a paged list of
 * private-message sessions, with pull-to-refresh, swipe-to-delete and a one-time guide dialog.
 * MessageAdapter fetches pages and, on the first page, pushes the per-category counts into
 * MessageManager. MessageManager later calls onMessageChanged, which redraws the matching header
 * row. Opening a chat clears that session's unread state locally. The result coming back from the
 * chat moves the session to the top of the list. Deleting a session removes the row at once and
 * only calls the server once the user confirms.
 */
package com.milerex.app.ui.home.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar
import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.api.ApiManager
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.BaseFragment
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.api.base.BaseData
import com.milerex.databinding.MessageLayoutBinding
import com.milerex.databinding.SessionlistItemBinding
import com.milerex.eventbus.EventBus
import com.milerex.helper.MessageManager
import com.milerex.manager.AccountModel
import com.milerex.manager.GsonManager
import com.milerex.model.ResultList
import com.milerex.model.Session
import com.milerex.util.LKIntentFactory
import com.milerex.util.logcat
import com.milerex.util.runUI
import com.milerex.widget.CircleImageView
import com.milerex.widget.GuideDialog

import io.reactivex.Observable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MessageFragment : BaseFragment(), MessageManager.OnMessageChangedListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Looked up again on every access and may be null, so every use below goes through a safe
     * call.
     */
    private val messageManager: MessageManager?
        get() = MessageManager.instance()

    /**
     * Array index doubles as adapter position, because the headers come first in the list; the
     * last argument is the MessageManager type that onMessageChanged matches to pick which row to
     * redraw.
     */
    private val headerItems = arrayOf(
            HeaderItem(R.drawable.icon_message_comment, "评论我的", "renrirex://noticelist?kind=0", 1),
            HeaderItem(R.drawable.icon_message_at, "提到我的", "renrirex://noticelist?kind=2", 3),
            HeaderItem(R.drawable.icon_message_praize, "赞过我的", "renrirex://noticelist?kind=11", 4),
            HeaderItem(R.drawable.icon_message_collect, "收藏我的", "renrirex://noticelist?kind=10", 5),
            HeaderItem(R.drawable.icon_message_follower, "关注我的", "renrirex://noticelist?kind=1", 2)
    )


    var adapter: MessageAdapter? = null
    private lateinit var binding: MessageLayoutBinding
    private val accountModel by lazy { AccountModel.getInstance() }
    private var mSnackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        IntentFilter().addAction("com.renrirex.action.NEW_SESSION")
        // Paired with removeOnMessageChangedListener in onDestroy, so the manager stops calling
        // back into this fragment once it is destroyed.
        messageManager?.addOnMessageChangedListener(this)
        // The observer is bound to this fragment's lifecycle; each new-message event asks the
        // adapter to reload through resetSlice.
        EventBus.get<Any>("new_message_receive").observe(this) { adapter?.resetSlice() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.message_layout, container, false)
        return binding.root
    }

    private var mItemTouchHelper: ItemTouchHelper? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.swipeRefreshLayout.setOnRefreshListener(this)
        adapter = MessageAdapter()
        // Hands the refresh layout to the adapter, which the base adapter can use to end the
        // spinner started by onRefresh.
        adapter!!.setSwipeRefreshLayout(binding.swipeRefreshLayout);
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // With no item animator, a row removed on swipe and put back on cancel reappears without a
        // fade.
        binding.recyclerView.itemAnimator = null

        // Drag flags are 0 and swipe flags are LEFT only, so rows can't be reordered and only a
        // left swipe starts the delete flow.
        mItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return false
            }

            override fun isItemViewSwipeEnabled() = true

            // Swipe only removes the row visually at first: the session is dropped from the list
            // before the dialog opens, and "取消" or dismissing the dialog puts it back at the same
            // index.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
                val messageAdapter = adapter ?: return
                val position = viewHolder.adapterPosition
                // A swiped header row is never deleted; the adapter's reset(true) is called in
                // place of removing anything.
                if (position < messageAdapter.headerViewCount) {
                    messageAdapter.reset(true)
                    return
                }

                // Adapter positions count the headers, so with five headers a swipe at position 7
                // maps to session index 2.
                val itemPosition = position - messageAdapter.headerViewCount
                if (itemPosition < 0 || itemPosition >= messageAdapter.list.size) {
                    return
                }
                val session = messageAdapter.list[itemPosition]

                messageAdapter.removeItem(itemPosition)
                // No dialog can be built without an attached activity, so the method returns here
                // after the row is removed.
                if (activity == null) {
                    return
                }

                val name = session.partner?.remark
                // If the partner or its remark is null, String.format writes the text "null" into
                // the prompt.
                val hint = String.format("\n确定删除与'%s'的私信吗?\n", name)


                // Only the positive button calls the server; the session object and index are
                // captured so cancel can restore the row exactly where it was.
                AlertDialog.Builder(activity!!).setMessage(hint).setPositiveButton("确定") { dialog, which ->
                    deleteSession(session)
                }.setNegativeButton("取消") { dialog, which ->
                    adapter!!.insertItem(session, itemPosition)
                }.setOnCancelListener {
                    adapter?.insertItem(session, itemPosition)
                }.show()
            }
        })
        mItemTouchHelper!!.attachToRecyclerView(binding.recyclerView)

        // Runs after the list is set up, so the guide dialog appears over a built screen.
        showDeleteHelpTips()
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter?.onDestroy()
        messageManager?.removeOnMessageChangedListener(this)
    }

    override fun onRefresh() {
        binding.recyclerView.scrollToPosition(0)
        adapter?.reset(false)
    }


    override fun onMessageChanged(manager: MessageManager, @MessageManager.MessageType type: Int) {
        // Moves to the main dispatcher before touching the adapter, since RecyclerView change
        // notifications must run on the UI thread.
        GlobalScope.launch(Dispatchers.Main) {
            headerItems.forEachIndexed { index, headerItem ->
                if (type == headerItem.messageType && index < adapter?.itemCount ?: 0) {
                    adapter?.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Returns false when this call dismissed a visible snackbar, meaning the back press was used
     * up here; otherwise true lets the host handle it.
     */
    fun allowBackPressed(): Boolean {
        mSnackbar?.let {
            if (it.isShown) {
                it.dismiss()
                return false
            }
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only chat results are handled; results for REQUEST_HEADER_CODE and all others go on to
        // the superclass.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SESSION_CODE) {
            val session = data?.getParcelableExtra<Session>("session")
            session?.let {
                // The returned session is marked read before it is re-inserted, so the row shows
                // no badge even if the chat screen left counts set.
                session.lastMessage?.setNew(false)
                session.unreadCount = 0
                adapter?.appendSession(session)
            }
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun deleteSession(session: Session?) {
        session ?: return
        runUI {
            // The request is created here, but awaited on the IO dispatcher below; the toast then
            // runs back in the runUI context.
            val deferred = ApiManager.apiService.deleteSessionAsync(session.id)
            val errorJson = "{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}"
            val data = withContext(Dispatchers.IO) {
                try {
                    val result = deferred.await()
                    // Fall back to a generic error body when the response carries no data
                    val resultData = result.data ?: GsonManager.instance().fromJson(errorJson, BaseData::class.java)
                    // The fallback body still takes its success flag from the response, so a
                    // successful call without data shows no toast.
                    resultData.requestSuccess = result.isSuccess
                    resultData
                } catch (e: Exception) {
                    logcat(e)
                    // Any exception during the await becomes the generic error body, forced to
                    // failure, so the user sees its msg as a toast.
                    val errorData = GsonManager.instance().fromJson(errorJson, BaseData::class.java)
                    errorData.requestSuccess = false
                    errorData
                }
            }
            if (data.isRequestFail) {
                ToastManager.showCenterToast(data.msg)
            }
        }
    }

    /**
     * Plain holder for one header row's icon, label, target URI and message type.
     */
    private inner class HeaderItem internal constructor(var iconId: Int, var title: String, var activityUrl: String, @MessageManager.MessageType var messageType: Int)

    private inner class HeaderHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.message_fragment_header_item), View.OnClickListener {
        private val iconView: ImageView
        private val titleView: TextView
        private val numView: TextView
        private var item: HeaderItem? = null

        init {
            // One listener per holder; onClick reads whichever item setupHeader bound last.
            itemView.setOnClickListener(this@HeaderHolder)

            iconView = itemView.findViewById<ImageView>(android.R.id.icon)
            titleView = itemView.findViewById<TextView>(android.R.id.title)
            numView = itemView.findViewById<TextView>(R.id.num);
        }

        fun setupHeader(item: HeaderItem) {
            this.item = item
            this.iconView.setImageResource(item.iconId)
            this.titleView.text = item.title
        }

        fun updateItemCount(count: Int) {
            when {
                // Badge rule: 0 or negative hides it, 42 shows "42", and 150 shows "99+".
                count <= 0 -> numView.visibility = View.GONE
                count in 1..99 -> {
                    numView.visibility = View.VISIBLE
                    numView.text = count.toString()
                }
                else -> {
                    numView.visibility = View.VISIBLE
                    numView.text = "99+"
                }
            }
        }

        override fun onClick(v: View) {
            // Opens the target given by the row's URI; setupHeader must have run first, because
            // item is force-unwrapped here.
            val intent = LKIntentFactory.genetatorLKIntent(Uri.parse(item!!.activityUrl))
            startActivityForResult(intent, REQUEST_HEADER_CODE)
        }
    }

    inner class MessageAdapter() : ListRecyclerViewAdapter<Session>() {

        override fun request(nextId: Int, endId: Int): Observable<ResultList<Session>> {
            // Each page is mapped to its session list. The unread counts are sent to
            // MessageManager only when startIndex is 0, so loading later pages never overwrites
            // them.
            return ApiFactory.instance().getMessageList(nextId, endId).flatMap { news ->
                if (startIndex == 0) {
                    messageManager?.updateCommentCount(news.commentCount)
                    messageManager?.updateFollowCount(news.followCount)
                    messageManager?.updateAtCount(news.atCount)
                    messageManager?.updatePraizeCount(news.praizeCount)
                    messageManager?.updateCollectCount(news.collectCount)
                    // The private-message flag is a boolean: any nonzero pmCount sets it.
                    messageManager?.updatePrivateMessage(news.pmCount != 0)
                }
                Observable.just(news.sessionList)
            }
        }

        fun getUnreadCount(): Int {
            var unreadCount = 0
            // Sums only positive counts, so sessions with 2, 0 and 3 unread give 5.
            list.forEach { if (it.unreadCount > 0) unreadCount += it.unreadCount }
            return unreadCount
        }

        fun appendSession(session: Session?) {
            session ?: return
            // Drops at most the first session with the same partner id, then puts the new one at
            // the top; two null partner ids also count as a match.
            for (item in list) {
                if (item.partner?.id == session.partner?.id) {
                    removeItem(item)
                    break
                }
            }
            insertItem(session, 0)
        }

        override fun isEmpty(): Boolean {
            // Always reports non-empty, whatever the session list holds.
            return false;
        }

        override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
            return SessionItemViewHolder(parent.context, parent)
        }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            // Position here is already relative to the session list, not the adapter, so it
            // indexes list directly.
            val session = list[position]
            (holder as SessionItemViewHolder).setSession(session)
        }

        override fun getHeaderViewCount(): Int {
            // The header count comes from headerItems, keeping positions 0 to 4 aligned with the
            // MESSAGE_* constants.
            return headerItems.size
        }

        override fun onCreateHeaderViewHolder(parent: ViewGroup, position: Int): BaseViewHolder {
            return HeaderHolder(parent.context, parent)
        }

        override fun onBindHeaderViewHolder(holder: BaseViewHolder, position: Int) {
            val headerHolder = holder as HeaderHolder
            headerHolder.setupHeader(headerItems[position])

            // The MESSAGE_* constants follow headerItems order, so each header position reads its
            // own counter; a null manager gives 0, which hides the badge.
            val count = messageManager?.run {
                when (position) {
                    MESSAGE_COMMENT -> commentCount
                    MESSAGE_AT -> atCount
                    MESSAGE_PRAIZE -> praiseCount
                    MESSAGE_COLLECT -> collectCount
                    MESSAGE_FOLLOW -> followCount
                    else -> 0
                }
            } ?: 0

            headerHolder.updateItemCount(count)

            // The listener returns false, so touches are not consumed and the row's click listener
            // still fires.
            holder.itemView.setOnTouchListener { v: View?, event: MotionEvent? -> false }
        }
    }


    //处理每条私信的点击
    inner class SessionItemViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.sessionlist_item) {
        /**
         * The binding is force-unwrapped, so the sessionlist_item layout must be a data-binding
         * layout.
         */
        private val binding: SessionlistItemBinding = DataBindingUtil.bind(itemView)!!
        lateinit var mSession: Session

        private val mAvatarImageView: CircleImageView = itemView.findViewById(R.id.user_avatar)
        private val mSessionTextView: TextView = itemView.findViewById(R.id.user_name)
        private val mSessionTimeTextView: TextView = itemView.findViewById(R.id.session_time) /* 设置私信中的对话时间戳 */
        val hasnew: TextView = itemView.findViewById(R.id.hasnew)

        init {
            // The chat screen is started first, carrying the session, and the local unread state
            // is then cleared right away.
            itemView.setOnClickListener {
                val intent = LKIntentFactory.genetatorLKIntent(Uri.parse("renrirex://chat"))!!
                intent.putExtra("session", mSession)
                startActivityForResult(intent, REQUEST_SESSION_CODE)

                runUI {
                    mSession.lastMessage?.setNew(false)
                    mSession.unreadCount = 0
                    // The flag is recomputed from the whole adapter after this session is zeroed,
                    // so it stays true while any other session still has unread messages.
                    messageManager?.updatePrivateMessage((adapter?.getUnreadCount() != 0))
                    hasnew.visibility = View.GONE
                }
            }
        }

        fun setSession(session: Session?) {
            if (session == null) return
            mSession = session
            // The badge shows the raw unread count here, with no "99+" cap like the header badges.
            if (mSession.unreadCount > 0) {
                hasnew.visibility = View.VISIBLE
                hasnew.text = session.unreadCount.toString()
            } else {
                hasnew.visibility = View.GONE
            }

            mAvatarImageView.setImageUrl(mSession.partner?.avatar)
            mSessionTextView.text = mSession.partner?.remark
            val imageUrl = mSession.lastMessage?.imageUrl
            // A message with an image shows the "[图片]" label in place of its text; null or empty
            // imageUrl falls back to the text.
            if (imageUrl.isNullOrEmpty()) {
                binding.sessionText.setRichText(mSession.lastMessage?.text)
            } else {
                binding.sessionText.setRichText("[图片]")
            }

            mSessionTimeTextView.text = mSession.lastMessage?.time
        }
    }

    private fun showDeleteHelpTips() {
        val remark = accountService().user()?.remark

        // The key includes the user's remark, so the guide appears once per remark; a null user or
        // remark gives a key ending in "null".
        val showHasShow = preferences().getBoolean("delmsghelpshow$remark", false)
        if (!showHasShow) {
            showDelMsgHelpDialog()
            // The flag is written right after the dialog is shown, not when it is closed, so it
            // counts as seen even if dismissed at once.
            preferences().edit().putBoolean("delmsghelpshow$remark", true).apply()
        }
    }

    private fun showDelMsgHelpDialog() {
        GuideDialog.Builder(R.layout.delete_message_tip)
                .withTouchToDismiss(true).build(requireActivity()).show()
    }

    companion object {

        /**
         * Header positions matching the order of headerItems; onBindHeaderViewHolder relies on
         * this order.
         */
        private const val MESSAGE_COMMENT = 0
        private const val MESSAGE_AT = 1
        private const val MESSAGE_PRAIZE = 2
        private const val MESSAGE_COLLECT = 3
        private const val MESSAGE_FOLLOW = 4

        /**
         * Request codes for startActivityForResult; only REQUEST_SESSION_CODE is handled in
         * onActivityResult.
         */
        private const val REQUEST_SESSION_CODE = 11
        private const val REQUEST_HEADER_CODE = 10
    }


}
