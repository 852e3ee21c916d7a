/*
 * Runs a search page whose history is stored per key and whose searches go to a routed target.
 * start builds the route from the hint, the referer, the target URL and an optional history key.
 * onActivityCreate passes the intent to NormalSearchViewModel, then wires up the search bar, the
 * history chips and the clear dialog. A typed or tapped word is added to history and opened at
 * targetUrl with the same history key. An EventBus channel pushes keywords back only when that key
 * matches.
 */
package com.milerex.app.ui.search.normalsearch

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.milerex.R
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.databinding.ActivityNormalSearchBinding
import com.milerex.databinding.DialogDefaultNoTitleBinding
import com.milerex.eventbus.EventBus
import com.milerex.router.Router
import com.milerex.util.LkDimens
import com.milerex.widget.SearchBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 通用搜索页面
 */
class NormalSearchActivity: ToolbarActivity() {
    companion object {

        /**
         * When normalSearchHistoryKey is null the extra is left out entirely, so the view model
         * keeps the fallback it passes to myGetStringExtra.
         */
        fun start( context: Context,hintWord: String, targetUrl: String, refererId: String,
                   normalSearchHistoryKey: String? = null) {
            val buildUrl = if (normalSearchHistoryKey != null) {
                Router.build(NormalSearchActivity::class.java)
                    .with("hintWord", hintWord)
                    .with("refererId", refererId)
                    .with("normal_search_target_url", targetUrl)
                    .with("normal_search_history_key", normalSearchHistoryKey)
            } else {
                Router.build(NormalSearchActivity::class.java)
                    .with("hintWord", hintWord)
                    .with("refererId", refererId)
                    .with("normal_search_target_url", targetUrl)

            }
            buildUrl.navigation(context)
        }
    }


    private lateinit var binding: ActivityNormalSearchBinding

    val viewModel by viewModels<NormalSearchViewModel>()

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        // Assigned here because onActivityCreate, onResume and onPause all read binding; the cast
        // assumes the bound view is activity_normal_search.
        binding = DataBindingUtil.bind<ViewDataBinding>(view)!! as ActivityNormalSearchBinding
    }

    /**
     * Confirm-before-delete dialog: only the submit button clears history, and outside touches are
     * ignored so the user must pick a button.
     */
    private fun showClearSearchHistoryDialog() {
        val dialogBinding: DialogDefaultNoTitleBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.dialog_default_no_title, null, false)
        val cDialog = AlertDialog.Builder(this, R.style.normalDialog).create()

        dialogBinding.btnCancel.setOnClickListener {
            cDialog.dismiss()
        }

        dialogBinding.btnSubmit.setOnClickListener {
            viewModel.clearHistory()
            cDialog.dismiss()
        }

        dialogBinding.tvContent.text = "是否删除搜索历史?"
        cDialog.setView(dialogBinding.root)
        cDialog.setCanceledOnTouchOutside(false)
        cDialog.show()

        // Background and 280dp width are applied after show(); the transparent background leaves
        // only the inflated layout's own background visible.
        val window = cDialog.window
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val lp = attributes
            lp.width = LkDimens.dp2px(280)
            attributes = lp
        }
    }

       override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        // Must run first, because mSearchKey, targetUrl, hintWord and the history list are all
        // read below.
        viewModel.init(intent)
        binding.removeHistoryIv.setOnClickListener {
            showClearSearchHistoryDialog()
        }
        binding.searchBar.setOnSearchListener(object : SearchBar.OnSearchListener {
            override fun onSearch(searchBar: SearchBar) {
                searchBar.getSearchText().let {
                    // Empty input only shows a toast; nothing is saved or opened.
                    if(it.isEmpty()){
                        ToastManager.showCenterToast("请输入关键词~")
                    }else{
                        viewModel.addSearchHistory(it)
                        // The history key is forwarded so the opened page can post keywords back
                        // through the add_search_history_keyword event below.
                        Router.build(viewModel.targetUrl)
                            .with("refererId", viewModel.refererId + "_search")
                            .with("keyword", it)
                            .with("normal_search_history_key", viewModel.mSearchKey)
                            .navigation(this@NormalSearchActivity)
                    }
                }
            }
        })
        binding.searchBar.setSearchHint(viewModel.hintWord)
        // initHistory uses postValue, so the value may still be null here; the observer below sets
        // the chips once the list is delivered.
        binding.recentSearchLayout.setHotWords(
            viewModel.searchHistory.value,
            "${mRefererId}_history_search"
        )
        binding.recentSearchLayout.setOnClickListener { _, word ->
            val keyword = word.word
            if (keyword != null) {
                binding.searchBar.setSearchText(keyword)
                viewModel.addSearchHistory(keyword)
                Router.build(viewModel.targetUrl)
                    .with("refererId", viewModel.refererId + "_search")
                    .with("keyword", keyword)
                    .with("normal_search_history_key", viewModel.mSearchKey)
                    .navigation(this@NormalSearchActivity)
            }
            true
        }
        // Runs on every history change, including a clear, so the clear icon and heading are
        // hidden whenever the list is empty.
        viewModel.searchHistory.observe(this, Observer {
            if (it.isEmpty()) {
                binding.removeHistoryIv.visibility = View.GONE
                binding.recentSearchTv.visibility = View.GONE
            } else {
                binding.removeHistoryIv.visibility = View.VISIBLE
                binding.recentSearchTv.visibility = View.VISIBLE
            }
            binding.recentSearchLayout.setHotWords(
                it,
                "${mRefererId}_history_search"
            )
        })
        EventBus.get<Pair<String, String>>("add_search_history_keyword").observe(this, Observer {
            val pair = it ?: return@Observer
            // Events carry (history key, keyword); keywords for another key are ignored, so search
            // pages with different keys keep separate histories.
            if (pair.first == viewModel.mSearchKey) {
                viewModel.addSearchHistory(pair.second)
                binding.searchBar.setSearchText(pair.second)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Waits 100 ms on the main thread before focusing the search field and showing the
        // keyboard.
        GlobalScope.launch(Dispatchers.Main) {
            delay(100)
            binding.searchBar.requestEditFocus()
            binding.searchBar.showKeyboard()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the keyboard shown in onResume.
        binding.searchBar.hideKeyboard()
    }

    override fun getLayoutResource(): Int = R.layout.activity_normal_search

    override fun needLogin(): Boolean = false
}
