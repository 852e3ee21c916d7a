/*
 * Keeps a newest-first search history, persisted in app preferences as one "|"-joined string under
 * mSearchKey. init reads the key, target URL and hint and then loads the list, so it must precede
 * the other calls.
 */
package com.milerex.app.ui.search.normalsearch

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.lib.base.LibApplication
import com.milerex.util.join
import com.milerex.util.myGetStringExtra
import com.milerex.util.notifyDataChanged
import com.milerex.util.runUI
import java.util.LinkedList

class NormalSearchViewModel : BaseModel() {
    val searchHistory = MutableLiveData<LinkedList<String>>()
    var mSearchKey: String = "normal_search_history_key"
    lateinit var targetUrl:String
    var hintWord = ""
    override fun init(intent: Intent?) {
        super.init(intent)
        if (intent == null) return
        mSearchKey=intent.myGetStringExtra("normal_search_history_key","normal_search_history_key")
        targetUrl=intent.myGetStringExtra("normal_search_target_url","")
        hintWord=intent.myGetStringExtra("hintWord","")
        initHistory()
    }

    /**
     * Moves the word to the front without duplicates and caps the list at 20. With 21 entries the
     * loop removes only index 20; with 20 or fewer the range is empty. Nothing changes while the
     * list is still null.
     */
    fun addSearchHistory(word: String) {
        searchHistory.value?.remove(word)
        searchHistory.value?.addFirst(word)
        searchHistory.value?.let {
            for (i in it.size - 1 downTo 20) {
                it.removeAt(i)
            }
        }
        saveHistory()
        searchHistory.notifyDataChanged()
    }

    fun clearHistory() {
        searchHistory.value?.clear()
        saveHistory(true)
        searchHistory.notifyDataChanged()
    }

    private fun initHistory() {
        val str =
            LibApplication.instance().preferences().getString(mSearchKey, "") ?: ""
        if (str.isEmpty()) {
            searchHistory.postValue(LinkedList())
            return
        }
        // "a|b|" yields [a, b]: trailing empty pieces are dropped.
        val array = str.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val collect = LinkedList(array.asList())
        searchHistory.postValue(collect)
    }

    private fun saveHistory(isClear: Boolean = false) {
        runUI {
            val s = "|".join(searchHistory.value)
            // An empty list is written only when clearing, so saving an empty list never
            // overwrites stored history.
            if (isClear || s.isNotEmpty()) {
                LibApplication.instance().preferences().edit()
                    .putString(mSearchKey, s)
                    .apply()
            }
        }
    }
}
