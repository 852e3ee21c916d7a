/*
 * Contract for a chainable store of named string statistics parameters.
 */
package com.milerex.app.ui.statistic

interface StatisticContext {
    fun setStatisticParam(name: String, value: String): StatisticContext
    fun getStatisticParam(name: String?): String?
}
