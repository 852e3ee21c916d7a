/*
 * Shows promotion feed search results for a keyword taken from the launching intent, and lets the
 * user search again from the search bar. MyViewModel keeps the keyword as LiveData. A non-empty
 * submitted query posts a new value, and the keyword observer then calls reset on the adapter,
 * which reads the current keyword whenever it requests a page. onActivityCreate relies on binding
 * having been assigned in onBindActivityView. mIsInit becomes true only at the end of
 * onActivityCreate, so the observer skips reset calls made before setup completes.
 */
package com.milerex.app.ui.discount

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.app.ui.discount.widget.PromotionItemDecoration
import com.milerex.databinding.ActivitySearchExposedResultBinding
import com.milerex.eventbus.EventBus
import com.milerex.service.statistics.EventProp
import com.milerex.util.myGetStringExtra
import com.milerex.util.runUI
import com.milerex.widget.SearchBar

class PromotionSearchResultActivity : ToolbarActivity() {
    private lateinit var binding: ActivitySearchExposedResultBinding
    private var mIsInit = false
    val viewModel: MyViewModel by viewModels()
    val mAdapter: PromotionSearchResultAdapter by lazy { PromotionSearchResultAdapter(viewModel) }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        // Must run before the search bar is filled, since it loads the keyword from the intent;
        // with a null intent the keyword stays null, hence the empty-string fallback.
        viewModel.init(intent)
        binding.searchBar.setSearchText(viewModel.keyword.value ?: "")
        binding.searchBar.setOnSearchListener(object : SearchBar.OnSearchListener {
            override fun onSearch(searchBar: SearchBar) {
                val keyword = binding.searchBar.getSearchText()
                // Empty text posts nothing, so the current results stay, but focus is still
                // cleared and the history event still fires with the empty text.
                if (keyword.isNotEmpty()) {
                    // postValue delivers on the main thread later, so the observer and the adapter
                    // reset run after this listener returns.
                    viewModel.keyword.postValue(keyword)
                    hideSoftInputMethod()
                }
                binding.searchBar.clearEditFocus()
                //记录搜索历史用
                EventBus.get<Pair<String, String>>("add_search_history_keyword").value = viewModel.searchHistoryKey to keyword
            }
        })
        viewModel.keyword.observe(this, Observer {
            if (mIsInit) {
                mAdapter.reset(true)
            }
        })
        if (configService().config() != null) {
            binding.searchBar.setSearchHint(configService().config()?.promotionSearchRec)
        }

        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.addItemDecoration(PromotionItemDecoration(mAdapter))
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        StatisticsHelper.event("page_view",
            EventProp.pageName(viewModel.pageName),
            EventProp.keyword(viewModel.keyword.value),
            EventProp.refererId(viewModel.refererId)
        )
        mIsInit = true
    }

    override fun needLogin(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        runUI {
            binding.searchBar.clearEditFocus()
            binding.searchBar.hideKeyboard()
        }
    }

    override fun onBindActivityView(contentView: View) {
        super.onBindActivityView(contentView)
        binding = DataBindingUtil.bind(contentView)!!
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_search_exposed_result
    }

    class MyViewModel : BaseModel() {

        var keyword = MutableLiveData<String>()
        var pageName: String = "promotion_search"
        var searchHistoryKey: String = ""

        override fun init(intent: Intent?) {
            super.init(intent)
            if (intent == null) {
                return
            }
            // Missing extras fall back to an empty keyword and to normal_key for the history key.
            keyword.value = intent.myGetStringExtra("keyword", "")
            searchHistoryKey =
                intent.myGetStringExtra("normal_search_history_key", "normal_key")
        }
    }
}
