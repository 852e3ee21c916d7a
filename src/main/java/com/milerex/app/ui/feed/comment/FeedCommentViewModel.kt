/*
 * Holds the feed id plus an observable show filter and sort, starting at CUR_SHOW_ALL and
 * SORT_BY_TIME_DOWN. The adapter passes these sort codes straight into its list request.
 */
package com.milerex.app.ui.feed.comment

import androidx.lifecycle.MutableLiveData

import com.milerex.app.ui.base.mvp.BaseModel

class FeedCommentViewModel : BaseModel() {

    companion object {
        const val CUR_SHOW_ALL = 0
        const val CUR_SHOW_AUTHOR = 1

        const val SORT_BY_HOT = 4
        const val SORT_BY_TIME_UP = 21
        const val SORT_BY_TIME_DOWN = 0
    }

    var fid: Int = 0
    val curShow = MutableLiveData<Int>().apply { value = CUR_SHOW_ALL }

    val sort = MutableLiveData<Int>().apply { value = SORT_BY_TIME_DOWN }
}
