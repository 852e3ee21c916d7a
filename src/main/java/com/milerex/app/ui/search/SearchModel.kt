/*
 * Keeps a search screen's recent-search history and hot words as LiveData. History lives in shared
 * preferences under a selectable key as one pipe-joined string. initHistory(key) loads it; add,
 * remove and clear change the list only once it has been posted, then rewrite the string and
 * notify observers. init fetches hot words off the main thread.
 */
package com.milerex.app.ui.search

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.milerex.app.api.ApiManager
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.app.ui.search.bean.SearchHotWord
import com.milerex.lib.base.LibApplication
import com.milerex.util.join
import com.milerex.util.notifyDataChanged
import com.milerex.util.runIO
import java.util.LinkedList

class SearchModel : BaseModel(){

	val searchHistory: MutableLiveData<LinkedList<String>> = MutableLiveData()

	val searchHotWords: MutableLiveData<SearchHotWord> = MutableLiveData()

	private var mSearchKey : String = SEARCH_TEXT_HISTORY_KEY
	override fun init(intent: Intent?) {
		super.init(intent)
		// Hot words are requested only when an intent is given.
		intent ?: return
		runIO {
			ApiManager.requestWithCallback(ApiManager.getApiService().searchHotWordAsync())?.let {
				searchHotWords.postValue(it)
			}
		}
	}

	fun initHistory(key: String){
		mSearchKey = key
		initHistory()
	}

	fun addSearchHistory(word: String) {
		// Removing first moves a repeated word to the front instead of duplicating it.
		removeHistory(word)
		searchHistory.value?.let {
			// With 21 entries after this insert, the loop below runs only for index 20 and drops
			// the oldest entry; with 20 or fewer entries its range is empty.
			it.addFirst(word)
			// keep at most 20 entries
			for (i in it.size - 1 downTo 20)
				it.removeAt(i)
		}
		saveHistory()
		searchHistory.notifyDataChanged()
	}

	fun removeHistory(word: String) {
		searchHistory.value?.let {
			it.remove(word)
		}
		saveHistory()
		searchHistory.notifyDataChanged()
	}

	fun clearHistory() {
		searchHistory.value?.let {
			it.clear()
		}
		saveHistory()
		searchHistory.notifyDataChanged()
	}

	private fun initHistory() {
		val value: String?  = LibApplication.instance().preferences().getString(mSearchKey, "")
		val searchHistoryList = if (value != null && !value.isEmpty()) {
			// Trailing empty pieces are dropped, so "a|b|" yields [a, b].
			value.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }
		} else {
			emptyList()
		}
		// postValue sets the list later on the main thread, so value can still be null right after
		// this call.
		searchHistory.postValue(LinkedList<String>().apply {
			searchHistoryList.forEach {
				add(it)
			}
		})
	}

	private fun saveHistory() {
		LibApplication.instance().preferences().edit().putString(mSearchKey, "|".join(searchHistory.value)).apply()
	}

	companion object {
		const val SEARCH_TEXT_HISTORY_KEY = "SEARCH_TEXT_HISTORY_KEY"
		const val GOOD_PRICE_KEY = "GOOD_PRICE_KEY"
	}
}
