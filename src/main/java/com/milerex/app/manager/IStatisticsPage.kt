/*
 * Pages report an index and referer id; name and keyword default to empty.
 */
package com.milerex.app.manager

interface IStatisticsPage {
    fun getIndex(): Int
    fun getStatisticsPageName(): String {
        return ""
    }

    fun getRefererId(): String
    fun  getKeyword():String{
        return ""
    }

}
