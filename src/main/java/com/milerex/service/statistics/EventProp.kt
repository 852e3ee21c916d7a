/*
 * Models a single analytics property as a key plus a nullable value, with one subclass each for
 * String, Int and Float values. The companion factories fix the key string for each known
 * property. Their Int and Long overloads turn ids into strings, so a given key such as user_id or
 * feed_id always carries a String. YiGuanStaticsService reads key() and value() into a map and
 * drops null values and empty strings. A factory called with null therefore yields a property that
 * is never sent.
 */
package com.milerex.service.statistics

/**
 * Subclasses only carry a name and a value. Callers build them through the companion factories or
 * directly, as the pair form of StatisticsService.event does.
 */
abstract class EventProp {

    /**
     * Becomes the map key in the tracked event. If two props share a key, the later one overwrites
     * the earlier.
     */
    abstract fun key(): String

    /**
     * The runtime type of the result (String, Int or Float) is the type the analytics map
     * receives. Null means the property is omitted.
     */
    abstract fun value(): Any?

    class EventPropString(val name: String, val strValue: String?): EventProp() {
        override fun key(): String {
            return name
        }

        override fun value(): Any? {
            return strValue
        }

    }

    /**
     * A null intValue is allowed and makes the property get skipped rather than sent as zero.
     */
    class EventPropInt(val name: String, val intValue: Int?): EventProp() {
        override fun key(): String {
            return name
        }

        override fun value(): Any? {
            return intValue
        }

    }

    /**
     * The Float variant is used for item_price.
     */
    class EventPropFloat(val name: String, val floatValue: Float?): EventProp() {
        override fun key(): String {
            return name
        }

        override fun value(): Any? {
            return floatValue
        }

    }

    /**
     * Numeric overloads forward value?.toString() to the String overload, so null stays null
     * instead of becoming "null".
     */
    companion object {
        fun btnName(value: String?): EventProp = EventPropString("btn_name", value)

        fun nick(value: String?): EventProp = EventPropString("nick", value)

        fun userId(value: String?): EventProp = EventPropString("user_id", value)
        /**
         * For example, userId(42) sends "42" under user_id, and userId(null as Int?) sends
         * nothing.
         */
        fun userId(value: Int?): EventProp = userId(value?.toString())

        fun title(title: String?): EventProp = EventPropString("title", title)

        fun url(url: String?): EventProp = EventPropString("url", url)

        fun refererId(value: String?): EventProp = EventPropString("referer_id", value)

        fun itemId(value: String?): EventProp = EventPropString("item_id", value)
        fun itemId(value: Long?): EventProp = itemId(value?.toString())
        fun itemId(value: Int?): EventProp = itemId(value?.toString())

        fun itemTitle(value: String?): EventProp = EventPropString("item_title", value)

        fun goodsTitle(value: String?): EventProp = EventPropString("goods_title", value)

        fun itemType(value: String?): EventProp = EventPropString("item_type", value)

        fun feedId(value: String?): EventProp = EventPropString("feed_id", value)
        fun feedId(value: Int?): EventProp = feedId(value?.toString())
        fun feedId(value: Long?): EventProp = feedId(value?.toString())

        /**
         * Unlike the id overloads, the_index keeps its Int type and is sent as a number.
         */
        fun theIndex(value: Int?): EventProp = EventPropInt("the_index", value)

        fun pageName(value: String?): EventProp = EventPropString("page_name", value)

        fun latestTime(value: String?): EventProp = EventPropString("latest_time", value)

        fun platform(value: String?): EventProp = EventPropString("platform", value)
        fun platform(value: Int?): EventProp = platform(value?.toString())

        fun itemPrice(value: Float?): EventProp = EventPropFloat("item_price", value)
        /**
         * Parses the text into a Float. "12.5" gives 12.5F, and null gives a null Float, so the
         * property is dropped. "abc" or "" makes toFloat throw, and the catch turns that into 0F,
         * so a bad price is sent as 0 rather than omitted.
         */
        fun itemPrice(value: String?): EventProp = try {
            itemPrice(value?.toFloat())
        } catch (e: Throwable) {
            itemPrice(0F)
        }

        fun keyword(value: String?): EventProp = EventPropString("keyword", value)
        fun groupId(value: String?): EventProp = EventPropString("group_id", value)
        fun groupId(value: Int?): EventProp = groupId(value?.toString())
        /**
         * No explicit return type is given, so this and the following factories return the
         * concrete subclass. They are still accepted wherever EventProp is expected.
         */
        fun groupName(value: String?) = EventPropString("group_name", value)
        fun ownerId(value: String?) = EventPropString("owner_id", value)
        fun ownerId(value: Int?) = ownerId(value?.toString())
        fun tagId(value: String?) = EventPropString("tag_id", value)

        fun position(value: Int?) = EventPropInt("position", value)

        //navigate_url 跳转的链接
        fun navigateUrl(value: String?) = EventPropString("navigate_url", value)
        fun topicName(value: String?) = EventPropString("topic_name", value)
        /**
         * ad_id keeps its Int type, while user_id, group_id and owner_id are turned into strings.
         */
        fun adId(value: Int?) = EventPropInt("ad_id", value)
        fun adName(value: String?) = EventPropString("ad_name", value)
        fun shareChannel(value: String?) = EventPropString("share_channel", value)
        fun feedNumber(value: Int?) = EventPropInt("feed_number", value)
        fun shopName(value: String?) = EventPropString("shop_name", value)

    }

}
