/*
 * Hosts the React Native component registered as BlogSelection.
 */
package com.milerex.rn

class RNBlogSelectionActivity : RNBaseActivity() {
    override fun getRNComponentName(): String {
        return "BlogSelection"
    }
}
