/*
 * A bottom-anchored dialog that loads the user's collect tags, lets them be selected, renamed or
 * deleted, and passes the selection to a listener. onCreate sizes the window, then binds views and
 * listeners in setUpView, then fetches the tag list. Rename and delete are coroutine requests
 * whose results are patched into the list component in place, without refetching the list.
 * Dismissing the dialog disposes any pending fetch. Builder is the only shown code that sets the
 * finish listener.
 */
package com.milerex.app.ui.collect.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.api.ApiManager
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.collect.widget.LayoutTagListUIComponent
import com.milerex.app.ui.user.usergroup.UserGroupDialogManager
import com.milerex.manager.GsonManager
import com.milerex.model.CollectTagList
import com.milerex.model.TagBean
import com.milerex.util.logcat
import com.milerex.util.runUI
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Desc:  收藏标签选择弹窗
 */

class CollectSelectTagDialog(context: Context, themeResId: Int = R.style.tag_dialog)
    : Dialog(context, themeResId) {


    //选中监听器
    private var onFinishSelectClickListener: OnFinishSelectClickListener? = null

    //数据集合
    private var dataList = ArrayList<TagBean>()

    /**
     * These views are bound in setUpView; touching them before onCreate throws an
     * uninitialized-property error.
     */
    private lateinit var clearTagTextView: TextView
    private lateinit var finishTagTextView: TextView
    private lateinit var layoutTagListUIComponent: LayoutTagListUIComponent

    /**
     * This is created in setUpView and nulled on dismiss. parseData's safe-call add drops the
     * subscription when this is null.
     */
    private var compositeSubscription: CompositeDisposable? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_screen_tag)
        initWindow()

        // This must run before parseData, because it creates compositeSubscription and binds
        // layoutTagListUIComponent, which the fetch callbacks use.
        setUpView()

        //解析数据
        parseData()
    }

    /**
     * The list is cleared first, so the success and error callbacks both redraw from a fresh
     * state. On error, the component receives the now-empty list.
     */
    private fun parseData() {
        dataList.clear()

        compositeSubscription?.add(ApiFactory.instance().collectTagList
            .subscribe({
                //数据解析并展示
                it.list?.apply {
                    // A null list from the server leaves dataList empty, and the empty list is
                    // still shown.
                    dataList.addAll(this)
                }
                layoutTagListUIComponent.setDataList(dataList)
            }, {
                layoutTagListUIComponent.setDataList(dataList)
            }))

    }

    private fun initWindow() {
        val window = window
        val wlp: WindowManager.LayoutParams? = window?.attributes
        wlp?.width = context.resources.displayMetrics.widthPixels
        // The height is 84% of the screen, so a 2000 px tall display gives (2000 * 0.84).toInt() =
        // 1680 px. The width is the full screen width.
        wlp?.height = (context.resources.displayMetrics.heightPixels.toDouble() * 0.84).toInt()
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.dialog_from_bottom_anim)
        // The edited params are assigned back so that the width and height take effect.
        window?.attributes = wlp
    }


    private fun setUpView() {
        compositeSubscription = CompositeDisposable()
        this.clearTagTextView = findViewById(R.id.screen_tag_clear_tv)
        this.finishTagTextView = findViewById(R.id.screen_tag_finish_tv)
        this.layoutTagListUIComponent = findViewById(R.id.screen_tag_list)

        // This clears the isSelect flag on every item in dataList and resubmits the list so the
        // component can redraw.
        clearTagTextView.setOnClickListener {
            resetDataList()
            layoutTagListUIComponent.setDataList(dataList)
        }
        // The dialog closes first in every case. The listener fires only when the component
        // reports at least one selected tag.
        finishTagTextView.setOnClickListener {
            dismiss()
            if (layoutTagListUIComponent.getSelectTagList().size == 0) return@setOnClickListener//没有选择标签
            onFinishSelectClickListener?.onFinishSelect(layoutTagListUIComponent.getSelectTagList())
        }

        // The clear button is shown only while at least one tag is selected.
        layoutTagListUIComponent.setOnHasSelectTagListener(object : LayoutTagListUIComponent.OnHasSelectTagListener {
            override fun onHasSelectTag(hasSelect: Boolean) {
                clearTagTextView.visibility = if (hasSelect) View.VISIBLE else View.GONE
            }
        })

        // A long press opens a popup anchored to the tag. Rename and delete each open a further
        // dialog, and its callback sends the request.
        layoutTagListUIComponent.setOnTagLongClickListener(object : LayoutTagListUIComponent.OnTagLongClickListener {
            override fun tagOnLongClick(v: View, tagBean: TagBean) {
                CollectSetTagPopupWindow.Builder(context)
                    .setOnRenameClickListener {
                        UserGroupDialogManager.showCreateOrChangeUserTagDialog(context, tagBean, { name ->
                            updateTagName(tagBean.id, name)
                        })
                    }
                    .setOnDeleteClickListener {
                        UserGroupDialogManager.showDeleteTagDialog(context, tagBean, {
                            deleteTag(tagBean.id)
                        })
                    }
                    .build()
                    .showAtView(v)
            }
        })

        // Disposing here stops the tag-list subscription from calling into the views after the
        // dialog has closed.
        setOnDismissListener {
            if (compositeSubscription != null && !compositeSubscription!!.isDisposed) {
                compositeSubscription!!.dispose()
            }
            compositeSubscription = null
        }
    }

    /**
     * An empty name or an id of 0 returns without a request.
     */
    fun updateTagName(id: Int, name: String) {
        if (TextUtils.isEmpty(name) || id == 0) return
        runUI {
            // The call is made on the runUI scope and awaited on the IO dispatcher.
            val deferred = ApiManager.apiService.updateTagAsync(name, id)
            val data: TagBean = withContext(Dispatchers.IO) {
                try {
                    val dataResult = deferred.await()
                    // A null body falls back to a TagBean parsed from fixed error JSON.
                    // requestSuccess still follows the server's isSuccess.
                    val dataRequest = dataResult.data
                            ?: GsonManager.instance().fromJson("{\n" + "    \"title\":\"请求出错了\",\n" + "    \"msg\":\"哎呀, 请检查网络后重试\"\n" + "}", TagBean::class.java)
                    dataRequest.requestSuccess = dataResult.isSuccess
                    dataRequest
                } catch (e: Exception) {
                    logcat(e)
                    // Any exception during the await logs the error and yields the same fallback,
                    // with requestSuccess forced to false.
                    GsonManager.instance().fromJson("{\n" + "    \"title\":\"请求出错了\",\n" + "    \"msg\":\"哎呀, 请检查网络后重试\"\n" + "}", TagBean::class.java).apply {
                        requestSuccess = false
                    }
                }
            }
            if (data.isRequestFail) {
                ToastManager.showCenterToast("更新标签失败:" + data.msg)
            } else {
                // On success, only the matching item is renamed locally, so the list is not
                // refetched.
                layoutTagListUIComponent.updateTagItem(id, name)
            }
        }
    }

    /**
     * This follows the same request pattern as updateTagName, but the fallback is a
     * CollectTagList.
     */
    fun deleteTag(id: Int) {
        if (id == 0) return
        runUI {
            val deferred = ApiManager.apiService.deleteTagAsync(id)
            val data: CollectTagList = withContext(Dispatchers.IO) {
                try {
                    val dataResult = deferred.await()
                    val dataRequest = dataResult.data
                            ?: GsonManager.instance().fromJson("{\n" + "    \"title\":\"请求出错了\",\n" + "    \"msg\":\"哎呀, 请检查网络后重试\"\n" + "}", CollectTagList::class.java)
                    dataRequest.requestSuccess = dataResult.isSuccess
                    dataRequest
                } catch (e: Exception) {
                    logcat(e)
                    GsonManager.instance().fromJson("{\n" + "    \"title\":\"请求出错了\",\n" + "    \"msg\":\"哎呀, 请检查网络后重试\"\n" + "}", CollectTagList::class.java).apply {
                        requestSuccess = false
                    }
                }
            }
            if (data.isRequestFail) {
                // When the parsed msg is null, a fixed failure text is shown instead.
                ToastManager.showCenterToast(data.msg ?: "删除标签失败")
            } else {
                // On success, the tag with this id is removed from the component.
                layoutTagListUIComponent.deleteTagItem(id)
            }
        }
    }

    /**
     * This only clears the flags, so the caller must resubmit dataList for the view to change.
     */
    private fun resetDataList() {
        for (item in dataList) {
            item.isSelect = false
        }
    }

    /**
     * Because this is a fun interface, callers can pass a Kotlin lambda to
     * setOnFinishClickListener.
     */
    fun interface OnFinishSelectClickListener {
        fun onFinishSelect(dataList: ArrayList<TagBean>)
    }


    class Builder(private val context: Context) {
        private var onFinishSelectClickListener: OnFinishSelectClickListener? = null

        fun setOnFinishClickListener(onFinishSelectClickListener: OnFinishSelectClickListener?): Builder {
            this.onFinishSelectClickListener = onFinishSelectClickListener
            return this
        }

        /**
         * create is private, so show is the only way a dialog leaves the Builder.
         */
        private fun create(): CollectSelectTagDialog {
            val dialog = CollectSelectTagDialog(context)
            dialog.onFinishSelectClickListener = onFinishSelectClickListener
            return dialog
        }

        fun show(): CollectSelectTagDialog {
            val dialog = create()
            dialog.show()
            return dialog
        }
    }


}
