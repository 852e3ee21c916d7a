package com.milerex.service.statistics

interface StatisticsService {
    fun event(@EventName eventName: String, vararg props: EventProp)
    /**
     * The propList entries are merged with props into one event. On a shared key, props win.
     */
    fun event(@EventName eventName: String, propList: List<EventProp>, vararg props: EventProp)

    /**
     * The pair form several screens use: each pair is a property name and its value.
     */
    fun event(@EventName eventName: String, vararg props: Pair<String, Any?>) {
        event(eventName, *props.map { (key, value) ->
            when (value) {
                is Int -> EventProp.EventPropInt(key, value)
                is Float -> EventProp.EventPropFloat(key, value)
                else -> EventProp.EventPropString(key, value?.toString())
            }
        }.toTypedArray())
    }

    fun initUserProp()

    /**
     * The older screens' form: the event type names the event, and the other fields go along under
     * StatisticsEvent's keys.
     */
    fun event(event: StatisticsEvent)
}
