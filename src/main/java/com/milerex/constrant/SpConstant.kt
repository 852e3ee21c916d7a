/*
 * Collects the key strings used for stored settings as compile-time constants shared by every
 * place that reads or writes them.
 */
package com.milerex.constrant

object SpConstant {

    const val SKIN = "renrirex_skin"
    const val SP_AGREE_PRIVACY = "agree_privacy"
    const val SP_POST_TEXT_KEY_PREFIX = "post_text_"
    const val SP_LAST_POST_TEXT_KEY = "last_post_text_key"
    const val SHORT_CUT_VERSION = "short_cut_version"
    const val COUPON_DOMAIN = "coupon_domain"

    const val RN_DEBUG_COMPONENT_NAME = "rn_debug_component_name"
    const val IS_RN_DEBUG = "is_rn_debug"
    const val NORMAL_SEARCH_HISTORY_KEY = "normal_search_history_key"

    /**
     * This is a format template, not a finished key. For example, String.format(HOME_AD_DIALOG, 3)
     * yields "home_ad_dialog_3", which gives one key per integer.
     */
    const val HOME_AD_DIALOG = "home_ad_dialog_%d"

    const val COLLECT_FEED_SYNC_TIME = "collect_feed_sync_time"

    const val SEARCH_RESULT_ZDM_NEW_TAG_LAST_TIME = "search_result_zdm_new_tag_last_dismiss_date"
    const val SEARCH_RESULT_ZDM_NEW_TAG_DISMISS_TIMES = "search_result_zdm_new_tag_dismiss_times"
}
