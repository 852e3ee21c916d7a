/*
 * Compares dates by calendar day in the default time zone and formats the day headings of the
 * browsing history.
 */
package com.milerex.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {
    const val ONE_MINUTE = 60 * 1000L
    const val ONE_HOUR = 60 * ONE_MINUTE
    const val ONE_DAY = 24 * ONE_HOUR

    /** Whether both times fall on the same calendar day. */
    @JvmStatic
    fun isOneDay(first: Date?, second: Date?): Boolean {
        // Two nulls count as the same day; a single null does not.
        if (first == null || second == null) return first == second
        val a = Calendar.getInstance().apply { time = first }
        val b = Calendar.getInstance().apply { time = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    @JvmStatic
    fun isToday(time: Long): Boolean = isOneDay(Date(time), Date())

    /** Day heading of the browsing history: 今天, 昨天, or the date. */
    @JvmStatic
    fun formatTrackDate(date: Date?): String {
        date ?: return ""
        val now = Date()
        return when {
            isOneDay(date, now) -> "今天"
            // Yesterday is found by stepping 24 hours back from now. At Tuesday 10:00 this gives
            // Monday 10:00, and any time on Monday then matches.
            isOneDay(date, Date(now.time - ONE_DAY)) -> "昨天"
            // Dates in the current year leave out the year, as in 3月5日; older dates keep it.
            Calendar.getInstance().apply { time = date }.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR) ->
                SimpleDateFormat("M月d日", Locale.CHINA).format(date)
            else -> SimpleDateFormat("yyyy年M月d日", Locale.CHINA).format(date)
        }
    }
}
