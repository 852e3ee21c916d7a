/*
 * Shows a user's collected items in five tab fragments. The user id comes from the int extra
 * "userID", else from the "userID" query parameter of the intent URI, else from the signed-in
 * account. Only for the user's own collection does the screen add the tag filter bar, the
 * filter/batch popup and the search button. Filter choices and batch results reach the fragments
 * only through FragmentUpdateViewModel.setFragmentUpdateStatus(true). selectTagIds holds the
 * chosen tag ids.
 */
package com.milerex.app.ui.collect

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.milerex.R
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.TabLayoutActivity
import com.milerex.app.ui.collect.dialog.CollectSelectTagDialog
import com.milerex.app.ui.collect.fragment.CollectAlbumFragment
import com.milerex.app.ui.collect.fragment.CollectBlogFragment
import com.milerex.app.ui.collect.fragment.CollectCommodityFragment
import com.milerex.app.ui.collect.fragment.CollectDealFragment
import com.milerex.app.ui.collect.fragment.CollectStatusFragment
import com.milerex.app.ui.collect.search.CollectSearchActivity
import com.milerex.app.ui.collect.viewmodel.FragmentUpdateViewModel
import com.milerex.databinding.WindowCollectActivityBinding
import com.milerex.manager.AccountModel
import com.milerex.model.TagBean
import com.milerex.util.LKIntentFactory
import com.milerex.util.LKUtil
import com.milerex.util.LkDimens
import com.milerex.widget.LayoutCollectSelectTagUIComponent
import io.reactivex.functions.Consumer

class CollectionActivity : TabLayoutActivity() {

    private var mWindow: PopupWindow? = null
    private var mLayoutCollectSelectTagUIComponent: LayoutCollectSelectTagUIComponent? = null
    /**
     * -1 means still unresolved. After onActivityCreate it always holds a real id, falling back to
     * the account id.
     */
    var userID = 0
        private set
    val accountModel by lazy {
        AccountModel.getInstance()
    }

    var model: FragmentUpdateViewModel? = null
    /**
     * Empty while no tag filter is active. It is set from the tag dialog and cleared when the
     * filter bar's delete action runs.
     */
    var selectTagIds = ""

    /**
     * True when the resolved userID differs from the signed-in account, i.e. someone else's
     * collection.
     */
    private val isOther: Boolean
        get() = userID != accountModel.id()

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        StatisticsHelper.forPageView("collect")
        userID = intent.getIntExtra("userID", -1)
        if (userID == -1) {
            val uri = LKUtil.decodeUri(intent.data)
            val userIdStr = uri?.getQueryParameter("userID")
            if (userIdStr != null) {
                // A non-numeric query value counts as missing.
                userID = userIdStr.toIntOrNull() ?: -1
            }
        }
        // Obtained before initTagUI and initTabs, because both paths call into the model.
        model = ViewModelProviders.of(this).get(FragmentUpdateViewModel::class.java)
        if (userID == -1) {
            userID = accountModel.id()
        }
        if (!isOther) {
            initTagUI()
        }
        title = if (isOther) "TA的收藏" else "我的收藏"
        initTabs()
    }

    @SuppressLint("CheckResult")
    private fun initTagUI() {
        mLayoutCollectSelectTagUIComponent = LayoutInflater.from(this).inflate(R.layout.layout_collect_select_tag, getViewRoot(), false) as LayoutCollectSelectTagUIComponent
        addLayoutToAppBarLayout(mLayoutCollectSelectTagUIComponent!!, 3)
        initWindow()
        setRightImage(R.drawable.icon_batch_collect)
                .setRightClickListener {
                    // Batch mode is refused while a tag filter is shown; the toast asks the user
                    // to clear the filter first.
                    if (mLayoutCollectSelectTagUIComponent != null && mLayoutCollectSelectTagUIComponent!!.visibility == View.VISIBLE) {
                        ToastManager.showToast("请先清除筛选项")
                    } else
                        showCollectWindow()
                }.setSubRightImageVisible(true).setSubRightImage(R.drawable.icon_search).setSubRightClickListener { CollectSearchActivity.start(this@CollectionActivity) }
        // Clearing the filter hides the bar, restores the plain batch icon, empties the ids and
        // tells the fragments to reload.
        mLayoutCollectSelectTagUIComponent?.setOnDeleteSelectTagClickListener {
            if (mLayoutCollectSelectTagUIComponent != null) {
                mLayoutCollectSelectTagUIComponent!!.visibility = View.GONE
            }
            setRightImage(R.drawable.icon_batch_collect)
            selectTagIds = ""
            model?.setFragmentUpdateStatus(true)
        }
        // The search button starts out visible. It stays visible when this request succeeds and is
        // hidden if the request fails.
        addSubscription(ApiFactory.instance().searchable(accountModel.id()).subscribe(Consumer<BaseData> {

            setSubRightImageVisible(true)

        }, Consumer<Throwable> { setSubRightImageVisible(false) }))
    }

    private fun initWindow() {

        val binding: WindowCollectActivityBinding = DataBindingUtil.inflate(layoutInflater, R.layout.window_collect_activity, null, false)
        val popupWindow = PopupWindow(this@CollectionActivity)
        popupWindow.setContentView(binding.root)
        popupWindow.width = LkDimens.dp2px(120)
        popupWindow.height = LkDimens.dp2px(92)
        popupWindow.isOutsideTouchable = true
        // A transparent background is set together with outside-touchable and focusable, so taps
        // outside close the popup.
        popupWindow.setBackgroundDrawable(ColorDrawable(0))
        popupWindow.isFocusable = true
        mWindow = popupWindow
        binding.tvScreen.setOnClickListener {
            mWindow?.dismiss()
            showCollectSelectDialog()
        }
        binding.tvBatch.setOnClickListener {
            mWindow?.dismiss()
            // The batch selection screen is opened for a result. onActivityResult refreshes the
            // fragments only when it returns RESULT_OK with REQUEST_CODE.
            val intent = LKIntentFactory.genetatorLKIntent(Uri.parse("renrirex://selectcollect"))
            startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK)
            when (requestCode) {
                REQUEST_CODE -> {
                    model?.setFragmentUpdateStatus(true)
                }
            }

    }


    private fun showCollectSelectDialog() {

        CollectSelectTagDialog
                .Builder(this@CollectionActivity)
                .setOnFinishClickListener(object : CollectSelectTagDialog.OnFinishSelectClickListener {
                    override fun onFinishSelect(dataList: java.util.ArrayList<TagBean>) {
                        // An empty selection changes nothing, so any filter already shown stays
                        // active.
                        if (dataList.size > 0) {
                            setRightImage(R.drawable.icon_batch_collect_select)
                            mLayoutCollectSelectTagUIComponent?.visibility = View.VISIBLE
                            mLayoutCollectSelectTagUIComponent?.setDataList(dataList)
                            selectTagIds = getIdsFromList(dataList)
                            model?.setFragmentUpdateStatus(true)
                        }

                    }
                }).show()

    }

    /**
     * Turns the tag ids into strings and serialises them with LKUtil, e.g. tags with ids 3 and 7
     * pass ["3","7"] to tagListToJsonString.
     */
    private fun getIdsFromList(dataList: ArrayList<TagBean>): String {
        val list = arrayListOf<String>()
        dataList.forEach { tag: TagBean ->
            list.add(tag.id.toString())
        }
        return LKUtil.tagListToJsonString(list)
    }

    private fun showCollectWindow() {
        // Drops the popup below the right toolbar view, shifted 8dp right and 2dp down.
        mWindow?.showAsDropDown(getRightView(), LkDimens.dp2px(8), LkDimens.dp2px(2))
    }

    /**
     * All five tabs share one bundle carrying the user id under "userId" and the referer
     * "collect". The update status is initialised before the tabs are built, and the first tab is
     * shown.
     */
    private fun initTabs() {
        val bundle = Bundle()
        bundle.putInt("userId", userID)
        bundle.putString("refererId", "collect")
        addTab("全部", CollectStatusFragment::class.java, bundle)
        addTab("专辑", CollectAlbumFragment::class.java, bundle)
        addTab("商品", CollectCommodityFragment::class.java, bundle)
        addTab("图文", CollectBlogFragment::class.java, bundle)
        addTab("团购", CollectDealFragment::class.java, bundle)
        model?.initFragmentUpdateStatus()
        notifyDataSetChanged().setCustomTabView(R.layout.custom_tab_view).setCurrentFragment(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the popup reference after the activity is destroyed.
        mWindow = null
    }

    companion object {
        const val REQUEST_CODE = 4097
        const val TYPE_DIALOG_DEFAULT = 0
        const val TYPE_DIALOG_STATUS = 1
    }


}
