/*
 * Names the string keys passed to EventBus.get; channels match by exact string value, so sender
 * and observer must use the same constant.
 */
package com.milerex.eventbus

object EventBusKey {
    /**
     * 用户登录成功
     */
    const val LOGIN = "user_login"

    /**
     * 收到新消息
     */
    const val NEW_MESSAGE_RECEIVE = "new_message_receive"

    /**
     * Its value differs from every other key here, so it gets its own channel.
     */
    const val LIST_SCROLL_TOP = "list_scroll_top"

    /**
     * 加载完大图
     */
    const val LOADED_BIG_IMAGE = "load_big_image"

    /**
     * 修改了草稿
     */
    const val UPDATE_DRAFT = "update_draft"

    /**
     * 删除草稿
     */
    const val DELETE_DRAFT = "delete_draft"

    /**
     * 添加新的搜索历史
     */
    const val ADD_SEARCH_HISTORY_KEYWORD = "add_search_history_keyword"

    /**
     * RN项目更新完成
     */
    const val RN_UPDATE_OVER = "rn_update_over"

    /**
     * 更新动态
     */
    const val UPDATE_FEED = "update_feed"

    /**
     * 更新用户关注
     */
    const val FOLLOW_USER = "follow_user"
}
