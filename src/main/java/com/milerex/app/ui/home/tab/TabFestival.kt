/*
 * Maps each home tab key to the normal and selected icon file names expected in a downloaded
 * festival icon pack, plus one shared background file name. TabManager looks these files up in its
 * tab folder.
 */
package com.milerex.app.ui.home.tab

import com.milerex.app.ui.home.HomeTab

enum class TabFestival(val tabKey: String, val normalFileName: String, val selectedFileName: String) {
    HOME(HomeTab.TAB_KEY_HOME, "icon_home_festival@3x.png", "icon_home_festival_selected@3x.png"),
    DISCOVERY(HomeTab.TAB_KEY_DISCOVERY, "icon_discovery_festival@3x.png", "icon_discovery_festival_selected@3x.png"),
    MOMENT(HomeTab.TAB_KEY_MOMENT, "icon_moments_festival@3x.png", "icon_moments_festival_selected@3x.png"),
    PROFILE(HomeTab.TAB_KEY_PROFILE, "icon_profile_festival@3x.png", "icon_profile_festival_selected@3x.png");

    companion object {
        val TAB_BACKGROUND_PNG = "tab_festival_background_android@3x.png"
    }
}
