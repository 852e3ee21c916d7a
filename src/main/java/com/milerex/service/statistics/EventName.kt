/*
 * Defines the fixed set of event-name strings that the statistics service accepts, and the
 * annotation that marks a String parameter as one of them. The StatisticsService event methods put
 * @EventName on eventName, and YiGuanStaticsService passes that string on as the tracked event
 * name. A new event needs both a const in the companion and an entry in the @StringDef list, or
 * lint will reject it at call sites.
 */
package com.milerex.service.statistics

import androidx.annotation.StringDef

//event 事件
@StringDef(
    EventName.user_profile,
    EventName.commodity_exposure,
    EventName.commodity_click,
    EventName.feed_exposure,
    EventName.feed_release,
    EventName.goods_release,
    EventName.share_feed,
    EventName.collect_feed,
    EventName.praise_feed,
    EventName.share_group,
    EventName.follow_group,
    EventName.search_collect,
    EventName.share,
    EventName.ad_exposure,
    EventName.search,
    EventName.buy_click,
    EventName.page_view,
    EventName.feed_detail,
    EventName.group_detail,
    EventName.goods_detail,
    EventName.url_click,
    EventName.topic_search,
    EventName.ranking_click,
    EventName.ranking_share,
    EventName.topic_click,
    EventName.popup_exposure,
    EventName.popup_click,
    EventName.tab_click
    // 通用点击事件
    ,EventName.click
    //评论
    ,EventName.comment)
/**
 * SOURCE retention drops the annotation from the compiled classes, so the check is made only by
 * lint on the source. At runtime any String still reaches event().
 */
@Retention(AnnotationRetention.SOURCE)
annotation class EventName {
    /**
     * Each constant's value is the same text as its identifier, for example page_view =
     * "page_view". That text is exactly what goes to the analytics agent.
     */
    companion object {
        //用户页
        const val user_profile = "user_profile"
        //商品列表曝光
        const val commodity_exposure = "commodity_exposure"
        //商品列表点击
        const val commodity_click = "commodity_click"
        //feed曝光
        const val feed_exposure = "feed_exposure"
        //发布feed
        const val feed_release = "feed_release"
        //发布商品
        const val goods_release = "goods_release"
        //分享feed
        const val share_feed = "share_feed"
        //feed收藏
        const val collect_feed = "collect_feed"
        //点赞feed
        const val praise_feed = "praise_feed"
        //分享组队
        const val share_group = "share_group"
        //报名组队
        const val follow_group = "follow_group"
        //搜索-收藏
        const val search_collect = "search_collect"
        //分享
        const val share = "share"
        //广告曝光
        const val ad_exposure = "ad_exposure"
        //搜索
        const val search = "search"
        //购买点击
        const val buy_click = "buy_click"
        //首页浏览
        const val page_view = "page_view"
        //feed详情点击
        const val feed_detail = "feed_detail"
        //组队详情
        const val group_detail = "group_detail"
        //商品详情点击
        const val goods_detail = "goods_detail"
        //顶部导航点击
        const val url_click = "url_click"
        //相关话题点击
        const val topic_search = "topic_search"
        //排行榜点击事件
        const val ranking_click = "ranking_click"
        //排行榜分享
        const val ranking_share = "ranking_share"
        //话题点击
        const val topic_click = "topic_click"

        //弹窗/Banner/推荐瀑布流曝光
        const val popup_exposure = "popup_exposure"
        //弹窗/Banner/推荐瀑布流/push/图标点击
        const val popup_click = "popup_click"

        //tab入口点击
        const val tab_click = "tab_click"

        //通用点击事件
        const val click = "click"

        //评论 btn_name:写评论
        const val comment = "comment"
    }
}
