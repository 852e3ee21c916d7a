package com.milerex.service.statistics

/**
 * Source retention means the annotation is gone after compilation; only the constants below are
 * used at runtime, as event property keys.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class EventProperty {
    companion object {
        const val item_id = "item_id" // 分享itemid,pk搜索结果itemid
        const val group_name = "group_name" // 群名称
        const val group_id = "group_id" //群的ID
        const val channel = "channel" //渠道
        const val referer_id = "referer_id" //相关的ID
        /**
         * The constant name and the key sent differ here and on the next line: page sends
         * "page_name" and button sends "btn_name".
         */
        const val page = "page_name" // 当前页面title
        const val button = "btn_name" //按钮名称
        const val user_id = "user_id" //用户ID
        const val nick = "nick" //用户昵称
        const val owner_id = "owner_id" //话题创建者ID
        const val feed_id = "feed_id" //话题ID
        const val navigate_url = "navigate_url" //跳转前页面
        const val position = "position" //坐标
        const val keyword = "keyword" //关键字
        const val tag_id = "tag_id" //标签facet id
        const val the_index = "the_index" //第几条
        const val item_price = "item_price" //item的价格
        const val title = "title" //title
        const val item_title = "item_title" //item的标题
        const val share_channel = "share_channel" //分享渠道
        const val item_type = "item_type" //item的类型
        const val app_name = "app_name" //app的包名
        const val platform = "platform" // 平台
        const val device_id = "device_id" // 设备 ID
    }
}
