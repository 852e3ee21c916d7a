/*
 * Holds string key constants that put a value and later read it back under the same literal. const
 * val makes each one a compile-time constant that is inlined wherever it is used.
 */
package com.milerex.constrant

object IntentConstant {
    const val ID = "id"
    const val ALBUM_ID = "albumID"
    const val INDEX = "index"
    const val KIND = "kind"
    const val TITLE = "title"
    const val URL = "url"
    const val DRAFT_ID = "draftID"
    const val SEQ = "seq"
    const val COVER_IMG_PATH = "coverImgPath"
    /**
     * Same literal as SpConstant.NORMAL_SEARCH_HISTORY_KEY, so both names resolve to one key
     * string.
     */
    const val NORMAL_SEARCH_HISTORY_KEY = "normal_search_history_key"
    const val NORMAL_SEARCH_TARGET_URL = "normal_search_target_url"
    const val CATEGORY_INDEX = "catIndex"
    const val CATEGORY_ID = "catId"
    const val ALBUM = "album"
    const val AUDIT = "audit"
    const val HINT_WORD = "hintWord"
    const val IMAGE_URLS = "imageUrls"
    const val COMMENT_ID = "commentId"
    const val ALBUM_CONTENT = "albumContent"
    const val USER_ID = "userID"
    const val USER_GROUP_ID = "userGroupID"
    const val USER_GROUP_NAME = "userGroupName"
    /**
     * Differs from FEED_ID_V2 only in letter case. String keys compare case-sensitively, so a
     * value stored under "feedid" is not found under "feedID".
     */
    const val FEED_ID = "feedid"
    const val STATUS_ID = "statusID"
    const val REFERER_ID = "refererId"
    const val USER = "user"
    /**
     * "gid" and "groupId" are separate keys, so reading with one misses a value written with the
     * other.
     */
    const val GROUP_ID = "gid"
    const val GROUP_ID_V2 = "groupId"
    const val GROUP_NAME = "groupName"
    const val FEED_ID_V2 = "feedID"
    const val FROM_PAGE = "fromPage"

    const val TOPIC_CATEGORY = "topicCategory"

    const val NAME = "name"
    const val FORWARD_TEXT = "forwardText"
    const val WEB_BACK_URL = "web_back_url"
    const val PUBLISHER = "publisher"
    const val PLATFORM = "platform"
    const val TOPIC = "topic"
    const val PID = "pid"
    const val THIRD_LOGIN_RESULT = "thirdLoginResult"
    const val PAGE = "page"
    const val PAR_ARRAY_DEAL_ITEMS = "deal_items"
    const val TOPIC_ID = "topic_id"

    /**
     * Same literal as FROM_PAGE, so both constants address the same entry and can be swapped
     * without changing behaviour.
     */
    const val STR_FROM_PAGE = "fromPage"
    const val I_POSITION = "position"
    const val LAST_TIME = "last_time"
    const val KEYWORD = "keyword"

    const val VIEW_X = "viewX"
    const val VIEW_Y = "viewY"
    const val TYPE = "type"

    const val COMMENT = "comment"
    const val ZDM_PLATFORM = "zdmPlatform"
    const val ZDM_COMMODITY = "zdmCommodity"
    const val COMMODITY_ID = "commodityId"
    const val ITEM_ID = "itemId"

    const val CUR_PAGE = "currentPage"

    const val FEED = "feed"
}
