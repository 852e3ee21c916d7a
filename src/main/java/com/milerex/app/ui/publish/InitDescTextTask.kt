/*
 * Sets up the header editor fragment after a short delay: it hides the title, image and topic
 * buttons, then fills the editor with the activity's description text.
 */
package com.milerex.app.ui.publish

import com.milerex.util.runUI
import kotlinx.coroutines.delay

internal class InitDescTextTask(
    private val activity: EditAlbumActivity
) : Runnable {
    override fun run() {
        runUI {
            // Waits 10 ms before touching the fragment. A null fragment skips every call, and any
            // throwable from the calls below is swallowed.
            delay(10)
            try {
                activity.mEditBlogWithHeaderFragment?.hideTitle()
                activity.mEditBlogWithHeaderFragment?.hideImagePickButton()
                activity.mEditBlogWithHeaderFragment?.hideSearchTopicButton()
                activity.mEditBlogWithHeaderFragment?.initFromText(activity.binding.etDesc.text.toString())
            } catch (ignore: Throwable) {
            }
        }
    }
}
