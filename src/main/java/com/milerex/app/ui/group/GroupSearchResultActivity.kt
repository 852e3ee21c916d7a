/*
 * Shows feed results of a group search for a keyword and lets the user search again from the
 * search bar. MyViewModel takes the keyword, group id, group name and history key from the
 * launching intent. The adapter reads the keyword and groupId from that view model whenever it
 * requests a page. A submitted search posts the new text to the keyword LiveData. Its observer
 * logs a search event and, once setup has finished, resets the adapter. The submitted text is also
 * sent on the EventBus together with the history key.
 */
package com.milerex.app.ui.group

import android.content.Context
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
import com.milerex.databinding.ActivityGroupSearchResultBinding
import com.milerex.eventbus.EventBus
import com.milerex.router.Router
import com.milerex.service.statistics.EventProp
import com.milerex.util.myGetIntExtra
import com.milerex.util.myGetStringExtra
import com.milerex.util.runUI
import com.milerex.widget.SearchBar

class GroupSearchResultActivity : ToolbarActivity() {
    /**
     * While false, keyword changes are only logged and do not reset the adapter.
     */
    private var mIsInit = false
    private lateinit var binding: ActivityGroupSearchResultBinding


    /**
     * Built lazily because it needs viewModel, and it is first touched when it is attached to the
     * RecyclerView.
     */
    private val mAdapter by lazy {
        GroupSearchResultAdapter(viewModel)
    }

    override fun getBaseModel(): BaseModel {
        return viewModel;
    }

    class MyViewModel : BaseModel() {
        var groupId: Int = 0;
        var keyword = MutableLiveData<String>()
        /**
         * Replaced in init, and it becomes "normal_key" when the intent lacks the extra.
         */
        var searchHistoryKey = ""
        var pageName = "group_search"
        var groupName = ""

        override fun init(intent: Intent?) {
            super.init(intent)
            // With no intent every field keeps its default: the keyword LiveData holds no value
            // and groupId stays 0.
            intent ?: return
            keyword.value = intent.myGetStringExtra("keyword", "")
            searchHistoryKey = intent.myGetStringExtra("normal_search_history_key", "normal_key")
            groupId = intent.myGetIntExtra("gid", 0)
            groupName = intent.myGetStringExtra("groupName", "")
        }
    }

    private val viewModel: MyViewModel by viewModels()
    override fun getLayoutResource(): Int {
        return R.layout.activity_group_search_result
    }

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        // onActivityCreate reads binding, so it must already be assigned here, or the lateinit
        // access throws.
        binding = DataBindingUtil.bind(view)!!
    }


    override fun needLogin(): Boolean {
        return false
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        val search = binding.searchBar
        search.setSearchText(viewModel.keyword.value ?: "")
        search.setOnSearchListener(object : SearchBar.OnSearchListener {
            override fun onSearch(searchBar: SearchBar) {
                //如果用户点击的搜索词不为空, 则刷新
                val keyword = binding.searchBar.getSearchText();
                keyword.run {
                    // Only non-empty text updates the keyword and hides the keyboard, but edit
                    // focus is cleared either way.
                    if (length > 0) {
                        // postValue hands the value to the main thread later, so the observer runs
                        // after this listener returns.
                        viewModel.keyword.postValue(this)
                        hideSoftInputMethod()
                    }
                    binding.searchBar.clearEditFocus()
                }

                // Posted even for empty text, as a pair of the history key and the typed text.
                EventBus.get<Pair<String, String>>("add_search_history_keyword").postValue(viewModel.searchHistoryKey to keyword)
            }

        })

        viewModel.keyword.observe(this, object : Observer<String> {
            override fun onChanged(t: String?) {
                StatisticsHelper.event(
                    "search",
                    EventProp.keyword(t),
                    EventProp.refererId(viewModel.refererId),
                    EventProp.groupId(viewModel.groupId),
                    EventProp.groupName(viewModel.groupName),
                )

                // The search event above is still logged before setup has finished.
                if (!mIsInit) {
                    return
                }
                // After this reset, the adapter's next requests read the updated keyword from the
                // view model.
                mAdapter.reset(true)
            }
        })
        binding.searchBar.setSearchHint("")
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        StatisticsHelper.event(
            "page_view",
            EventProp.pageName(viewModel.pageName),
            EventProp.keyword(viewModel.keyword.value),
            EventProp.refererId(viewModel.refererId),
            )
        // Set last, so keyword changes from here on reset the list.
        mIsInit = true
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen resumes, so it comes back with no edit focus and the keyboard
        // hidden.
        runUI {
            binding.searchBar.clearEditFocus()
            binding.searchBar.hideKeyboard()
        }
    }


    companion object {

        /**
         * No extras are added, so the view model keeps its defaults: an empty keyword and groupId
         * 0.
         */
        fun start(context: Context) {
            Router.build(GroupSearchResultActivity::class.java).navigation(context)
        }
    }
}
