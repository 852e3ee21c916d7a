/*
 * Keeps unsent post text as drafts in preferences, keyed per target. On ON_CREATE it restores the
 * saved draft into the view, and on ON_DESTROY it saves, clears or drops it. A separate preference
 * entry holds a comma-separated list of draft keys, newest first. setView and setViewModel must
 * run before the lifecycle events fire, because both handlers read those lateinit fields.
 */
package com.milerex.app.ui.feed.posttext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.milerex.lib.base.LibApplication
import com.milerex.util.join

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("unused")
class PostTextPresenter : PostTextContract.Presenter, LifecycleObserver {

    private lateinit var mView: PostTextContract.View
    private lateinit var vm: PostTextDialogFragment.MyViewModel

    private val preferences by lazy {
        LibApplication.instance().preferences()
    }

    override fun setView(v: PostTextContract.View) {
        mView = v
    }

    override fun setViewModel(viewModel: PostTextDialogFragment.MyViewModel) {
        vm = viewModel
    }

    override fun setLifecycle(v: Lifecycle) {
        v.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        GlobalScope.launch(Dispatchers.Main) {
            // The code waits 200 ms on the main thread before reading the draft, and it only fills
            // the view when a non-empty draft exists.
            delay(200)
            val key = getSaveSpKey()
            val s = preferences.getString(key, "")
            if (!s.isNullOrEmpty()) {
                mView.setEditText(s)
            }
        }
    }

    private fun getSaveSpKey(): String {
        // Missing comment or album ids become 0. For example, feedId 5, type 1 and neither id
        // present give "post_text_5_1_0_0".
        return "post_text_${vm.feedId}_${vm.type}_${vm.comment?.id ?: 0}_${vm.albumContent?.id
                ?: 0}"
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        val lastSaveString = preferences.getString("last_post_text_key", "")
        // Empty pieces are filtered out, so a missing or empty entry yields an empty list.
        val lastSaveKeyList = lastSaveString?.split(",")?.filter { it.isNotEmpty() }?.toMutableList()
                ?: mutableListOf()
        if (vm.isSend) { //已经发送了就不保存了
            lastSaveKeyList.remove(getSaveSpKey())
            preferences.edit().remove(getSaveSpKey())
                    .putString("last_post_text_key", ",".join(lastSaveKeyList)).apply()
            return
        }
        var content = mView.getEditText()
        // Only one trailing "@" is stripped: "hi @" becomes "hi ", and "a@@" becomes "a@".
        if (content.endsWith("@")){
            content = content.substringBeforeLast("@")
        }
        val key = getSaveSpKey()
        // When the text is empty, the stored draft and its key in the recency list are both
        // removed.
        if (content.isEmpty()) {
            val s = preferences.getString(key, "") ?: ""
            if (s.isNotEmpty()) {
                preferences.edit().remove(key).apply()
            }
            lastSaveKeyList.remove(key)
            preferences.edit().putString("last_post_text_key", ",".join(lastSaveKeyList))
                    .apply()
            return
        }
        lastSaveKeyList.remove(key)
        // The key moves to the front. With 10 other keys the list reaches 11 entries, and subList
        // keeps the newest 10.
        lastSaveKeyList.add(0, key)
        val newList = if (lastSaveKeyList.size > 10) {
            lastSaveKeyList.subList(0, 10)
        } else {
            lastSaveKeyList
        }
        preferences.edit().putString(key, content)
                .putString("last_post_text_key", ",".join(newList))
                .apply()
    }

}
