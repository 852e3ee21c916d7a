package com.milerex.app.ui.home.fragment

import com.milerex.app.ui.collect.OnSetTagSuccessListener
import com.milerex.model.TagBean

/**
 * Puts the tags just set on the feed at this list position and redraws only its tag part.
 */
internal class CollectTagSuccessListener(
        private val adapter: HomeGroupFragment.Adapter,
        private val position: Int
) : OnSetTagSuccessListener {

    override fun onSuccess(feedTags: ArrayList<TagBean>?) {
        adapter.list[position].collectTag = feedTags
        adapter.notifyItemChanged(position + adapter.getHeaderViewCount(), "updateTag")
    }
}
