/*
 * Runs a blog editor screen. It binds the layout and shows the presenter's RichBlogAdapter in the
 * RecyclerView. It sends clicks, menu taps, back presses and activity results to the presenter,
 * the adapter or the subclass hooks publishName, menuEvent and backPressed. Setup has a fixed
 * order: onBindActivityView fills the view fields, then onActivityCreate builds and starts the
 * presenter, loads the intent data and wires the emotion keyboard. Apart from the title, the
 * adapter holds the editor state: text, contents, the field being edited and the photo upload
 * count. Autosave runs from onResume until onStop.
 */
package com.milerex.app.ui.publish.blog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.R
import com.milerex.app.component.image.ImagePicker
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.publish.adapter.RichBlogAdapter
import com.milerex.databinding.BlogRecyclerLayoutWithToolbarBinding
import com.milerex.model.Content
import com.milerex.model.Publisher
import com.milerex.util.LKUtil
import com.milerex.widget.LayoutEmotionUIComponent
import com.milerex.widget.expression.EmotionKeyboard
import io.reactivex.disposables.Disposable

abstract class PublishBlogBaseActivity : ToolbarActivity(), View.OnClickListener, PublishBlogConstruct.View {

    /**
     * Built in initViews, so it stays null until onActivityCreate has run; callers reach it only
     * through safe calls.
     */
    private var mEmotionKeyboard: EmotionKeyboard? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var subTitleTv: TextView
    private lateinit var mEmojiBtn: View
    private var viewGroup: ViewGroup? = null
    private lateinit var bottomLay: View
    private var titleTv: EditText? = null

    override fun getBlogTitle(): String {
        return titleTv?.text.toString()
    }

    override fun setBlogTitle(title: String) {
        titleTv!!.setText(title)
    }

    /**
     * Falls back to an empty string when no adapter has been set yet.
     */
    override fun getBlogText(): String = mAdapter?.blogText ?: ""

    /**
     * Returns null rather than an empty array when no adapter has been set.
     */
    override fun getContents(): Array<Content>? = if (mAdapter == null) null else mAdapter!!.contents

    private lateinit var layoutEmotionUIComponent: LayoutEmotionUIComponent

    private var binding: BlogRecyclerLayoutWithToolbarBinding? = null
    private var contentLay: LinearLayout? = null

    override fun getLayoutResource(): Int {
        return R.layout.blog_recycler_layout_with_toolbar
    }

    override fun onBindActivityView(view: View) {
        // The view fields below are assigned only when bind returns a binding; the lateinit ones
        // must be set before setAdapter or initViews touches them.
        binding = DataBindingUtil.bind(view)
        binding?.run {
            viewGroup = coordinateLayout
            this@PublishBlogBaseActivity.recyclerView = binding!!.recyclerView
            mEmojiBtn = binding!!.emotionButton
            contentLay = binding!!.rootView
            this@PublishBlogBaseActivity.bottomLay = binding!!.bottomLay
            this@PublishBlogBaseActivity.titleTv = binding!!.titleTv
            // The emotion panel view is handed to EmotionKeyboard in initViews and also passed to
            // the adapter there.
            layoutEmotionUIComponent = blogLayoutEmotion.rootView as LayoutEmotionUIComponent
            subTitleTv = view.findViewById(R.id.sub_title)
            atShortup.setOnClickListener(this@PublishBlogBaseActivity)
            binding!!.recyclerView.setOnClickListener(this@PublishBlogBaseActivity)
            binding!!.imageView.setOnClickListener(this@PublishBlogBaseActivity)
            // Hide the bottom bar while the title is being edited
            titleTv.setOnFocusChangeListener { _, hasFocus ->
                val bottomLay = this@PublishBlogBaseActivity.bottomLay
                // Both branches wait 200 ms before changing the bottom bar's visibility. On focus,
                // the same interceptBackPress call that onActivityBackPressed uses is also made.
                if (hasFocus) {
                    bottomLay.postDelayed(Runnable {
                        this@PublishBlogBaseActivity.bottomLay.visibility = View.GONE
                        mEmotionKeyboard?.interceptBackPress()
                    }, 200)
                } else {
                    bottomLay.postDelayed(Runnable { this@PublishBlogBaseActivity.bottomLay.visibility = View.VISIBLE }, 200)
                }
            }
            titleTv.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    // The flag is true whenever the title holds at least one character, and false
                    // again once it is cleared.
                    isTitleEdited = s.toString().isNotEmpty()
                }
            })

        }
    }

    private var isTitleEdited: Boolean = false

    override fun showPublishProgressDialog(title: String) {
        showProgressDialog(title)
    }

    override fun dismissPublishProgressDialog() {
        dismissProgressDialog()
    }


    override fun addViewSubscription(subscription: Disposable) {
        addSubscription(subscription)
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        // mPresenter is assigned only through setPresenter. The start and getData calls below run
        // only if building the presenter has already called back into setPresenter.
        PublishBlogPresenter(this)

        // Start the presenter
        mPresenter?.start()
        // This comes before initViews, so an adapter delivered through setAdapter during getData
        // receives the emotion keyboard and panel in initViews. An adapter set later does not.
        mPresenter?.getData(intent)
        initViews()
    }

    protected var mAdapter: RichBlogAdapter? = null

    override fun setAdapter(adapter: RichBlogAdapter) {

        mAdapter = adapter
        // recyclerView is lateinit, so this must follow onBindActivityView.
        recyclerView.adapter = mAdapter
    }

    protected var mPresenter: PublishBlogConstruct.Presenter? = null
    private var mInputManager: InputMethodManager? = null

    override fun setPresenter(presenter: PublishBlogConstruct.Presenter) {
        mPresenter = presenter
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // MENU_PUBLISH is the id that onOptionsItemSelected checks for.
        val item = menu.add(Menu.NONE, MENU_PUBLISH, Menu.NONE, publishName)
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return super.onCreateOptionsMenu(menu)
    }

    internal abstract val publishName: String

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == MENU_PUBLISH) {
            val currentTime = System.currentTimeMillis()
            //防止2次点击
            if (currentTime - lastClickTime > 1000) {
                lastClickTime = currentTime
                menuEvent()
            }
        }
        return super.onOptionsItemSelected(item)
    }


    private var lastClickTime: Long = 0

    /**
     * 发布回复
     */
    internal abstract fun menuEvent()


    private fun onClickRecyclerView() {
        // Does nothing when there is no adapter or the adapter has no field being edited.
        val editTxt = mAdapter?.editingTv
        if (editTxt != null) {
            editTxt.requestFocus()
            mInputManager?.showSoftInput(editTxt, 0)
        }
    }

    internal abstract fun backPressed()

    override fun onActivityBackPressed() {
        // Runs only when the keyboard exists and reports that it did not consume the press. While
        // mEmotionKeyboard is null, the comparison is false and back does nothing. An empty editor
        // finishes at once; otherwise the subclass decides.
        if (mEmotionKeyboard?.interceptBackPress() == false) {
            if (inputEmpty()) {
                finishActivity()
            } else {
                backPressed()
            }
        }
    }

    override fun onDestroy() {
        // Uploads are stopped before the adapter's own teardown, and both happen before
        // super.onDestroy.
        mAdapter?.stopUpload()

        mAdapter?.onDestroy()

        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ATUSER_REQUESTCODE) {
                val username = data?.getStringExtra("username")
                val editText = mAdapter?.editingTv
                if (editText != null) {
                    val insertAt = "@$username "
                    // selectionStart is -1 when there is no cursor. Example: in "hi" with the
                    // cursor at 1, the result is "h@bob i". A cursor at 2 equals the length, so
                    // the text is appended, which gives the same end result.
                    val spanTxt = editText.selectionStart
                    val editable = editText.editableText
                    if (spanTxt >= 0 && spanTxt < editable.length) {
                        editable.insert(spanTxt, insertAt)
                    } else {
                        editable.append(insertAt)
                    }
                }
            }

        }
    }

    private fun initViews() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager

        mInputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Links the emoji button to the emotion panel. The panel is then told the screen width in
        // pixels.
        mEmotionKeyboard = EmotionKeyboard.with(this)
                .setEmotionView(layoutEmotionUIComponent)
                .bindToEmotionButton(mEmojiBtn)
                .build()
        layoutEmotionUIComponent.setScreenWidth(LKUtil.getScreenWidthPixels(this))

        mAdapter?.setEmotionKeyboard(mEmotionKeyboard)
        mAdapter?.setLayoutEmotion(layoutEmotionUIComponent)

    }

    override fun onClick(v: View) {
        // Compares identity against the bound views, so only the recycler view, the image button
        // and the at-shortcut view are handled.
        if (v === binding?.recyclerView) {
            onClickRecyclerView()
        } else if (v === binding?.imageView) {
            onImageClick()
        } else if (v === binding?.atShortup) {
            mPresenter?.onAtClick()
        }

    }

    override fun setPublisher(publisher: Publisher?) {
        if (publisher != null) {
            // A hidden title gets no hint. The text hint, the photo-first picker and the page name
            // are applied in either case.
            if (publisher.isHideTitle) {
                titleTv?.visibility = View.GONE
            } else {
                titleTv?.hint = publisher.titleTip
            }
            mAdapter?.setHintText(publisher.textTip)
            // When both flags are set, the image picker opens as soon as the publisher arrives.
            if (publisher.needPhoto && publisher.photoFirst) {
                onOpenPhotoFromGroup()
            }
            val name = publisher.name
            // A null or empty name keeps the current toolbar title.
            if (name != null && name != "") {
                title = name
            }
        }

    }

    override fun inputEmpty(): Boolean {
        val adapter = mAdapter
        // This is false when no adapter exists, so back then goes to backPressed. The title is not
        // part of this check.
        return adapter != null && adapter.uploadPhotoNum == 0 && (!adapter.isEdited)
    }

    override fun setPageTitle(title: String) {
        this.title = title
    }

    override fun publishBlogSuccess() {
        // The keyboard is hidden before finish, so the input method is not left open over the
        // previous screen.
        showToastShort("图文发布成功")
        hideSoftInputMethod()
        finish()
    }

    override fun publishBlogFailed(msg: String) {
        showToastShort(msg)
    }

    override fun startAtActivity(intent: Intent) {
        // The result comes back in onActivityResult under ATUSER_REQUESTCODE.
        startActivityForResult(intent, ATUSER_REQUESTCODE)
    }

    override fun setSubTitle(visible: Int) {
        subTitleTv.visibility = visible
    }

    override fun finishActivity() {
        this.finish()
    }

    private fun onImageClick() {
        // Allows multiple selection, up to MAXPHOTOPICKNUM images with the camera offered. The
        // chosen Uris go to the presenter in one insertImage call.
        ImagePicker.Builder().apply {
            setMultiMode(true)
            setSelectLimit(MAXPHOTOPICKNUM)
            setShowCamera(true)
        }.create(this).pick(object : ImagePicker.OnImagePickedListener {
            override fun onImagePicked(vararg items: Uri) {
                mPresenter?.insertImage(*items)
            }
        })
    }

    private fun onOpenPhotoFromGroup() {
        // Uses the same picker setup as onImageClick. It is started from setPublisher rather than
        // from a click.
        ImagePicker.Builder().apply {
            setMultiMode(true)
            setSelectLimit(MAXPHOTOPICKNUM)
            setShowCamera(true)
        }.create(this).pick(object : ImagePicker.OnImagePickedListener {
            override fun onImagePicked(vararg items: Uri) {
                mPresenter?.insertImage(*items)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Paired with stopAutoSave in onStop, so autosave keeps running while the screen is paused
        // but still started.
        mPresenter?.startAutoSave()
    }

    override fun onStop() {
        super.onStop()
        mPresenter?.stopAutoSave()
    }

    companion object {
        /**
         * Request code matched in onActivityResult for the user picked by the @ shortcut.
         */
        private const val ATUSER_REQUESTCODE = 1
        private const val MAXPHOTOPICKNUM = 9
        private const val MENU_PUBLISH = 1001
    }
}
