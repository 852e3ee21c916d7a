/*
 * Describes one tab by its title, indicator layout, resource id and fragment class, plus string
 * keys for four tabs.
 */
package com.milerex.app.ui.home

import com.milerex.app.ui.base.TabsPagerActivity

class HomeTab(var title: String, var indicatorLayoutId: Int, var resId: Int, var clazz: Class<out TabsPagerActivity.TabFragment>) {
    companion object {
        val TAB_KEY_HOME = "home"

        val TAB_KEY_DISCOVERY = "discovery"

        val TAB_KEY_MOMENT = "moment"

        val TAB_KEY_PROFILE = "profile"
    }

}
