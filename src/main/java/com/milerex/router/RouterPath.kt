/*
 * Names launch targets as custom-scheme URIs. Router.build takes one of them, and getIntent turns
 * it into an ACTION_VIEW intent that the system matches against declared intent filters.
 */
package com.milerex.router

object RouterPath {
    /**
     * Each value is only a scheme and a host. A launch resolves only if some activity's intent
     * filter declares that pair.
     */
    const val ACTIVITY_HOME = "renrirex://home"
    const val ACTIVITY_FEED_INFO = "renrirex://feedinfo"
    const val ACTIVITY_PROMOTION_INFO = "renrirex://promotioninfo"
    const val ACTIVITY_ZDM_INFO = "renrirex://zdmcommodity"
    const val ACTIVITY_PHOTOS = "renrirex://photopager"//图片预览
    const val ACTIVITY_GROUP = "renrirex://group"
    const val ACTIVITY_GROUP_TALK = "renrirex://grouptalk"
    const val ACTIVITY_EDIT_BLOG = "renrirex://editblog"
    const val ACTIVITY_AT_USER = "renrirex://atuser"
    const val ACTIVITY_EDIT_ALBUM = "renrirex://album"
    const val ACTIVITY_EDIT_ALBUM_ITEM = "renrirex://publishalbum"
    const val ACTIVITY_EDIT_COMMODITY_URL = "renrirex://publishcommodity"
    const val ACTIVITY_APP_LOGIN = "renrirex://login"
    const val ACTIVITY_GROUP_SEARCH_RESULT = "renrirex://groupsearchresult"
    const val ACTIVITY_SETTING_PUSH = "renrirex://pushsetting"
    const val ACTIVITY_APP_BIND_PHONE = "renrirex://bindphone"
    const val TOP_LIST_ACTIVITY = "renrirex://toplist"
    const val ACTIVITY_SEARCH = "renrirex://search"
    const val ACTIVITY_SEARCH_PROMOTION_RESULT = "renrirex://searchpromotionresult"
}
