/*
 * Hosts a blog editor with a title field, a rich content list, an emotion panel and buttons for
 * images, @-mentions and topics, and exposes it through IEditBlogView so other code can read the
 * text and fill it from a draft, a feed or plain text. onCreateView inflates the layout,
 * onViewCreated binds it, initialises MyViewModel with the arguments and then calls initView to
 * wire every listener. MyViewModel holds the state shared between callbacks: measured window and
 * keyboard heights, the chosen topic, whether the topic may be changed, and whether the parent is
 * hidden. A global layout listener on the activity's decor view measures the keyboard height,
 * which later sizes the emotion panel so it can take the keyboard's place. That listener is added
 * in initView and removed in onDestroy.
 */
package com.milerex.app.ui.publish.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.milerex.R
import com.milerex.app.component.image.ImagePicker
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.BaseFragment
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.app.ui.publish.SearchTopicActivity
import com.milerex.databinding.FragmentEditBlogBinding
import com.milerex.manager.AccountModel
import com.milerex.model.Feed
import com.milerex.model.FeedDraft
import com.milerex.model.Topic
import com.milerex.router.Router
import com.milerex.util.LKUtil
import com.milerex.util.runUI
import com.milerex.util.toNotNull
import com.milerex.widget.SimpleTextWatcher
import kotlinx.coroutines.delay

class EditBlogFragment : BaseFragment(), IEditBlogView {
    companion object {
        /**
         * Request codes that let onActivityResult tell an @-user pick from a topic search result.
         */
        private const val AT_USER_REQUEST_CODE = 1
        private const val QUERY_TOPIC = 2
    }

    val viewModel: MyViewModel by viewModels()
    private lateinit var binding: FragmentEditBlogBinding

    /**
     * Fragment-scoped state read by several callbacks; totalHigh and keyboardHigh stay 0 until the
     * layout listener measures them, isTopicViewClickable gates the topic button, and parentHide
     * stops onStart from opening the keyboard.
     */
    class MyViewModel() : BaseModel() {
        var totalHigh: Int = 0
        var keyboardHigh: Int = 0
        var isTopicViewClickable: Boolean = true
        var topic: MutableLiveData<Topic?> = MutableLiveData()
        var parentHide :Boolean = false
    }

    val accountModel: AccountModel by lazy { AccountModel.getInstance() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding must be set before initView, since every listener and interface method goes
        // through it.
        binding = DataBindingUtil.bind(view)!!
        viewModel.init(arguments)
        initView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(context)
                .inflate(R.layout.fragment_edit_blog, container, false)
    }

    override fun isAllPhotoUpload() = binding.etListView.isAllPhotoUpload()

    override fun getTitle(): String {
        return binding.etTitle.text.toString()
    }

    override fun getContentString(): String {
        return binding.etListView.contentString
    }

    override fun getContentStringImageUrl(): String {
        return binding.etListView.contentImageUrlString
    }

    override fun setTitleVisibility(visibility: Int) {
        binding.etTitle.visibility = visibility
        binding.vTitleDivider.visibility = visibility
    }

    override fun setTitleHint(hilt: String) {
        binding.etTitle.hint = hilt
    }

    override fun setEtListHint(hint: String) {
        binding.etListView.setHint(hint)
    }


    /**
     * Only RESULT_OK is handled; a topic result with no "topic" extra posts null, which the topic
     * observer treats as clearing the topic and restoring the default hints.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == AT_USER_REQUEST_CODE && resultCode == Activity.RESULT_OK -> {
                data?.getStringExtra("username")?.apply { binding.etListView.setAtUserName(this) }
            }
            requestCode == QUERY_TOPIC && resultCode == Activity.RESULT_OK -> {
                viewModel.topic.postValue(data?.getParcelableExtra("topic"))
            }
        }
    }


    /**
     * runCatching swallows failures such as requireContext throwing when the fragment is no longer
     * attached.
     */
    override fun hideKeyboard() {
        runCatching {
            LKUtil.hideKeyboard(requireContext(), binding.etTitle)
            binding.etListView.hideKeyboard()
        }
    }


    override fun onDestroy() {
        // Removes the listener added in initView; it lives on the activity's decor view and calls
        // requireActivity and binding, so it must not outlive the fragment.
        requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(mOnGlobalLayoutListener)
        super.onDestroy()
    }


    private fun initView() {
        requireActivity().window.decorView.viewTreeObserver.addOnGlobalLayoutListener(
                mOnGlobalLayoutListener
        )


        binding.btnImage.setOnClickListener { openImagePickPage() }

        binding.btnAt.setOnClickListener {
            // Sends the current user's id, or 0 when no user is loaded; the chosen name comes back
            // through AT_USER_REQUEST_CODE.
            Router.build("renrirex://atuser")
                    .with("userID", accountModel.user.value?.id ?: 0)
                    .navigation(this, AT_USER_REQUEST_CODE)

        }
        binding.btnEmotion.setOnClickListener { setEmotionBtnSelected(!binding.btnEmotion.isSelected) }


        // The title does not raise the keyboard by itself on focus; onEditTitleSelected shows it
        // explicitly after closing the emotion panel.
        if (Build.VERSION.SDK_INT >= 21) {
            binding.etTitle.setShowSoftInputOnFocus(false)
        }


        // Both focus changes and clicks go through onEditTitleSelected, which acts only while the
        // title holds focus, so losing focus does nothing.
        binding.etTitle.setOnFocusChangeListener { _, _ -> onEditTitleSelected() }
        binding.etTitle.setOnClickListener { onEditTitleSelected() }

        binding.emotionPanel.setOnEditEmotionListener { emotion ->
            binding.etListView.setEmotion(emotion)
        }
        binding.emotionPanel.setOnBackClickListener {
            binding.etListView.editBack()
        }

        // Bold only when there is text, so the empty field shows its hint in the regular typeface.
        binding.etTitle.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                if (s == null || s.isEmpty()) {
                    binding.etTitle.typeface = Typeface.DEFAULT
                } else {
                    binding.etTitle.typeface = Typeface.DEFAULT_BOLD
                }

            }
        })

        // Opens topic search with the current topic when allowed; initViewFromFeed locks it for a
        // feed that already has a group, and then a toast is shown instead.
        binding.tvSearchTopics.setOnClickListener {
            if (viewModel.isTopicViewClickable) {
                StatisticsHelper.forClick("参与话题", "home")
                SearchTopicActivity.startForResult(
                        this,
                        Feed.KIND_BLOG,
                        viewModel.topic.value,
                        QUERY_TOPIC
                )
            } else {
                ToastManager.showToast("不能重新选择话题了哦~")
            }
        }
        // Tied to the view lifecycle so updates stop when the view is destroyed; null resets the
        // button and hints to defaults, and a topic supplies its own hints with fallbacks for
        // missing values.
        viewModel.topic.observe(viewLifecycleOwner, object : Observer<Topic?> {
            override fun onChanged(topic: Topic?) {
                if (topic == null) {
                    setSearchTopicsView(false, "参与话题")

                    binding.etListView.setHint("说点什么...")
                    binding.etTitle.hint = "请输入标题"
                } else {
                    setSearchTopicsView(true, topic.name.toNotNull("参与话题"))

                    binding.etListView.setHint(topic.textTip.toNotNull("写点什么吧~"))
                    binding.etTitle.hint = topic.titleTip.toNotNull("标题")
                    // After a 50 ms wait, a topic that needs a title moves focus and the keyboard
                    // to the title, but only if no title was typed yet.
                    runUI {
                        delay(50)
                        if (topic.needTitle && binding.etTitle.text.isNullOrEmpty()) {
                            binding.etTitle.requestFocus()
                            LKUtil.showKeyboard(requireContext(), binding.etTitle)
                        }
                    }
                }
            }
        })
        // When the content area raises the keyboard, the title focus flag is cleared and the
        // emotion panel closed.
        binding.etListView.setOnShowKeyboardListener {
            binding.setTitleFocus(false)
            setEmotionBtnSelected(false)
        }
    }

    override fun setSearchTopicsViewClickable(clickable: Boolean) {
        viewModel.isTopicViewClickable = clickable
    }

    private fun onEditTitleSelected() {
        if (binding.etTitle.hasFocus()) {
            LKUtil.showKeyboard(requireContext(), binding.etTitle)
            setEmotionBtnSelected(false)
            binding.setTitleFocus(true)

        }
    }

    override fun getTopic() = viewModel.topic.value

    /**
     * Returns early when the state is unchanged, so repeated calls do not swap keyboard and panel
     * again. Opening sizes the panel to keyboardHigh (0 if not yet measured), switches the window
     * to ADJUST_NOTHING so the layout keeps its size while the keyboard hides, and lets the panel
     * fill that space.
     */
    private fun setEmotionBtnSelected(selected: Boolean) {
        if (binding.btnEmotion.isSelected == selected) {
            return
        }
        binding.btnEmotion.isSelected = selected
        if (selected) {
            binding.emotionPanel.layoutParams = binding.emotionPanel.layoutParams.also {
                it.height = viewModel.keyboardHigh
            }
            binding.emotionPanel.visibility = View.VISIBLE
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            binding.etListView.hideKeyboard()
        } else {
            // Closing shows the keyboard first and waits 100 ms before hiding the panel and
            // restoring ADJUST_RESIZE, so the panel covers the gap until the keyboard appears.
            runUI {
                binding.etListView.showKeyboard()
                delay(100)
                binding.emotionPanel.visibility = View.GONE
                requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }
    }

    override fun openImagePickPage() {
        // Allows picking up to 9 images at once, with a camera option; the returned URIs are
        // inserted into the content list in order.
        ImagePicker.Builder()
                .setMultiMode(true)
                .setSelectLimit(9)
                .setShowCamera(true)
                .create(requireActivity() as AppCompatActivity).pick(object : ImagePicker.OnImagePickedListener {
                    override fun onImagePicked(vararg items: Uri) {
                        binding.etListView.insertImageUri(*items)
                    }
                })
    }

    override fun onStart() {
        super.onStart()
        // The checks run before the 20 ms delay; the keyboard opens in the content only when the
        // fragment is added, not hidden, and its parent has not been marked hidden through
        // setIsParentHide.
        runUI {
            if(isAdded && !isHidden && !viewModel.parentHide) {
                delay(20)
                binding.etListView.showKeyboard()
            }
        }
    }

    override fun setIsParentHide(hide: Boolean) {
        viewModel.parentHide = hide
    }

    override fun showKeyboardInTitle() {
        binding.etTitle.requestFocus()
        LKUtil.showKeyboard(requireContext(), binding.etTitle)
    }


    /**
     * Restores content and title, and builds a topic from the draft's group with only id and name.
     * The topic stays changeable, and postValue delivers it to the observer later on the main
     * thread.
     */
    override fun initViewFromDraft(draft: FeedDraft) {
        binding.etListView.initFromDraft(draft)
        binding.etTitle.setText(draft.blog?.title)
        val selectedTopic: Topic? = draft.group?.run { Topic(id = this.id, name = this.name) }
        viewModel.isTopicViewClickable = true
        if (selectedTopic != null) {
            viewModel.topic.postValue(selectedTopic)
        }

    }

    /**
     * Does nothing when the feed or its blog is null. Without a group the topic button is hidden;
     * with one the topic is shown and locked against changes.
     */
    override fun initViewFromFeed(feed: Feed?) {
        feed?.blog?.run {
            binding.etTitle.setText(this.title)
            binding.etListView.initFromBlog(this)
            val group = feed.group
            if (group == null) {
                binding.tvSearchTopics.visibility = View.GONE
            } else {
                binding.tvSearchTopics.visibility = View.VISIBLE
                viewModel.topic.postValue(
                        Topic(
                                id = group.id,
                                name = group.name
                        )
                )
                viewModel.isTopicViewClickable = false
            }
        }
    }

    override fun initFromText(s: String?) {
        // A null text is passed on as an empty string.
        binding.etListView.initFromText(s.orEmpty())

    }

    override fun setSearchTopicsView(isSelected: Boolean, text: String?) {
        // The selected state marks the topic button as showing a chosen topic rather than the
        // default prompt.
        binding.tvSearchTopics.isSelected = isSelected
        binding.tvSearchTopics.text = text
    }

    private val mOnGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Filled with the part of the window not covered by system UI or the keyboard.
                val visibleFrame = Rect()
                requireActivity().window.decorView.getWindowVisibleDisplayFrame(visibleFrame)
                // The first frame taller than 500 px is taken as the full height. Later, a frame
                // more than 200 px shorter is read as the keyboard being open. Example: totalHigh
                // 2000 and visibleHeight 1200 give keyboardHigh 800. Both values are kept once set
                // and never updated.
                val visibleHeight = visibleFrame.bottom - visibleFrame.top
                if (viewModel.totalHigh == 0 && visibleHeight > 500) {
                    //第一次执行下面执行不到的，先把初始高度设置为最大可用高度
                    viewModel.totalHigh = (visibleFrame.bottom - visibleFrame.top)
                } else if (viewModel.keyboardHigh == 0 && viewModel.totalHigh - 200 > visibleHeight) {
                    //第一次执行这里
                    viewModel.keyboardHigh = viewModel.totalHigh - visibleHeight
                    // The emotion panel receives the measured height once, when it is first found.
                    binding.emotionPanel.setKeyboardHigh(viewModel.keyboardHigh.toFloat())
                }
            }
        }

    override fun hideImagePickButton() {
        binding.setHideImageBtn(true)
    }

    override fun hideSearchTopicButton() {
        binding.tvSearchTopics.visibility = View.GONE
    }

    override fun showKeyboardInContent() {
        binding.etListView.showKeyboard()
    }
}
