/*
 * Shows a bottom-anchored dialog where the user picks up to eight tags, either from a tag list
 * fetched through ApiFactory or by typing, and returns the chosen names through
 * OnFinishAddTagClickListener. Builder collects preselected tags and the listener, then creates
 * and shows the dialog. onCreate sizes the window, wires the views, then starts the fetch.
 * resultList is the shared selection: addTagToFlexBoxLayout and removeTagFromFlexBoxLayout keep
 * it, the chip row in the flexbox and the selected state of the list component in step. Dismissing
 * disposes the fetch subscription.
 */
package com.milerex.app.ui.collect.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.collect.widget.LayoutAddTagItemUIComponent
import com.milerex.app.ui.collect.widget.LayoutTagListUIComponent
import com.milerex.app.ui.collect.widget.LayoutTextToEditUIComponent
import com.milerex.model.CollectTagList
import com.milerex.model.TagBean

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

/**
 * The theme defaults to the tag dialog style. The selection and listener fields are meant to be
 * set by Builder before show triggers onCreate.
 */
class CollectAddTagDialog @JvmOverloads constructor(context: Context, themeResId: Int = R.style.tag_dialog) : Dialog(context, themeResId) {
    private lateinit var layoutTextToEditUIComponent: LayoutTextToEditUIComponent
    /**
     * Created in setUpView, disposed and nulled on dismiss. parseData adds to it only when it is
     * non-null.
     */
    private var compositeSubscription: CompositeDisposable? = null
    private lateinit var tvCancel: TextView
    private lateinit var tvFinish: TextView
    private var onFinishAddTagClickListener: OnFinishAddTagClickListener? = null
    private lateinit var flexBoxLayout: FlexboxLayout

    private lateinit var layoutTagListUIComponent: LayoutTagListUIComponent

    private var dataList = ArrayList<TagBean>()
    /**
     * Selected tag names in chip order. This exact list instance is what the finish listener
     * receives.
     */
    private var resultList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_add_tag)
        initWindow()

        setUpView()

        // This runs after setUpView because the fetch needs compositeSubscription and
        // layoutTagListUIComponent to be initialized.
        parseData()
    }


    /**
     * Clears the offered tags and requests them again. Chips and selection state are applied only
     * when the request succeeds.
     */
    private fun parseData() {

        dataList.clear()

        compositeSubscription?.add(
                ApiFactory.instance().collectTagList
                        .subscribe(object : Consumer<CollectTagList> {
                            override fun accept(t: CollectTagList) {
                                // A null list leaves dataList empty, but the preselected tags are
                                // still drawn as chips.
                                t.list?.let { dataList.addAll(it) }
                                setSelectTagToDataList()
                            }
                        }, object : Consumer<Throwable> {
                            // On failure the list component gets the cleared, empty dataList, and
                            // the preselected tags are not drawn as chips.
                            override fun accept(t: Throwable) {
                                layoutTagListUIComponent.setDataList(dataList)
                            }
                        })
        )
    }

    /**
     * Draws each named preselected tag as a chip, which also fills resultList. Then it flags
     * matching fetched tags as selected before handing the list to the component. Example:
     * preselected "a" with fetched "a","b" gives one chip "a", and only "a" is flagged.
     */
    private fun setSelectTagToDataList() {

        selectTagList
                .filter {
                    !(it.name == null || it.name == null || it.name?.isEmpty() == true)
                }
                .map {
                    addTagToFlexBoxLayout(it.name
                            ?: "")
                }

        dataList
                .filter {
                    resultList.contains(it.name)
                }
                .map { it.isSelect = true }

        layoutTagListUIComponent.setDataList(dataList)

    }

    private fun initWindow() {
        val window = window
        val wlp = window?.attributes

        // Full screen width and 84% of the height. For example, 1920 px of height gives 1612 after
        // truncation.
        wlp?.width = context.resources.displayMetrics.widthPixels

        wlp?.height = (context.resources.displayMetrics.heightPixels * 0.84).toInt()

        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.dialog_from_bottom_anim)
        window?.attributes = wlp

    }

    /**
     * Preselected tags. Builder.create replaces this list before the dialog is shown.
     */
    private var selectTagList = ArrayList<TagBean>()

    private fun setUpView() {
        compositeSubscription = CompositeDisposable()

        layoutTextToEditUIComponent =
                LayoutInflater.from(context).inflate(R.layout.layout_text_to_edit, null) as LayoutTextToEditUIComponent
        tvCancel = findViewById(R.id.add_tag_cancel_tv)
        tvFinish = findViewById(R.id.add_tag_finish_tv)

        flexBoxLayout = findViewById(R.id.add_tag_select_tag_list)

        layoutTagListUIComponent = findViewById(R.id.add_tag_list)

        val llContainer = findViewById<LinearLayout>(R.id.ll_container)
        // Touching the container makes it take focus away from the text input. Returning true
        // consumes the touch.
        llContainer.setOnTouchListener { v, event ->
            v.isFocusable = true
            v.isFocusableInTouchMode = true
            v.requestFocus()
            true
        }

        flexBoxLayout.flexDirection = FlexDirection.ROW
        flexBoxLayout.flexWrap = FlexWrap.WRAP
        flexBoxLayout.alignItems = AlignItems.FLEX_END

        // The input view is added first and stays the last child. Chips are inserted before it.
        flexBoxLayout.addView(layoutTextToEditUIComponent)

        layoutTextToEditUIComponent.setOnAddTagListener(object : LayoutTextToEditUIComponent.OnAddTagListener {
            override fun addTag(name: String) {
                hideInput()
                // An empty name only hides the keyboard.
                if (name.isNotEmpty()) {
                    addTagToFlexBoxLayout(name)
                }
            }

        })

        layoutTagListUIComponent.disabledNestedScrolling()
        // Selections made in the list go through the same add and remove paths as chips, so the
        // duplicate check and the eight-tag cap apply to them too.
        layoutTagListUIComponent.setOnTagSelectListener(object : LayoutTagListUIComponent.OnTagSelectListener {
            override fun onTagSelect(name: String, selected: Boolean) {
                if (selected) {
                    addTagToFlexBoxLayout(name)
                } else {
                    removeTagFromFlexBoxLayout(name)
                }

            }

        })

        tvCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }

        })

        tvFinish.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // Unsubmitted typed text is appended straight to resultList, bypassing
                // addTagToFlexBoxLayout, so it gets no chip.
                layoutTextToEditUIComponent.getEdittingText()?.let {
                    if (it.isNotBlank()) {
                        resultList.add(it)
                    }
                }

                dismiss()
                onFinishAddTagClickListener?.onFinishAddTag(resultList)
            }
        })


        // Disposing here cancels a pending fetch so its callback does not run after dismissal.
        // Nulling the field makes any later add a no-op.
        setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface?) {
                compositeSubscription?.let {
                    if (!it.isDisposed) {
                        it.dispose()
                    }
                }
                compositeSubscription = null
            }
        })

    }

    /**
     * Hides the soft keyboard using the decor view's window token. Nothing happens if the decor
     * view or the input service is unavailable.
     */
    private fun hideInput() {
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        val w = window
        val v = w?.peekDecorView()
        if (null != v && null != inputManager) {
            inputManager.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    /**
     * Ignores names that are already selected. With eight already selected, it hides the input and
     * shows a toast instead of adding. Example: a ninth tag leaves resultList at 8 and hides the
     * input.
     */
    private fun addTagToFlexBoxLayout(name: String) {
        if (resultList.contains(name)) return


        if (resultList.size >= 8) {
            layoutTextToEditUIComponent.visibility = View.GONE
            ToastManager.showToast("\u4e00\u6b21\u6700\u591a\u53ea\u80fd\u6dfb\u52a08\u4e2a\u6807\u7b7e\u54e6\uff5e")
            return
        } else {
            resultList.add(name)
        }
        layoutTagListUIComponent.updateTagItem(name, true)
        val deletableTagItemLayout: LayoutAddTagItemUIComponent =
                LayoutInflater.from(context).inflate(R.layout.layout_add_tag_item, null) as LayoutAddTagItemUIComponent
        // The view's tag holds the name so removeTagFromFlexBoxLayout can find this chip.
        deletableTagItemLayout.tag = name
        deletableTagItemLayout.setTagName(name)
        deletableTagItemLayout.setOnDeleteClickListener(object :
                LayoutAddTagItemUIComponent.OnDeleteTagClickListener {
            override fun onDeleteTag(name: String) {
                removeTagFromFlexBoxLayout(name)
            }

        })

        // Insert before the trailing input view
        flexBoxLayout.addView(deletableTagItemLayout, flexBoxLayout.childCount - 1)
    }

    /**
     * Unknown names are ignored. The size is checked before removal, so going from 8 to 7 makes
     * the input visible again. The loop then removes the first child whose tag matches the name.
     */
    private fun removeTagFromFlexBoxLayout(name: String) {
        if (!resultList.contains(name)) {
            return
        }
        if (resultList.size >= 8) {
            layoutTextToEditUIComponent.visibility = View.VISIBLE
        }
        resultList.remove(name)

        layoutTagListUIComponent.updateTagItem(name, false)

        for (index in 0 until flexBoxLayout.childCount) {
            val view = flexBoxLayout.children.toList()[index]
            if (view.tag.toString() == name) {
                flexBoxLayout.removeView(view)
                break
            }
        }

    }

    /**
     * Collects the preselected tags and the finish listener. show is the only public way to build
     * the dialog.
     */
    class Builder(private val context: Context) {
        private var onFinishAddTagClickListener: OnFinishAddTagClickListener? = null
        private var selectTagList = ArrayList<TagBean>()

        /**
         * A null array is ignored. Repeated calls to either overload accumulate into the same
         * list.
         */
        fun setSelectTagList(localTagArray: Array<TagBean>?): Builder {
            localTagArray?.let { selectTagList.addAll(localTagArray) }
            return this
        }

        fun setSelectTagList(localTagList: ArrayList<TagBean>?): Builder {
            localTagList?.let { selectTagList.addAll(localTagList) }
            return this
        }

        fun setOnFinishClickListener(onFinishClickListener: OnFinishAddTagClickListener?): Builder {
            this.onFinishAddTagClickListener = onFinishClickListener
            return this
        }

        /**
         * Passes the Builder's own selectTagList instance to the dialog.
         */
        private fun create(): CollectAddTagDialog {
            val dialog = CollectAddTagDialog(context)
            dialog.onFinishAddTagClickListener = onFinishAddTagClickListener
            dialog.selectTagList = selectTagList
            return dialog
        }

        fun show(): CollectAddTagDialog {
            val dialog = create()
            dialog.show()
            return dialog
        }
    }

    /**
     * Receives the selected names after the dialog has been dismissed by Finish.
     */
    interface OnFinishAddTagClickListener {
        fun onFinishAddTag(resultList: ArrayList<String>)
    }

}
