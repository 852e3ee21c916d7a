/*
 * Asks the API to set one feed as top, then resets the fragment's feed adapter once the request
 * call returns.
 */
package com.milerex.app.ui.user.profile

import com.milerex.app.api.ApiManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class SetTopFeedCoroutine(private val fragment: ProfileStatusFragment, private val feedId: Int) {

    suspend fun run() {
        val deferred = ApiManager.apiService.setTopFeedAsync(feedId)
        ApiManager.requestWithCallback(deferred)

        // The adapter reset touches UI, so it switches to the main dispatcher.
        withContext(Dispatchers.Main) {
            fragment.feedAdapter?.reset(true)
        }
    }
}
