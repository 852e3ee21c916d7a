/*
 * Keeps statistics parameters in an in-memory map. Setting a parameter returns the same instance
 * for chaining, and setting the same name again overwrites the earlier value.
 */
package com.milerex.app.ui.statistic

import java.util.HashMap

class StatisticContextImpl : StatisticContext {

    private val mStatisticParams: MutableMap<String, String> = HashMap()

    override fun setStatisticParam(name: String, value: String): StatisticContext {
        mStatisticParams[name] = value
        return this
    }

    override fun getStatisticParam(name: String?): String? {
        // A null name or a name never set both yield null.
        return if (name != null && mStatisticParams.containsKey(name)) mStatisticParams[name] else null
    }
}
