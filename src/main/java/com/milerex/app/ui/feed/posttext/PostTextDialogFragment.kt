/*
 * A dialog anchored to the bottom of the screen for writing one of several kinds of post: a
 * comment, a reply to a comment, a comment on an album item, a forward of a feed, or a post that
 * shares a ZDM commodity. The kind and its data come from the arguments, which MyViewModel loads.
 * onViewCreated binds the layout, loads the arguments, ties isSending to the binding, sets up the
 * views and then hands the view, lifecycle and view model to the presenter. submitText checks the
 * text, sets isSending, builds a parameter map for the kind of post and calls the matching API. A
 * successful request reaches the callers through the two listeners, and onSendSuccess then
 * dismisses the dialog.
 */
package com.milerex.app.ui.feed.posttext

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.api.ApiManager
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.BaseActivity
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.app.ui.login.BindPhoneActivity
import com.milerex.app.ui.zdm.bean.ZdmCommodity
import com.milerex.databinding.FragmentPostTextDialogBinding
import com.milerex.manager.AccountModel
import com.milerex.manager.GsonManager
import com.milerex.model.AlbumContent
import com.milerex.model.Comment
import com.milerex.model.Feed
import com.milerex.router.Router
import com.milerex.util.LKUtil
import com.milerex.util.enableLkKeyboard
import com.milerex.util.logcat
import com.milerex.util.runUI
import com.milerex.util.toNotNull
import com.milerex.util.with
import com.milerex.widget.richtext.RichSpanWrapper
import com.milerex.widget.richtext.RichSpannableString
import com.milerex.widget.expression.until.EmotionUtils
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PostTextDialogFragment : DialogFragment(), PostTextContract.View {

    /**
     * Assigned in onViewCreated, so any access before the view exists throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentPostTextDialogBinding
    /**
     * Set through setOnSendCommentListener and called with the Comment returned by the comment or
     * forward request; while it is null, that result is dropped without notice.
     */
    private var mOnSendCommentListener: ((comment: Comment) -> Unit)? = null
    /**
     * Called with the Feed created by a forward or by a ZDM share.
     */
    internal var mOnForwardFeedListener: ((feed: Feed) -> Unit)? = null

    /**
     * Scoped to this fragment, so the post type, arguments and sending state outlive a recreation
     * of the view.
     */
    val viewModel by viewModels<MyViewModel>()
    /**
     * The layout is inflated plainly here and only attached to its data binding later, in
     * onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_post_text_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind returns null if the view does not come from a data binding layout, and the !! then
        // throws.
        binding = DataBindingUtil.bind(view)!!
        // Must run before initView, which branches on type, comment, albumContent and
        // zdmCommodity.
        viewModel.initData(arguments)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed;
        // initData posts false, so the binding starts in the not-sending state.
        viewModel.isSending.observe(viewLifecycleOwner, Observer { binding.isSending = it })

        initView()

        // The presenter is created lazily on this first access and only gets the view once the
        // views are set up.
        mPresenter.setView(this)
        mPresenter.setLifecycle(lifecycle)
        mPresenter.setViewModel(viewModel)
    }

    private fun initView() {
        binding.tvBtnCancel.setOnClickListener {
            LKUtil.hideKeyboard(it.context, binding.editText)
            // The 100 ms delay lets the keyboard hide before the dialog closes.
            GlobalScope.launch(Dispatchers.Main) {
                delay(100)
                dialog?.dismiss()
            }
        }
        binding.type = viewModel.type

        if (viewModel.type == TYPE_FORWARD) {
            // A Main-dispatched launch runs after initView returns, when the TextWatcher below is
            // already attached, so the counter is updated for the forwarded text. Putting the
            // cursor at 0 makes new typing go in front of that text.
            GlobalScope.launch(Dispatchers.Main) {
                binding.editText.setText(viewModel.forwardText)
                binding.editText.setSelection(0)
            }
        }

        // The preview shows the comment with its author's name in bold dark text. For example, a
        // 25-character name is cut to 20 characters plus ": ", so the styled span covers
        // characters 0 to 22.
        if (viewModel.type == TYPE_REPLY && viewModel.comment != null) {
            binding.showCommentExpendView = true
            binding.showCommodityExpendView = false
            val comment = viewModel.comment!!
            var name = comment.author?.name ?: "匿名用户"
            if (name.length > 20) name = name.substring(0, 20)
            name += ": "
            runUI {
                val richText = RichSpannableString(name + comment.text)
                richText.setSpan(RichSpanWrapper(StyleSpan(Typeface.BOLD), 0, name.length))
                richText.setSpan(RichSpanWrapper(ForegroundColorSpan(Color.parseColor("#3C3C3C")), 0, name.length))
                binding.tvExpendContent.setRichText(richText)
            }
        } else if (viewModel.type == TYPE_COMMENT_COMMODITY && viewModel.albumContent != null) {
            binding.showCommentExpendView = false
            binding.showCommodityExpendView = true
            binding.seq = viewModel.albumContent?.seq ?: 0
            binding.tvExpendContent.setRichText(viewModel.albumContent?.title ?: "")
        } else if (viewModel.type == TYPE_ZDM && viewModel.zdmCommodity != null) {
            // This branch does not set the comment or commodity flags, so they keep whatever the
            // binding holds.
            binding.showZdmExpendView = true
            val zdm = viewModel.zdmCommodity!!
            binding.postTextCommodityView.setContent(zdm.image ?: "", zdm.title
                    ?: "", zdm.ppCommodity?.lowestItemPrice ?: 0f)
            binding.editText.setHint("觉得还不错就说点什么吧~")
        }


        binding.editText.enableLkKeyboard()
        // Tapping the field closes the emoji panel and brings the keyboard back.
        binding.editText.setOnClickListener { setEmotionBtnSelected(false) }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val sendStr = s.toString()

                // Each change recounts the whole text. For example, text that counts as 150 gives
                // 140 - 150 = -10, and the counter shows -10 in red.
                viewModel.mNum = MAX_LIMIT_NUM - binding.editText.getEmojiLength(sendStr)
                if (viewModel.mNum < 0) {
                    binding.tvCnt.setTextColor(resources.getColor(R.color.red))
                } else if (viewModel.mNum >= 0) {
                    binding.tvCnt.setTextColor(resources.getColor(R.color.black))
                }
                // mNum drops below MAX_LIMIT_NUM only once something counts toward the limit, so the
                // forward-with-comment checkbox stays disabled while the field is empty.
                binding.cbComment.isEnabled = viewModel.mNum < MAX_LIMIT_NUM
                binding.tvCnt.text = viewModel.mNum.toString()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // count > 0 means characters were inserted. The picker opens only when the inserted
            // run is exactly one half-width or full-width @, so pasting "@abc" does not open it.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (count > 0) {
                    val sub = s.subSequence(start, start + count).toString()
                    if (sub == "@" || sub == "＠") {
                        // The user id falls back to 0 when no user is loaded. The chosen name
                        // returns through onActivityResult under AT_USER_REQUEST_CODE.
                        Router.build("renrirex://atuser")
                                .with("userID", accountModel.user.value?.id ?: 0)
                                .with("feedid", viewModel.feedId)
                                .navigation(this@PostTextDialogFragment, AT_USER_REQUEST_CODE)
                    }
                }
            }

        })
        binding.btnAt.setOnClickListener { binding.editText.appendText("@") }
        binding.btnEmoji.setOnClickListener {
            setEmotionBtnSelected(!binding.btnEmoji.isSelected)
        }
        binding.emotionPanel.setOnEditEmotionListener {
            // The emotion is added at the end of the whole text, not at the cursor, because the
            // field is reset to its old text plus the emotion.
            binding.editText.setEmojiText(binding.editText.text.toString() + it)
        }
        binding.emotionPanel.setOnBackClickListener {
            // Sending a DEL key down and up lets the field delete as it would for a hardware
            // backspace, which can include removing a whole emotion.
            binding.editText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            binding.editText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
        }

        binding.tvBtnSubmit.setOnClickListener { submitText() }
        // This flag is read only when building a forward request.
        binding.cbComment.setOnCheckedChangeListener { _, isCheck ->
            viewModel.commentWithForward = isCheck
        }
        binding.emotionPanel.setKeyboardHigh(resources.getDimension(R.dimen.dp_275))

    }

    fun setOnSendCommentListener(listener: ((comment: Comment) -> Unit)) {
        mOnSendCommentListener = listener
    }

    fun setOnForwardFeedListener(listener: ((feed: Feed) -> Unit)) {
        mOnForwardFeedListener = listener
    }

    /**
     * To show the panel, its height is fixed at 275dp and the keyboard is hidden, and the panel
     * appears 20 ms later. To hide it, the steps run in reverse: the panel goes first and the
     * keyboard is requested 20 ms later.
     */
    private fun setEmotionBtnSelected(select: Boolean) {
        binding.btnEmoji.isSelected = select
        if (select) {
            val params = binding.emotionPanel.layoutParams
            params.height = resources.getDimension(R.dimen.dp_275).toInt()
            binding.emotionPanel.layoutParams = params
            LKUtil.hideKeyboard(binding.editText.context, binding.editText)
            runUI {
                delay(20)
                binding.emotionPanel.visibility = View.VISIBLE
            }
        } else {
            runUI {
                binding.emotionPanel.visibility = View.GONE
                delay(20)
                LKUtil.showKeyboard(binding.editText.context, binding.editText)
            }
        }
    }

    /**
     * Returns false when a check fails or a send is already running. It returns true once a
     * request has started, not when the request succeeds.
     */
    private fun submitText(): Boolean {
        // The text is trimmed, so text made only of whitespace counts as empty. A forward may be
        // sent with empty text.
        val content = binding.editText.text?.trim()?:""
        if (viewModel.type != TYPE_FORWARD) {
            if(content.isEmpty()){
                ToastManager.showCenterToast("不能为空哦~")
                return false
            }
        }
        if (EmotionUtils.getEmotionTextLength(content.toString()) > MAX_LIMIT_NUM) {
            ToastManager.showCenterToast("字数超过限制了, 少写一点吧~")
            return false
        }
        // isSending is set to true at once on the main thread, so a second tap finds true and
        // returns before a duplicate request goes out.
        if (viewModel.isSending.value == true) return false

        viewModel.isSending.value = true
        // Throws ClassCastException if the host activity is not a BaseActivity.
        val mActivity = requireActivity() as BaseActivity
        val map = HashMap<String, String>()
        map["text"] = content.toString()
        // ref_kind is 0 for a comment, 1 for a reply and 2 for a comment on an album item. A reply
        // sends the comment id as both ref_id and to. A ZDM post adds its keys later, after its
        // first request returns.
        when (viewModel.type) {
            TYPE_COMMENT -> {
                map["ref_kind"] = 0.toString()
            }
            TYPE_REPLY -> {
                map["ref_kind"] = 1.toString()
                map["ref_id"] = (viewModel.comment?.id ?: 0).toString()
                map["to"] = (viewModel.comment?.id ?: 0).toString()
            }
            TYPE_FORWARD -> {
                // comment is "1" only when the checkbox is checked and the text is not empty, so a
                // forward with empty text sends "0".
                map["comment"] = if (viewModel.commentWithForward && content.isNotEmpty()) {
                    "1"
                } else {
                    "0"
                }
            }
            TYPE_COMMENT_COMMODITY -> {
                map["ref_kind"] = 2.toString()
                map["ref_id"] = (viewModel.albumContent?.id ?: 0).toString()
            }
        }

        when (viewModel.type) {
            TYPE_COMMENT, TYPE_REPLY, TYPE_COMMENT_COMMODITY -> {
                // After success, isSending stays true until the coroutine in onSendSuccess clears
                // it. After an error it is reset at once so the user can try again.
                ApiFactory.instance().comment(viewModel.feedId, map)
                        .subscribe({
                            mOnSendCommentListener?.invoke(it)
                            onSendSuccess()
                        }, {
                            logcat(it)
                            mActivity.dismissProgressDialog()
                            ToastManager.showCenterToast(it.message ?: "发送失败了...")
                            viewModel.isSending.postValue(false)
                        })
            }
            TYPE_FORWARD -> {
                ApiFactory.instance().forward(viewModel.feedId, map)
                        .subscribe({
                            // Each listener is called only for a non-null object whose id is not
                            // 0. A forward may return a feed, a comment, or both.
                            if (it.feed != null && it.feed?.id != 0) {
                                mOnForwardFeedListener?.invoke(it.feed!!)
                            }
                            if (it.comment != null && it.comment?.id != 0) {
                                mOnSendCommentListener?.invoke(it.comment!!)
                            }
                            onSendSuccess()
                        }, {
                            logcat(it)
                            ToastManager.showCenterToast(it.message ?: "发送失败了...")
                            viewModel.isSending.postValue(false)
                        })
            }
            TYPE_ZDM -> {
                // With no dispatcher given, this runs on a GlobalScope background thread, so the
                // toasts go through runUI and isSending is changed with postValue. First the
                // commodity is shared; then a feed is created from the map, filled with the
                // commodity the server returned. Either step failing shows a toast and clears
                // isSending.
                GlobalScope.launch {
                    val commodity = ApiManager.requestWithCallback(
                            ApiManager.apiService.shareZdmToMomentAsync(GsonManager.instance().toJson(viewModel.zdmCommodity)))
                    if (commodity == null || commodity.id == 0) {
                        runUI { ToastManager.showCenterToast("发布失败了...") }
                        viewModel.isSending.postValue(false)
                        return@launch
                    }
                    map["price"] = commodity.price ?: "0"
                    map["image_url"] = commodity.imageUrl ?: ""
                    map["id"] = commodity.id.toNotNull().toString()
                    map["title"] = commodity.title ?: ""
                    val feed = ApiManager.requestWithCallback(ApiManager.apiService.createFeedCommodityAsync(map))
                    // isSending is cleared before the result is checked, so the flag resets on
                    // both success and failure.
                    viewModel.isSending.postValue(false)
                    if (feed == null || feed.id <= 0) {
                        runUI { ToastManager.showCenterToast("发布失败了...") }
                    } else {
                        runUI {
                            mOnForwardFeedListener?.invoke(feed)
                        }
                        // Safe to call from this background thread, because onSendSuccess moves
                        // its work to Main itself.
                        onSendSuccess()
                    }
                }
            }
        }

        return true
    }

    /**
     * Marks the post as sent, shows a toast and hides the keyboard. It then waits 100 ms before
     * dismissing and clearing isSending.
     */
    internal fun onSendSuccess() {
        GlobalScope.launch(Dispatchers.Main) {
            viewModel.isSend = true
            ToastManager.showCenterToast("发送成功~")
            LKUtil.hideKeyboard(binding.editText.context, binding.editText)
            delay(100)
            dialog?.dismiss()
            viewModel.isSending.postValue(false)
        }
    }

    /**
     * Does nothing with the disposable it receives.
     */
    override fun addToSubscription(subscription: Disposable?) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picked username is added after the @ that opened the picker, followed by a space.
        if (requestCode == AT_USER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val username = data?.getStringExtra("username")
            binding.editText.append("$username ")
        }
    }

    /**
     * Runs on every start. The window fills the screen width at the bottom on a transparent
     * background, and the dialog closes if the user is not logged in or has no bound phone.
     */
    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(true)
        val window = dialog?.window
        var params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.run {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.dialog_from_bottom_anim)
            attributes = params
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        if (!accountModel.isLogin()) {
            Router.build("renrirex://login").navigation(requireActivity())
            dialog?.dismiss()
        } else if(!AccountModel.getInstance().isBindPhone()){
            BindPhoneActivity.start(requireContext())
            dialog?.dismiss()
        }
    }

    /**
     * Focus comes first, and the keyboard is requested 100 ms later.
     */
    override fun onResume() {
        super.onResume()
        GlobalScope.launch(Dispatchers.Main) {
            binding.editText.requestFocus()
            delay(100)
            LKUtil.showKeyboard(binding.editText.context, binding.editText)
        }
    }

    /**
     * Replacing the text only when it differs avoids resetting the field, and its cursor, with the
     * same content.
     */
    override fun setEditText(text: String) {
        if (text != binding.editText.text.toString())
            binding.editText.setEmojiText(text)
    }

    override fun getEditText(): String = binding.editText.text.toString()

    val mPresenter by lazy { PostTextPresenter() }

    private val accountModel by lazy { AccountModel.getInstance() }

    /**
     * State for one dialog; initData fills it from the arguments.
     */
    class MyViewModel : BaseModel() {
        var type: Int = TYPE_COMMENT
        var feedId: Int = 0
        var isSend = false
        var comment: Comment? = null
        var albumContent: AlbumContent? = null
        var forwardText: String? = null
        /**
         * Holds the remaining character allowance, starting at MAX_LIMIT_NUM; it goes negative
         * when the text exceeds the limit.
         */
        var mNum = MAX_LIMIT_NUM
        /**
         * Has no value until initData posts false. If the arguments are null, it stays empty, the
         * binding observer never fires, and submitText's check for true still lets a send through.
         */
        var isSending = MutableLiveData<Boolean>()
        var commentWithForward = true
        var zdmCommodity: ZdmCommodity? = null

        /**
         * With null arguments every field keeps its default: a plain comment on feedId 0.
         */
        fun initData(arguments: Bundle?) {
            if (arguments == null) return
            type = arguments.getInt("type", TYPE_COMMENT)
            feedId = arguments.getInt("feedid", 0)
            comment = arguments.getParcelable("comment")
            albumContent = arguments.getParcelable("albumContent")
            forwardText = arguments.getString("forwardText")
            zdmCommodity = arguments.getParcelable("zdmCommodity")
            // postValue delivers the value later on the main thread, not at once.
            isSending.postValue(false)
        }

    }

    companion object {
        /**
         * afterTextChanged and submitText check the text against this same limit.
         */
        const val MAX_LIMIT_NUM = 140
        const val TYPE_COMMENT = 0
        const val TYPE_REPLY = 1
        const val TYPE_FORWARD = 2
        const val TYPE_COMMENT_COMMODITY = 3
        const val TYPE_ZDM = 4
        /**
         * The same code is checked in onActivityResult to recognise the at-user result.
         */
        private const val AT_USER_REQUEST_CODE = 1001
        /**
         * The keys written here are the ones initData reads. forwardText is not set here, so it
         * stays null unless the arguments carry it from elsewhere.
         */
        fun new(type: Int, feedId: Int, albumContent: AlbumContent? = null, comment: Comment? = null): PostTextDialogFragment {
            val dialog = PostTextDialogFragment()
            dialog.with("type", type)
            dialog.with("feedid", feedId)
            dialog.with("albumContent", albumContent)
            dialog.with("comment", comment)
            return dialog
        }

        /**
         * No feed id is written, so feedId stays 0 for a ZDM post, which is sent without one.
         */
        fun newZdm(zdm: ZdmCommodity): PostTextDialogFragment {
            val dialog = PostTextDialogFragment()
            dialog.with("type", TYPE_ZDM)
            dialog.with("zdmCommodity", zdm)
            return dialog
        }

    }
}
