package com.milerex.model.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milerex.model.repository.FeedRepository

class FeedDetailViewModelFactory(private val feedRepository: FeedRepository, private val feedId: Int) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is ignored. Request only FeedDetailViewModel, because the unchecked cast hides
     * mismatches. Only feedId is set on the model; it reads RepositoryFactory.feedRepository, so
     * feedRepository goes unused.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FeedDetailViewModel().also { it.feedId = feedId } as T
    }

}
