/*
 * Shows a one-to-one message thread with a partner user. Pages of messages are loaded by the inner
 * adapter into a reversed list, so index 0, the newest message, sits at the bottom. The partner
 * comes from a "session" extra, or from userID and userName query parameters in the intent URI.
 * After that the activity wires up text and image sending, the emoji keyboard, and a menu for
 * profile, blacklist and report actions. The view model's isEditing LiveData switches between the
 * input bar and a selection mode in which view holders report selection counts that enable the
 * report button. The lifecycle callbacks toggle the server push setting and a ChatUtils flag.
 */
package com.milerex.app.ui.session

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import android.widget.ToggleButton
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.milerex.R
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiFactory
import com.milerex.app.api.ApiManager
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.manager.ToastManager
import com.milerex.app.component.utils.ArrayUtils
import com.milerex.app.component.image.ImagePicker
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.app.ui.feed.listener.CommentOperations
import com.milerex.app.ui.login.BindPhoneActivity
import com.milerex.app.ui.user.profile.activity.ProfileActivity
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.ChatItemViewHolder
import com.milerex.databinding.ActivityChatListBinding
import com.milerex.databinding.DialogBlacklistDialogBinding
import com.milerex.databinding.DialogRemoveBlacklistDialogBinding
import com.milerex.dialog.LkNormalListDialog
import com.milerex.eventbus.EventBus
import com.milerex.manager.AccountModel
import com.milerex.manager.GsonManager
import com.milerex.model.Message
import com.milerex.model.MessageInfo
import com.milerex.model.ResultList
import com.milerex.model.Session
import com.milerex.service.statistics.EventProp
import com.milerex.util.Constants
import com.milerex.util.LKUtil
import com.milerex.util.LkDimens
import com.milerex.util.logcat
import com.milerex.util.runIO
import com.milerex.util.runUI
import com.milerex.util.toNotNull
import com.milerex.widget.LayoutEmotionUIComponent
import com.milerex.widget.emoji.EmojiEditText
import com.milerex.widget.expression.EmotionKeyboard
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatListActivity : ToolbarActivity(), SwipeRefreshLayout.OnRefreshListener, EmotionKeyboard.IPostMessage {
    /**
     * Created in onActivityCreate before init() registers observers that touch it, so any path
     * that uses it must run after that point.
     */
    lateinit var adapter: ChatAdapter
    lateinit var binding: ActivityChatListBinding
    private lateinit var intentFilter: IntentFilter
    private lateinit var layoutEmotionUIComponent: LayoutEmotionUIComponent
    var mEmotionKeyboard: EmotionKeyboard? = null
    /**
     * Zero means no partner has been resolved yet; the toolbar title click only opens a profile
     * when this is above zero.
     */
    private var mPartnerID: Int = 0
    private var mUserName: String? = null
    /**
     * Set only after a successful send. Its non-null value is what makes onActivityBackPressed
     * return the updated session as the activity result.
     */
    private var lastMessage: Message? = null
    private var lastMessageSession:Session? = null
    private val accountModel: AccountModel by lazy { AccountModel.instance }
    /**
     * Set once in onStart when the user's push flag is off. Nothing in this class sets it back to
     * false, so every later onStop sends the matching "DELETE".
     */
    private var needClosePush: Boolean = false
    private val viewModel: ChatListViewModel by viewModels()

    companion object {
        // The same id is used when adding the item in onCreateOptionsMenu and when matching it in
        // onOptionsItemSelected.
        const val MENU_MORE: Int = 1
    }

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        // DataBindingUtil.bind returns null when the view is not a data-binding layout root, so
        // the !! turns that case into an immediate exception.
        binding = DataBindingUtil.bind(view)!!
    }

    override fun onStart() {
        super.onStart()
        // When the user LiveData holds no value yet, no push request is sent and needClosePush
        // stays false.
        accountModel.user.value?.let {
            if(!it.isPushMsgStatus){
                needClosePush = true
                updatePushStatus(Constants.TYPE_SESSION, "POST")
            }
        }
        // Refreshes the partner held by the view model; showDialog and the remove-blacklist dialog
        // read that value.
        viewModel.requestUser()
    }

    override fun onStop() {
        super.onStop()
        if(needClosePush){
            updatePushStatus(Constants.TYPE_SESSION, "DELETE")
        }
    }

    fun updatePushStatus(kind: Int, method: String) {
        // Launched in GlobalScope, so the request is not cancelled with the activity; the "DELETE"
        // sent from onStop still goes out as the screen closes. Both subscriber callbacks are
        // empty.
        GlobalScope.launch {
            ApiFactory.instance().userPush(method, kind.toString())
                    .subscribe({
                    }, {
                    })
        }
    }

    private fun init() {
        // Reads mUserName and mPartnerID, so init() must run only after onActivityCreate has
        // resolved them.
        StatisticsHelper.event("page_view", EventProp.pageName("private_letter"), EventProp.nick(mUserName), EventProp.userId(mPartnerID))
        // Each change closes the emoji panel, then rebuilds the options menu so the "more" item is
        // hidden while editing. It also swaps the editing bar and the input bar, and pushes the
        // new state into the view holders.
        viewModel.isEditing.observe(this, Observer {
            mEmotionKeyboard?.interceptBackPress()
            invalidateOptionsMenu()
            runUI {
                val hideVisible = if (it) View.GONE else View.VISIBLE
                val showVisible = if (!it) View.GONE else View.VISIBLE
                binding.recyclerView.apply {
                    if (it) {
                        binding.flEditing.visibility = showVisible
                        binding.llEdit.visibility = hideVisible
                    } else {
                        binding.flEditing.visibility = showVisible
                        binding.llEdit.visibility = hideVisible
                    }
                    // Only children currently attached to the RecyclerView are updated here.
                    // Holders bound later pick up the state in onBindItemViewHolder and
                    // onViewAttachedToWindow.
                    for (i in 0 until childCount) {
                        val view = getChildAt(i)
                        // Maps each visible child view to its adapter position, then to its
                        // holder; holders of other types are skipped.
                        val holder = binding.recyclerView.findViewHolderForAdapterPosition(binding.recyclerView.getChildAdapterPosition(view))
                        if (holder is ChatItemViewHolder) {
                            if (it) {
                                holder.startEditAble()
                            } else {
                                holder.stopEditAble()
                            }
                        }
                    }
                }
            }
        })

        binding.btnCancelEditing.setOnClickListener {
            // postValue delivers the change asynchronously, so the observer above runs on a later
            // main-thread pass.
            viewModel.isEditing.postValue(false)
        }
        binding.btnReportEditting.setOnClickListener {
            reportMessage()
        }
    }

    override fun getBaseModel(): BaseModel? {
        return viewModel
    }


    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        // Must come before initEditText, which passes this lateinit component to EmotionKeyboard.
        layoutEmotionUIComponent = findViewById(R.id.list_layout_emotion)
        layoutEmotionUIComponent.attachToEditText(findViewById(R.id.bar_edit_text))
        layoutEmotionUIComponent.setScreenWidth(LKUtil.getScreenWidthPixels(this))
        initEditText()
        window.setBackgroundDrawable(null)
        adapter = ChatAdapter()
        // The session extra wins. The URI is consulted only if it yields no partner id.
        lastMessageSession = intent.getParcelableExtra("session")
        if (lastMessageSession?.partner != null) {
            mPartnerID = lastMessageSession?.partner?.id ?: 0
            mUserName = lastMessageSession?.partner?.name
        }
        if (mPartnerID == 0) {
            // If the URI cannot be decoded, onActivityCreate returns here and skips attaching the
            // adapter, every listener and init(). For example, "...?userID=42&userName=Tom" gives
            // partner 42, while a non-numeric userID such as "abc" leaves it at 0.
            val uri = LKUtil.decodeUri(intent.data) ?: return
            val userID = uri.getQueryParameter("userID")
            if (userID != null) {
                mPartnerID = userID.toIntOrNull() ?: 0
                mUserName = uri.getQueryParameter("userName")
            }
        }
        // An empty or null name falls back to the fixed title "意见反馈君".
        title = if (TextUtils.isEmpty(mUserName)) "意见反馈君" else mUserName

        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)

        val manager = LinearLayoutManager(this)
        // With a reversed layout, position 0 is drawn at the bottom. Scrolling to 0 therefore
        // always means scrolling to the newest message.
        manager.reverseLayout = true //反转方向
        recyclerView.layoutManager = manager
        recyclerView.isClickable = false
        recyclerView.isFocusable = false
        recyclerView.adapter = adapter
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        intentFilter = IntentFilter()
        intentFilter.addAction("com.renrirex.action.NEW_SESSION")
        // Passes no image URL, so only the typed text is sent.
        binding.btnSend.setOnClickListener { postMessage(null) }
        findViewById<ImageView>(R.id.bar_select_pic).setOnClickListener {
            // Without a bound phone the user is sent to BindPhoneActivity, and the picker is not
            // opened.
            if (!AccountModel.instance.isBindPhone()) run {
                BindPhoneActivity.start(this@ChatListActivity)
                return@setOnClickListener
            }
            // A limit of 1 means that only the first returned Uri is used; an empty result does
            // nothing.
            ImagePicker.Builder()
                .setMultiMode(true)
                .setShowCamera(true)
                .setSelectLimit(1)
                .create(this@ChatListActivity)
                .pick(object : ImagePicker.OnImagePickedListener {
                    override fun onImagePicked(vararg items: Uri) {
                        if (ArrayUtils.isEmpty(items)) return
                        val uri = items[0]
                        updatePhoto(uri)
                    }
                })
        }
        // Starting a drag on the list hides the soft keyboard.
        findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideSoftInputMethod()
                }
            }
        })
        binding.toolbarTitle.setOnClickListener { v: View ->
            if (mPartnerID > 0) {
                ProfileActivity.start(v.context, mPartnerID, "private_letter")
            }
        }
        // Reacts only when the event carries the current partner's id. A non-empty list scrolls to
        // the newest message and is marked read, then the adapter's resetSlice is called either
        // way.
        EventBus.get<Int>("new_message_receive").observe(this, Observer { id ->
            if (id != null && id == mPartnerID) {
                if (adapter.itemCount > 0) {
                    binding.recyclerView.smoothScrollToPosition(0)
                    setMessageRead()
                }
                adapter.resetSlice()
            }
        })
        // Gaining focus without a bound phone opens BindPhoneActivity; the focus itself is not
        // cleared.
        binding.barEditText.setOnFocusChangeListener { view: View?, hasFocus: Boolean ->
            if (hasFocus && !AccountModel.instance.isBindPhone()) {
                BindPhoneActivity.start(this)
            }
        }
        // Runs last because it reads the resolved partner fields and the binding.
        init()
    }


    fun updatePhoto(imageUri: Uri?) {
        // A null Uri or an empty path returns without any message to the user.
        if (imageUri == null || TextUtils.isEmpty(imageUri.path)) return
        showProgressDialog("发送图片中，请稍候...")
        val file = LKUtil.getFileBody(imageUri.path)
        // On success the returned URL goes to postMessage. Any text still typed in the input box
        // is therefore sent together with the image.
        addSubscription(ApiFactory.instance().uploadPhoto(23, file)
            .subscribe({ imageInfo ->
                dismissProgressDialog()
                if (imageInfo.url.isNullOrEmpty()) {
                    ToastManager.showToast("发送图片失败，请重试!")
                } else {
                    postMessage(imageInfo.url)
                }
            }) { throwable ->
                dismissProgressDialog()
                // The failure toast includes the local file path and the error message.
                ToastManager.showToast("发送图片失败： " + imageUri.path + throwable.message, Toast.LENGTH_LONG)
            }
        )
    }


    /**
     * 初始化输入状态栏和表情栏
     */
    private fun initEditText() {
        mEmotionKeyboard = EmotionKeyboard.with(this)
            .setEmotionView(layoutEmotionUIComponent)
            .bindToEditText(findViewById(R.id.bar_edit_text))
            .bindToEmotionButton(findViewById<ToggleButton>(R.id.emotion_button))
            .build()
        // A shrinking bottom edge, for example 1800 to 1100 as the keyboard opens, triggers a
        // scroll to position 0. Posting the scroll lets it run after the new layout pass.
        binding.chatRoot.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            if (oldBottom != -1 && oldBottom > bottom){
                //键盘弹起
                if(adapter.itemCount>0){
                    //让列表始终是最后看到的一个
                    findViewById<RecyclerView>(R.id.recyclerView).let {
                        it.post {  it.smoothScrollToPosition(0) }
                    }
                }
            }
        }
    }

    override fun onActivityBackPressed() {
        // A result is set only if a message was sent on this visit and the chat was opened with a
        // session extra. Chats opened from a URI return no result.
        if (lastMessage != null && lastMessageSession != null) {
            val intent = Intent()
            lastMessageSession?.lastMessage = lastMessage
            intent.putExtra("session", lastMessageSession)
            setResult(RESULT_OK, intent)
        }
        // The emoji keyboard handles back first and keeps the activity open while it consumes the
        // press. When mEmotionKeyboard is null the comparison is false, so super is not called.
        if (mEmotionKeyboard?.interceptBackPress() == false) {
            super.onActivityBackPressed()
        }
    }

    /**
     * Pull-to-refresh asks the adapter for its next page.
     */
    override fun onRefresh() {
        adapter.loadNext()
    }


    private fun setMessageRead() {
        // Also called from onResume and from the new-message event. When the response has no data,
        // or the request throws, a BaseData parsed from errorJson is used, with its success flag
        // set from the result or forced to false.
        runIO {
            val deferred = ApiManager.apiService.setMessageReadAsync(mPartnerID.toString())
            withContext(Dispatchers.IO) {
                // fallback payload used when the response carries no data or the request fails
                val errorJson = "{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}"
                try {
                    val result = deferred.await()
                    val data = result.data ?: GsonManager.instance().fromJson(errorJson, BaseData::class.java)
                    data.setRequestSuccess(result.isSuccess)
                    data
                } catch (e: Exception) {
                    logcat(e)
                    val data = GsonManager.instance().fromJson(errorJson, BaseData::class.java)
                    data.setRequestSuccess(false)
                    data
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        setMessageRead()
        // True only between onResume and onPause.
        ChatUtils.inChatActivity = true
    }

    override fun onPause() {
        super.onPause()
        ChatUtils.inChatActivity = false
    }

    override fun postMessage(imageUrl: String?) {
        // An unbound phone both opens BindPhoneActivity and shows a centre toast, then aborts the
        // send.
        if (!AccountModel.instance.isBindPhone().also { if (!it) BindPhoneActivity.start(this) }) {
            ToastManager.showCenterToast("请先绑定手机号")
            return
        }
        // Either an image URL or non-blank text is required; text containing only spaces counts as
        // empty.
        if (imageUrl.isNullOrEmpty() && findViewById<EmojiEditText>(R.id.bar_edit_text).text.toString().trim().isEmpty()) {
            Toast.makeText(this, "啊呀，没填内容额～", Toast.LENGTH_SHORT).show()
            return
        }
        showProgressDialog("正在发送")
        // The text is read again and trimmed at send time, and the partner id is sent as a string.
        addSubscription(ApiFactory.instance().postMessage(mPartnerID.toString(), findViewById<EmojiEditText>(R.id.bar_edit_text).text.toString().trim(), imageUrl)
            .subscribe({ messageInfo: MessageInfo? ->
                dismissProgressDialog()
                findViewById<EmojiEditText>(R.id.bar_edit_text).setText("")
                // On success the input is cleared, the message is inserted at the bottom, and both
                // lastMessage and the session's lastMessage are updated for the back result.
                adapter.appendMessage(messageInfo?.message)
                lastMessage = messageInfo?.message
                lastMessageSession?.lastMessage = messageInfo?.message
            }, { throwable: Throwable ->
                dismissProgressDialog()
                ToastManager.showCenterToast(throwable.message ?: "发送失败了...")
            })
        )
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The item is added only when isEditing is exactly false; a LiveData with no value yet
        // also hides it.
        if (menu != null && viewModel.isEditing.value == false) {
            menu.add(0, MENU_MORE, 1, "更多").setIcon(R.drawable.icon_menu_more).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == MENU_MORE) {
            showDialog()
        }
        // Always defers to super, even after handling MENU_MORE.
        return super.onOptionsItemSelected(item)
    }

    private fun showDialog() {
        val dialog = LkNormalListDialog(this)
        val partner = viewModel.partner.value
        // The second label depends on the partner's blacklist flag as it stands when the dialog
        // opens.
        dialog.setItemList(listOf("查看个人主页", if (partner?.isInBlackList.toNotNull()) "移除屏蔽" else "屏蔽用户", "举报私信内容"))
        // Positions follow the item list: 0 opens the profile, 1 re-reads the partner at click
        // time to choose between removing and adding the block, and 2 enters selection mode.
        dialog.setOnClickItemListener { position: Int ->
            when (position) {
                0 -> {
                    ProfileActivity.start(this, mPartnerID, "private_letter")
                    dialog.dismiss()
                }
                1 -> {
                    dialog.dismiss()
                    val partner = viewModel.partner.value
                    if (partner != null && partner.isInBlackList) {
                        showRemoveBlackListDialog()
                    } else {
                        showBlacklistDialog()
                    }
                }
                2 -> {
                    viewModel.isEditing.postValue(true)
                }
            }
        }
        dialog.show()
    }


    private fun reportMessage() {
        val messages = ArrayList<Message>()
        // Collects the messages whose clientIsSelected flag is set when the reason list opens.
        // Selections changed later do not affect this report.
        for (message in adapter.list) {
            if (message.clientIsSelected) {
                messages.add(message)
            }
        }
        AlertDialog.Builder(this)
            .setItems(CommentOperations.REPORT_REASONS) { _: DialogInterface?, which: Int ->
                if (which == CommentOperations.REPORT_REASONS.size - 1) {
                    //进入输入文字
                    startReportActivity(messages)
                } else {
                    verifyReport(messages, CommentOperations.REPORT_REASONS[which])
                }
            }
            .show()
    }

    private fun verifyReport(messages: ArrayList<Message>, reason: String) {
        AlertDialog.Builder(this)
            .setTitle("举报原因:$reason")
            .setPositiveButton("确定") { _: DialogInterface?, _: Int ->
                reportMessageDirect(messages, reason)
            }
            .setNegativeButton("取消", null)
            .show()
    }

    private fun startReportActivity(messages: ArrayList<Message>) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://feedback"))
        intent.putExtra("type", 4)
        // Ids are joined with spaces; for example, ids 5 and 9 become "5 9".
        intent.putExtra("message_ids", messages.map { it.id }.joinToString(" "))
        intent.putExtra("feedback_uid", viewModel.partnerId.toString())
        startActivity(intent)
    }

    private fun reportMessageDirect(messages: ArrayList<Message>, reason: String) {
        if (messages.isEmpty()) {
            ToastManager.showCenterToast("请选中几条消息后举报~")
        } else {
            // Sends the same fields as the feedback intent, plus the chosen reason as "text".
            val map: MutableMap<String, String> = HashMap()
            map["type"] = 4.toString()
            map["message_ids"] = messages.map { it.id }.joinToString(" ")
            map["feedback_uid"] = viewModel.partnerId.toString()
            map["text"] = reason
            addSubscription(ApiFactory.instance().reportFeedDirect(map)
                .subscribe({
                    ToastManager.showToast("举报成功")
                    // A successful report leaves selection mode through the isEditing observer.
                    viewModel.isEditing.postValue(false)
                }, {
                    ToastManager.showToast(it.message.toString())
                })
            )
        }
    }


    private fun showRemoveBlackListDialog() {
        val binding = DataBindingUtil.inflate<DialogRemoveBlacklistDialogBinding>(layoutInflater, R.layout.dialog_remove_blacklist_dialog, null, false)
        val dialog = AlertDialog.Builder(this, R.style.normalDialog).create()
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        binding.btnSubmit.setOnClickListener {
            viewModel.removeBlackList()
            dialog.dismiss()
        }
        // The name comes from the view model's partner and falls back to "他".
        binding.name = viewModel.partner.value?.displayName ?: "他"
        dialog.setView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        val window = dialog.window
        if (window != null) {
            // The transparent window background lets the custom layout draw its own shape, and the
            // width is fixed to LkDimens.d_280. Both are applied after show(), once the dialog
            // window exists.
            window.setBackgroundDrawable(ColorDrawable(0x00000000))
            val attributes = window.attributes
            attributes.width = LkDimens.d_280
            window.attributes = attributes
        }
    }

    private fun showBlacklistDialog() {
        val binding = DataBindingUtil.inflate<DialogBlacklistDialogBinding>(layoutInflater, R.layout.dialog_blacklist_dialog, null, false)
        val dialog = AlertDialog.Builder(this, R.style.normalDialog).create()
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        binding.btnSubmit.setOnClickListener {
            // Adding to the blacklist passes mPartnerID explicitly, while removal relies on the
            // view model's own state.
            viewModel.addToBlackList(mPartnerID)
            dialog.dismiss()
        }
        // Unlike the remove dialog, this one uses the name resolved at startup.
        binding.name = mUserName ?: "他"
        dialog.setView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(0x00000000))
            val attributes = window.attributes
            attributes.width = LkDimens.d_280
            window.attributes = attributes
        }
    }

    /**
     * Receives the adapter's running selection count; zero or below disables and deselects the
     * report button.
     */
    fun onSelectedViewHolderCntChanged(cnt: Int) {
        if (cnt <= 0) {
            binding.btnReportEditting.isSelected = false
            binding.btnReportEditting.isClickable = false
        } else {
            binding.btnReportEditting.isSelected = true
            binding.btnReportEditting.isClickable = true
        }
    }


    override fun getLayoutResource(): Int {
        return R.layout.activity_chat_list
    }

    override fun needActive(): Boolean {
        return true
    }

    inner class  ChatAdapter : ListRecyclerViewAdapter<Message>() {
        /**
         * Changed by each holder's selection callback, plus one for a select and minus one for a
         * deselect.
         */
        var mSelectedViewHolderCnt = 0

        /**
         * nextId 0 marks the first page, which also schedules a scroll to the newest message; the
         * flatMap passes the list through unchanged.
         */
        override fun request(nextId: Int, endId: Int): Observable<ResultList<Message>> {
            return ApiFactory.instance().getChatList(nextId, endId, mPartnerID)
                .flatMap { messageList: ResultList<Message> ->
                    if (nextId == 0) {
                        scroll2Bottom()
                    }
                    Observable.just(messageList)
                }
        }

        /**
         * Always reports non-empty, whatever the list holds.
         */
        override fun isEmpty(): Boolean {
            return false
        }

        internal fun appendMessage(message: Message?) {
            // Position 0 is the bottom of the reversed list, so a sent message appears as the
            // newest one.
            insertItem(message, 0)
            scroll2Bottom()
        }

        fun scroll2Bottom() {
            findViewById<RecyclerView>(R.id.recyclerView).let {
                // The 10 ms delay lets the insert be laid out before scrolling, and the list is
                // checked again when the delayed action runs.
                it.postDelayed({
                    if (!list.isEmpty()) {
                        it.smoothScrollToPosition(0)
                    }
                }, 10)
            }
        }

        override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
            // Each holder is given the adapter's shared message list.
            val itemHolder = ChatItemViewHolder(parent.context, parent, list)
            itemHolder.setOnEditSelectedListener { isSelected ->
                if (isSelected) mSelectedViewHolderCnt++ else mSelectedViewHolderCnt--
                onSelectedViewHolderCntChanged(mSelectedViewHolderCnt)
            }
            itemHolder.setRefererId("private_letter")
            return itemHolder
        }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            val message = list[position]
            (holder as ChatItemViewHolder).setChat(message, position, viewModel.isEditing.value.toNotNull())
        }

        override fun onViewAttachedToWindow(holder: BaseViewHolder) {
            super.onViewAttachedToWindow(holder)
            if (holder is ChatItemViewHolder) {
                // Reattached holders resynchronise here because the isEditing observer only
                // reaches children that are attached when the state changes.
                holder.setEditingView(viewModel.isEditing.value.toNotNull())
            }
        }

    }


}
