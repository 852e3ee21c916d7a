/*
 * An analytics event whose fields can be set only through its nested Builder. Each Builder setter
 * writes straight into one shared event instance and returns the builder for chaining. build
 * returns that same instance without copying. So a setter called after build changes the event
 * already returned, and repeated build calls return the same object. The companion holds key
 * strings that match most of the field names.
 */
package com.milerex.service.statistics

class StatisticsEvent private constructor() {
    var page: String? = null
        private set
    var eventtype: String? = null
        private set
    var name: String? = null
        private set
    /**
     * Numeric ids start at 0, not null. A setter given null stores null, so consumers see 0 for
     * "never set" and null only when null was passed explicitly.
     */
    var position: Int? = 0
        private set
    var feedid: Int? = 0
        private set
    var topicid: Int? = 0
        private set
    var tagid: Int? = 0
        private set
    var more: String? = null
        private set
    var groupId: Int? = 0
        private set
    var userid: Int? = 0
        private set
    var categoryid: Int? = 0
        private set
    var refer: String? = null
        private set
    var feedType: String? = null
        private set

    companion object {

        /**
         * There are no key constants here for groupId or feedType.
         */
        val PAGE = "page"
        val EVENTTYPE = "eventtype"
        val NAME = "name"
        val POSITION = "position"
        val FEEDID = "feedid"
        val TOPICID = "topicid"
        val TAGID = "tagid"
        val MORE = "more"
        val USERID = "userid"
        val CATEGORYID = "categoryid"
        val REFER = "refer"
    }

    class Builder {
        internal var event: StatisticsEvent = StatisticsEvent()

        fun page(page: String?): Builder {
            event.page = page
            return this
        }

        fun eventType(eventType: String?): Builder {
            event.eventtype = eventType
            return this
        }

        fun name(name: String?): Builder {
            event.name = name
            return this
        }

        fun position(position: Int?): Builder {
            event.position = position
            return this
        }

        fun feedid(feedid: Int?): Builder {
            event.feedid = feedid
            return this
        }

        fun topicid(topicid: Int?): Builder {
            event.topicid = topicid
            return this
        }

        fun tagid(tagid: Int?): Builder {
            event.tagid = tagid
            return this
        }

        fun more(more: String?): Builder {
            event.more = more
            return this
        }

        fun userid(userid: Int?): Builder {
            event.userid = userid
            return this
        }

        fun categoryid(categoryid: Int?): Builder {
            event.categoryid = categoryid
            return this
        }

        fun refer(refer: String?): Builder {
            event.refer = refer
            return this
        }

        fun feedType(feedType: String?): Builder {
            event.feedType = feedType
            return this
        }

        fun groupId(groupId: Int?): Builder {
            event.groupId = groupId
            return this
        }

        /**
         * No field is required. An event built with no setter calls has null strings and zero ids.
         */
        fun build(): StatisticsEvent {
            return event
        }
    }
}
