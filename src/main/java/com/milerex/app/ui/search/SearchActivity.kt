/*
 * Drives a search screen: it binds the layout, shows recent searches and hot words from
 * SearchModel, and passes the chosen keyword on. Typed searches, taps on history or hot-word
 * chips, and keywords posted on the event bus all go through addSearchHistory. The history
 * LiveData observer then shows or hides the history section and redraws its chips. Each search
 * action also logs a "search" statistics event tagged with its source. When hot words arrive, an
 * ad banner may appear; closing it hides the banner and sends a close request for that ad in the
 * background.
 */
package com.milerex.app.ui.search

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.milerex.R
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiManager
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.databinding.DialogDefaultNoTitleBinding
import com.milerex.databinding.SearchLayoutBinding
import com.milerex.eventbus.EventBus
import com.milerex.manager.AccountModel
import com.milerex.manager.GsonManager
import com.milerex.service.statistics.EventProp
import com.milerex.util.LKIntentFactory
import com.milerex.util.LkDimens
import com.milerex.util.logcat
import com.milerex.util.runIO
import com.milerex.widget.SearchBar
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchActivity : ToolbarActivity() {

    /**
     * Assigned in onBindActivityView; onActivityCreate reads it at once, so it must be assigned
     * before then or the lateinit access throws.
     */
    internal lateinit var binding: SearchLayoutBinding
    override fun getLayoutResource() = R.layout.search_layout
    /**
     * getBaseModel returns this same instance.
     */
    val viewModel: SearchModel by viewModels()

    /**
     * Builds a confirmation dialog from its own local binding, which shadows the activity's field;
     * only the submit button clears history, and touching outside does not close the dialog.
     */
    private fun showClearSearchHistoryDialog() {
        val binding =
            DataBindingUtil.inflate<DialogDefaultNoTitleBinding>(layoutInflater, R.layout.dialog_default_no_title, null, false)
        val dialog = AlertDialog.Builder(this, R.style.normalDialog).create()
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        binding.btnSubmit.setOnClickListener {
            viewModel.clearHistory()
            dialog.dismiss()
        }


        binding.tvContent.text = "是否删除搜索历史?"
        dialog.setView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        // The window attributes are changed after show(); the background becomes transparent, and
        // the width is fixed at 280 dp converted to pixels.
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val layoutParams = window.attributes
            val width = LkDimens.dp2px(280)
            layoutParams.width = width
            window.attributes = layoutParams
        }
    }

    override fun getBaseModel(): BaseModel = viewModel

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        // History is loaded first because the chips and the observer below read searchHistory.
        viewModel.initHistory(SearchModel.SEARCH_TEXT_HISTORY_KEY)

        StatisticsHelper.event("page_view", EventProp.pageName("search"), EventProp.refererId(mRefererId))

        binding.removeHistoryIv.setOnClickListener { showClearSearchHistoryDialog() }
        // A typed search logs the text, stores it in history and opens the results page, all with
        // the same getSearchText value.
        binding.searchBar.setOnSearchListener(object : SearchBar.OnSearchListener {
            override fun onSearch(searchBar: SearchBar) {
                buryPoint(searchBar.getSearchText(), "search")
                viewModel.addSearchHistory(searchBar.getSearchText())
                SearchResultActivity.start(this@SearchActivity, searchBar.getSearchText(), "search")
            }
        })

        // The hint is set only when a config has loaded.
        if (configService().config() != null) {
            binding.searchBar.setSearchHint(configService().config()?.searchRec)
        }

        // The chips are seeded once with the current value, and the observer below redraws them on
        // every change.
        binding.recentSearchLayout.setHotWords(viewModel.searchHistory.value, "history_search")
        // A history tap only fills the search bar and records the keyword; unlike a typed search,
        // it does not open results here. Chips with a null word are ignored.
        binding.recentSearchLayout.setOnClickListener { _, word ->
            val keyword = word.word
            if (keyword != null) {
                viewModel.addSearchHistory(keyword)
                binding.searchBar.setSearchText(keyword)
                buryPoint(keyword, "history_search")
            }
            false
        }
        // An empty history hides the title, chips, delete icon and divider together; any entry
        // shows all four.
        viewModel.searchHistory.observe(this, object : Observer<LinkedList<String>> {
            override fun onChanged(t: LinkedList<String>) {
                if (t.isEmpty()) {
                    binding.recentSearchTv.visibility = View.GONE
                    binding.recentSearchLayout.visibility = View.GONE
                    binding.removeHistoryIv.visibility = View.GONE
                    binding.divider.visibility = View.GONE
                } else {
                    binding.recentSearchTv.visibility = View.VISIBLE
                    binding.recentSearchLayout.visibility = View.VISIBLE
                    binding.removeHistoryIv.visibility = View.VISIBLE
                    binding.divider.visibility = View.VISIBLE
                }
                binding.recentSearchLayout.setHotWords(t, "history_search")
            }
        })

        binding.hotWordListLayout.setRefererId("hot_search")
        // Works like a history tap but is logged as "hot_search".
        binding.hotWordListLayout.setOnClickListener { _, word ->
            val keyword = word.word
            if (keyword != null) {
                binding.searchBar.setSearchText(keyword)
                buryPoint(keyword, "hot_search")
                viewModel.addSearchHistory(keyword)
            }
            false
        }

        // Only pairs whose first element equals SEARCH_TEXT_HISTORY_KEY are used; for example,
        // (SEARCH_TEXT_HISTORY_KEY, "shoes") adds "shoes" to history and puts it in the search
        // bar.
        EventBus.get<Pair<String, String>>("add_search_history_keyword").observe(this, Observer {
            if (it != null && it.first == SearchModel.SEARCH_TEXT_HISTORY_KEY) {
                viewModel.addSearchHistory(it.second)
                binding.searchBar.setSearchText(it.second)
            }
        })

        initHotWordLayout()
    }

    override fun onResume() {
        super.onResume()
        // Waits 100 ms on the main dispatcher before focusing the edit field and showing the
        // keyboard.
        GlobalScope.launch(Dispatchers.Main) {
            delay(100)
            binding.searchBar.requestEditFocus()
            binding.searchBar.showKeyboard()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.searchBar.hideKeyboard()
    }

    /**
     * itemType records where the keyword came from: "search", "history_search" or "hot_search".
     */
    private fun buryPoint(text: String, itemType: String) {
        StatisticsHelper.event(
            "search",
            EventProp.keyword(text),
            EventProp.itemType(itemType),
            EventProp.refererId(mRefererId)
        )
    }

    private fun initHotWordLayout() {
        // Returns early when the data is null or the hot words are missing or empty, so the banner
        // is made visible only after hot words are set and the ad has a non-empty image URL.
        viewModel.searchHotWords.observe(this, Observer {
            if (it == null) return@Observer

            val hotWords = it.hotWords ?: return@Observer
            if (hotWords.isEmpty()) return@Observer
            binding.hotWordListLayout.setWords(it.hotWords)

            val ad = it.ad
            if (ad?.imageUrl.isNullOrEmpty()) return@Observer
            binding.adBanner.isVisible = true
            // The close button is shown only to logged-in users.
            if (AccountModel.getInstance().isLogin()) {
                binding.btnAdClose.isVisible = true
            }
            // ad cannot be null here, because the null-or-empty check above returns for a null ad.
            binding.adBanner.setImageUrl(ad!!.imageUrl)
            binding.adBanner.setOnClickListener {
                StatisticsHelper.event(
                    "tab_click",
                    EventProp.adId(ad.id),
                    EventProp.adName(ad.title)
                )
                LKIntentFactory.startLkActivity(this, ad.url, "ad")
            }

            // The views hide at once; the close request reads the ad again from the LiveData's
            // current value, not from the ad captured by the click handler above.
            binding.btnAdClose.setOnClickListener {
                binding.btnAdClose.isVisible = false
                binding.adBanner.isVisible = false
                runIO {
                    val value = viewModel.searchHotWords.value ?: return@runIO
                    val searchAd = value.ad ?: return@runIO
                    val adId = searchAd.id
                    val deferred = ApiManager.apiService.closeSearchAdAsync(adId)
                    withContext(Dispatchers.IO) {
                        // On a missing body or a failed call, a default error body is returned instead
                        try {
                            val result = deferred.await()
                            val data = result.data ?: GsonManager.instance().fromJson(
                                "{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}",
                                BaseData::class.java
                            )
                            // Both branches give a BaseData: its success flag comes from
                            // result.isSuccess() when the call completes, or is false when it
                            // throws.
                            data.setRequestSuccess(result.isSuccess())
                            data
                        } catch (e: Exception) {
                            logcat(e)
                            val data = GsonManager.instance().fromJson(
                                "{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}",
                                BaseData::class.java
                            )
                            data.setRequestSuccess(false)
                            data
                        }
                    }
                }
            }
        })
    }

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        // The non-null assertion requires the view to carry a SearchLayoutBinding.
        binding = DataBindingUtil.bind<SearchLayoutBinding>(view)!!
    }

    override fun needLogin(): Boolean = false
}
