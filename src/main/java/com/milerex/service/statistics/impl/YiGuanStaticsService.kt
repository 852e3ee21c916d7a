/*
 * Sends app analytics events through the Analysys agent and keeps the agent's user identity in
 * step with login. The companion initSDK configures the agent and stores deviceId. The instance
 * init then posts a main-thread task that reads that deviceId into the super properties, so
 * initSDK is expected to run first. Every event overload ends in the vararg one. It copies
 * non-null, non-empty props into a map and calls AnalysysAgent.track, except for three event
 * names. On login, the account id is aliased to the agent's distinct id.
 */
package com.milerex.service.statistics.impl

import android.content.Context

import androidx.collection.ArrayMap

import com.analysys.AnalysysAgent
import com.analysys.AnalysysConfig
import com.analysys.EncryptEnum
import com.milerex.R
import com.milerex.lib.base.LibApplication
import com.milerex.manager.AccountModel
import com.milerex.service.account.AccountListener
import com.milerex.service.account.AccountService
import com.milerex.service.statistics.EventName
import com.milerex.service.statistics.EventProp
import com.milerex.service.statistics.StatisticsEvent
import com.milerex.service.statistics.StatisticsService
import com.milerex.util.AppExecutors
import com.milerex.util.ChannelManager
import com.milerex.util.Environment
import com.milerex.util.isNotNullOrEmpty
import com.milerex.util.runIO

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope gives one instance per component, so the listener registration and
 * super-property setup in init happen once there.
 */
@Singleton
class YiGuanStaticsService @Inject constructor() : StatisticsService, AccountListener {

    /**
     * Resolved on first use, which happens inside the main-thread task, not during construction.
     */
    val context by lazy { LibApplication.instance() }

    init {
        // Turning automatic collection off leaves the explicit track calls below as the source of
        // events.
        AppExecutors.instance.mainThread().execute {
            AnalysysAgent.setAutomaticCollection(context, false)
            LibApplication.instance().accountService().addListener(this)
            registerSuperProperty(context)
        }
    }

    /**
     * When logged in, links "u:<account id>" (for example "u:42") to the current distinct id. That
     * is "d:<deviceId>" if initSDK found a device id.
     */
    override fun onAccountChanged(sender: AccountService) {
        if (AccountModel.instance.isLogin()) {
            AnalysysAgent.alias(LibApplication.instance(), "u:${AccountModel.instance.id()}", AnalysysAgent.getDistinctId(context))
        }
    }

    override fun onProfileChanged(sender: AccountService) {
    }

    /**
     * The super properties are registered with the agent. device_id uses the same "d:" prefix as
     * the identify call in initSDK. Any exception is swallowed, so a failure here registers none
     * of the three.
     */
    private fun registerSuperProperty(context: Context) {
        val result = ArrayMap<String, Any>()
        try {
            result["app_name"] = LibApplication.instance().getString(R.string.app_name)
            result["device_id"] = String.format("d:%s", deviceId)
            result["channel"] = ChannelManager.instance.channel
            AnalysysAgent.registerSuperProperties(context, result)
        } catch (e: Throwable) {
        }
    }

    private fun registerUserProperty(context: Context) {
        try {
        } catch (e: Throwable) {
        }
    }

    override fun event(eventName: String, vararg props: EventProp) {
        // Both building the map and tracking happen inside the runIO block, which captures props.
        runIO {
            val result = ArrayMap<String, Any>()
            for (prop in props) {
                val key = prop.key()
                val value = prop.value()
                // Example: btnName(null), nick("") and theIndex(3) yield the map {the_index=3}.
                if (value != null) {
                    if (value is String) {
                        if (value.isNotNullOrEmpty()) {
                            result[key] = value
                        }
                    } else {
                        result[key] = value
                    }
                }
            }
            // For feed_exposure, feed_detail and page_view the map is built but track is never
            // called, so these events are not recorded here.
            if (eventName != EventName.feed_exposure && eventName != EventName.feed_detail && eventName != EventName.page_view) {
                AnalysysAgent.track(LibApplication.instance(), eventName, result)
            }
        }
    }

    /**
     * propList is added before the varargs, so on a duplicate key the vararg value wins in the
     * final map.
     */
    override fun event(eventName: String, propList: List<EventProp>, vararg props: EventProp) {
        runIO {
            val allProps = arrayListOf<EventProp>()
            allProps.addAll(propList)
            allProps.addAll(props)
            event(eventName, *allProps.toTypedArray())
        }
    }

    /**
     * Null fields are dropped by the filter in the vararg event, and a null eventtype becomes an
     * empty event name.
     */
    override fun event(event: StatisticsEvent) {
        event(event.eventtype ?: "",
                EventProp.EventPropString(StatisticsEvent.PAGE, event.page),
                EventProp.EventPropString(StatisticsEvent.NAME, event.name),
                EventProp.EventPropInt(StatisticsEvent.POSITION, event.position),
                EventProp.EventPropInt(StatisticsEvent.FEEDID, event.feedid),
                EventProp.EventPropInt(StatisticsEvent.TOPICID, event.topicid),
                EventProp.EventPropInt(StatisticsEvent.TAGID, event.tagid),
                EventProp.EventPropString(StatisticsEvent.MORE, event.more),
                EventProp.EventPropInt(StatisticsEvent.USERID, event.userid),
                EventProp.EventPropInt(StatisticsEvent.CATEGORYID, event.categoryid),
                EventProp.EventPropString(StatisticsEvent.REFER, event.refer))
    }

    /**
     * Repeats the login aliasing from onAccountChanged for callers outside an account change, then
     * calls registerUserProperty.
     */
    override fun initUserProp() {
        if (AccountModel.instance.isLogin()) {
            AnalysysAgent.alias(LibApplication.instance(), "u:${AccountModel.instance.id()}", AnalysysAgent.getDistinctId(context))
        }
        registerUserProperty(context)
    }

    companion object {

        /**
         * Values for setDebugMode; only DEBUG_MODEL_CLOSE is used, in initSDK.
         */
        private const val DEBUG_MODEL_CLOSE = 0
        private const val DEBUG_MODEL_OPEN_NOT_INSERT_DB = 1 //将数据只打印到控制台，不发送也不入库。（可以看到发送的数据）
        private const val DEBUG_MODEL_OPEN = 2 //将数据只打印到控制台和发送到服务端，不入库

        private const val UPLOAD_URL = "http://analytics.example:8089"
        private var APP_KEY = "YOUR_APP_KEY"
        /**
         * Written by initSDK and read by registerSuperProperty.
         */
        private var deviceId = ""
        /**
         * identify runs before init. The upload URL, interval (5 * 60 = 300), maximum event size
         * of 100 and debug mode are set after it.
         */
        fun initSDK(context: Context) {
            val analysysConfig = AnalysysConfig()
            analysysConfig.setAppKey(APP_KEY)
            analysysConfig.setChannel(ChannelManager.instance.channel)
            analysysConfig.setAutoProfile(true)
            analysysConfig.setEncryptType(EncryptEnum.AES_CBC)
            deviceId = Environment.deviceID()
            // When Environment.deviceID() is empty, identify is skipped and the distinct id is
            // left to the agent.
            if (deviceId.isNotEmpty()) {
                AnalysysAgent.identify(context, "d:$deviceId")
            }
            AnalysysAgent.init(context, analysysConfig)
            AnalysysAgent.setUploadURL(context, UPLOAD_URL)
            AnalysysAgent.setIntervalTime(context, 5 * 60)
            AnalysysAgent.setMaxEventSize(context, 100)
            AnalysysAgent.setDebugMode(context, DEBUG_MODEL_CLOSE)
        }
    }
}
