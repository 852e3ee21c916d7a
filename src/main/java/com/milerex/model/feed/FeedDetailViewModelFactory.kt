package com.milerex.model.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FeedDetailViewModelFactory(private val feedRepository: FeedRepository, private val feedId: Int) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is ignored. Request only FeedDetailViewModel, because the unchecked cast hides
     * mismatches.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FeedDetailViewModel(feedRepository, feedId) as T
    }

}
