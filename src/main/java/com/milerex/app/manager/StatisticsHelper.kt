/*
 * Builds analytics events from app models and passes them to one StatisticsService held by this
 * object. Each for* method turns a page (IStatisticsPage), group, feed or album entry into a fixed
 * set of EventProp values. Nested fields are read through safe calls, so a null model still sends
 * the event with empty properties. The ranking, collect and buy helpers are the exception and drop
 * the event when the feed is null. The generic event entry filters out three event names, but
 * forPageView sends page_view straight to the service.
 */
package com.milerex.app.manager

import com.milerex.app.ui.feed.FeedUtil
import com.milerex.model.AlbumContent
import com.milerex.model.Feed
import com.milerex.model.Group
import com.milerex.service.statistics.EventName
import com.milerex.service.statistics.EventProp
import com.milerex.service.statistics.StatisticsService
import com.milerex.service.statistics.impl.YiGuanStaticsService
import com.milerex.util.LayoutUtils
import com.milerex.util.toNotNull

object StatisticsHelper {
    /**
     * Created on first access, so the concrete service is not built until an event or initUserProp
     * is first called; every helper here shares this one instance.
     */
    private val statisticsService: StatisticsService by lazy {
        YiGuanStaticsService()
    }

    fun initUserProp() {
        statisticsService.initUserProp()
    }

    /**
     * The group may be null and the event is still sent; refererId comes from the page, and
     * lastTime defaults to null.
     */
    fun forGroup(@EventName eventName: String, page: IStatisticsPage, group: Group?, lastTime: String? = null) {
        statisticsService.event(eventName,
            EventProp.refererId(page.getRefererId()),
            EventProp.groupId(group?.id),
            EventProp.groupName(group?.name),
            EventProp.latestTime(lastTime)
        )
    }

    /**
     * Generic entry for callers that build their own props. feed_exposure, feed_detail and
     * page_view are silently dropped here, so page views only reach the service through
     * forPageView, which calls it directly.
     */
    fun event(@EventName eventName: String, vararg props: EventProp) {
        // these events are not reported through the generic entry
        if (eventName == "feed_exposure" || eventName == "feed_detail" || eventName == "page_view") return
        statisticsService.event(eventName, *props)
    }

    /**
     * Every item field comes from albumContent.feed.commodity, and the index is the album entry's
     * seq rather than the page index. feedId is passed in separately and defaults to 0 when the
     * caller has none. The item type is always the fixed literal below.
     */
    fun forAlbumContent(@EventName eventName: String, page: IStatisticsPage, albumContent: AlbumContent?, feedId: Long = 0) {
        statisticsService.event(eventName,
                EventProp.platform(FeedUtil.getPlatform((albumContent?.feed)?.commodity?.platform.toNotNull())),
                EventProp.itemId(albumContent?.feed?.commodity?.itemID),
                EventProp.itemTitle(albumContent?.feed?.commodity?.title),
                EventProp.itemPrice(albumContent?.feed?.commodity?.price),
                EventProp.theIndex(albumContent?.seq),
                EventProp.itemType("专辑"),
                EventProp.feedId(feedId),
                EventProp.groupId(albumContent?.feed?.group?.id),
                EventProp.ownerId(albumContent?.feed?.group?.id),
                EventProp.refererId(page.getRefererId())
        )
    }

    /**
     * Index, keyword and page name come from the page object, and a null feed is not skipped,
     * unlike forCollectFeed.
     */
    fun forFeed(@EventName eventName: String, page: IStatisticsPage, feed: Feed?, lastTime: String? = null) {
        statisticsService.event(eventName,
                EventProp.feedId(feed?.id),
                EventProp.itemType(FeedUtil.getItemType(feed)),
                EventProp.itemTitle(feed?.feedTitle),
                EventProp.groupId(feed?.group?.id),
                EventProp.groupName(feed?.group?.name),
                EventProp.ownerId(feed?.author?.id),
                EventProp.theIndex(page.getIndex()),
                EventProp.tagId(feed?.stamp),
                EventProp.keyword(page.getKeyword()),
                EventProp.refererId(page.getRefererId()),
                EventProp.pageName(page.getStatisticsPageName()),
                EventProp.latestTime(lastTime)
        )
    }

    /**
     * tab_name and referer_name have no dedicated EventProp helper, so they are built with
     * EventPropString and the raw key.
     */
    fun forTabClick(itemId: String, navigateUrl: String? = "", btnName: String = "", groupId: String? = null, groupName: String? = null, tab_name: String? = null, refererName: String? = null) {
        statisticsService.event("tab_click",
                EventProp.itemId(itemId),
                EventProp.navigateUrl(navigateUrl),
                EventProp.btnName(btnName),
                EventProp.groupId(groupId),
                EventProp.groupName(groupName),
                EventProp.EventPropString("tab_name", tab_name),
                EventProp.EventPropString("referer_name", refererName))
    }

    /**
     * Because of the empty defaults, page name and item id are still sent, as empty strings, when
     * the caller omits them.
     */
    fun forClick(btnName: String, pageName: String = "", itemId: String = "") {
        statisticsService.event("click", EventProp.btnName(btnName), EventProp.pageName(pageName), EventProp.itemId(itemId))
    }

    fun forPageView(pageName: String, refererId: String = "") {
        statisticsService.event("page_view", EventProp.pageName(pageName), EventProp.refererId(refererId))
    }

    /**
     * Returns without sending anything when feed is null; the title comes from
     * LayoutUtils.getAlbumTitle instead of feed.feedTitle.
     */
    fun forRankingClick(feed: Feed?, index: Int, pageName: String) {
        feed ?: return
        statisticsService.event("ranking_click",
                EventProp.feedId(feed.id),
                EventProp.itemTitle(LayoutUtils.getAlbumTitle(feed)),
                EventProp.theIndex(index),
                EventProp.pageName(pageName)
        )
    }

    fun forCollectFeed(feed: Feed?, page: IStatisticsPage) {
        feed ?: return
        statisticsService.event("collect_feed",
                EventProp.feedId(feed.id),
                EventProp.itemType(FeedUtil.getItemType(feed)),
                EventProp.itemTitle(feed.feedTitle),
                EventProp.groupId(feed.group?.id),
                EventProp.groupName(feed.group?.name),
                EventProp.ownerId(feed.author?.id),
                EventProp.theIndex(page.getIndex()),
                EventProp.tagId(feed.stamp),
                EventProp.refererId(page.getRefererId()))
    }

    /**
     * Price, index, item type and referer id come from the arguments rather than from the feed or
     * a page, so the caller decides them; a null feed sends nothing.
     */
    fun forBuyClick(feed: Feed?, price: Float, theIndex: Int, itemType: String, refererId: String) {
        feed ?: return
        statisticsService.event("buy_click",
                EventProp.platform(FeedUtil.getPlatform(feed.commodity?.platform.toNotNull())),
                EventProp.itemId(feed.commodity?.id),
                EventProp.itemTitle(feed.commodity?.title),
                EventProp.itemPrice(price),
                EventProp.theIndex(theIndex),
                EventProp.itemType(itemType),
                EventProp.feedId(feed.id),
                EventProp.groupId(feed.group?.id),
                EventProp.ownerId(feed.author?.id),
                EventProp.refererId(refererId)
        )
    }
}
