package com.milerex.service.statistics

interface StatisticsService {
    fun event(@EventName eventName: String, vararg props: EventProp)
    /**
     * The propList entries are merged with props into one event. On a shared key, props win.
     */
    fun event(@EventName eventName: String, propList: List<EventProp>, vararg props: EventProp)

    fun initUserProp()

    /**
     * The older screens' form: the event type names the event, and the other fields go along under
     * StatisticsEvent's keys.
     */
    fun event(event: StatisticsEvent)
}
