/*
 * Search entry screen backed by SearchModel history kept under GOOD_PRICE_KEY. A typed query is
 * checked, added to history, logged to statistics and handed to ZdmSearchResultActivity; tapping a
 * history word skips the history step. The history list is drawn once from the current value and
 * then redrawn by the observer on every change, including a clear confirmed in the dialog. binding
 * is lateinit and must be set in onBindActivityView before onActivityCreate, onResume or onPause
 * touch it.
 */
package com.milerex.app.ui.zdm.search

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.search.SearchModel
import com.milerex.databinding.ActivityZdmSearchBinding
import com.milerex.databinding.DialogDefaultNoTitleBinding
import com.milerex.service.statistics.EventProp
import com.milerex.util.LkDimens

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ZdmSearchActivity : ToolbarActivity() {

    private lateinit var binding: ActivityZdmSearchBinding
    private val viewModel: SearchModel by viewModels()

    override fun getLayoutResource(): Int {
        return R.layout.activity_zdm_search
    }


    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        // bind returns null when the view is not a data-binding layout, and the !! then throws.
        binding = DataBindingUtil.bind(view)!!
    }

    /**
     * 显示删除搜索历史对话框
     */
    private fun showClearSearchHistoryDialog() {
        val dialogBinding = DataBindingUtil.inflate<DialogDefaultNoTitleBinding>(
            layoutInflater,
            R.layout.dialog_default_no_title,
            null,
            false
        )
        // The dialog is created empty; its content view is attached below before show().
        val dialog = AlertDialog.Builder(this, R.style.normalDialog).create()
        dialogBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.btnSubmit.setOnClickListener {
            // Clearing history updates searchHistory, so the observer hides the clear icon and
            // title without further code here.
            viewModel.clearHistory()
            dialog.dismiss()
        }
        val tvContent = dialogBinding.tvContent
        tvContent.text = "是否删除搜索历史?"
        dialog.setView(dialogBinding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        // Width is set after show(), once the window exists, replacing its default width with 280
        // dp converted to pixels.
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val layoutParams = window.attributes
            layoutParams.width = LkDimens.dp2px(280)
            window.attributes = layoutParams
        }
    }


    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        StatisticsHelper.forPageView("search", mRefererId)
        // History is set up under GOOD_PRICE_KEY before the list and observer below read
        // searchHistory.
        viewModel.initHistory(SearchModel.GOOD_PRICE_KEY)
        binding.removeHistoryIv.setOnClickListener { showClearSearchHistoryDialog() }
        // A null or empty query only shows a toast. Otherwise history is updated before the result
        // screen opens, with "_search" appended to the referer id.
        binding.searchBar.setOnSearchListener { query ->
            if (query.isNullOrEmpty()) {
                ToastManager.showCenterToast("请输入关键词~")
            } else {
                viewModel.addSearchHistory(query)
                StatisticsHelper.event(
                    "search",
                    EventProp.keyword(query),
                    EventProp.itemType("search"),
                    EventProp.refererId(mRefererId)
                )
                ZdmSearchResultActivity.start(
                    this,
                    query,
                    mRefererId + "_search",
                )
            }
        }
        // The hint is only set when a config object is present; otherwise the bar keeps its
        // default hint.
        if (configService().config() != null) {
            binding.searchBar.setSearchHint(configService().config()!!.haojiaSearchRec)
        }
        binding.recentSearchLayout.setHotWords(
            viewModel.searchHistory.value,
            mRefererId + "_history_search"
        )


        // A history entry with a null word does nothing. Otherwise it fills the search bar and
        // opens results, tagged "history_search" in both the event and the referer suffix.
        binding.recentSearchLayout.setOnClickListener { view, hotWord ->
            hotWord.word?.let {
                binding.searchBar.setSearchText(it)
                StatisticsHelper.event(
                    "search",
                    EventProp.keyword(it),
                    EventProp.itemType("history_search"),
                    EventProp.refererId(mRefererId)
                )
                ZdmSearchResultActivity.start(
                    this,
                    it,
                    mRefererId + "_history_search"
                )
            }
            true
        }
        // An empty list hides the clear icon and the "recent" title, and a non-empty one shows
        // them. The words are redrawn in either case.
        viewModel.searchHistory.observe(this, {
            if (it.isEmpty()) {
                binding.run {
                    removeHistoryIv.visibility = View.GONE
                    recentSearchTv.visibility = View.GONE
                }
            } else {
                binding.run {
                    removeHistoryIv.visibility = View.VISIBLE
                    recentSearchTv.visibility = View.VISIBLE
                }
            }
            binding.recentSearchLayout.setHotWords(it, mRefererId + "_history_search")
        })

    }

    override fun onResume() {
        super.onResume()
        // The keyboard is requested 500 ms after resume on the main dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            delay(500)
            binding.searchBar.showKeyboard()
        }
    }

    override fun onPause() {
        super.onPause()
        // Hidden on every pause so the keyboard does not stay over the next screen.
        binding.searchBar.hideKeyboard()
    }

    companion object {
        /**
         * The referer id travels as the "refererId" extra and defaults to an empty string.
         */
        fun start(context: Context, refererId: String = "") {
            val starter = Intent(context, ZdmSearchActivity::class.java)
            starter.putExtra("refererId", refererId)
            context.startActivity(starter)
        }
    }

    override fun needLogin(): Boolean {
        return false
    }
}
