/*
 * Turns off cache loading, jumps the feed to the top, then refreshes after a 100 ms delay on the
 * UI coroutine.
 */
package com.milerex.app.ui.home.fragment.moment

import android.view.View
import com.milerex.util.runUI
import kotlinx.coroutines.delay

internal class MomentFragmentRefreshClickListener(private val fragment: MomentFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.feedAdapter.loadCache = false
        fragment.binding.recyclerView.scrollToPosition(0)
        runUI {
            delay(100)
            fragment.refresh()
        }
    }
}
