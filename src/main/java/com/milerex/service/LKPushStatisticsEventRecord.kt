/*
 * Builds a record from a link, keeping the full URI text only when the link's from query parameter
 * is push.
 */
package com.milerex.service

import android.net.Uri

/**
 * Only parse creates instances.
 */
class LKPushStatisticsEventRecord private constructor() {

    private var fromParam: String? = null

    fun eventOpen() {
    }

    companion object {

        @JvmStatic
        fun eventArrive() {
        }

        fun parse(uri: Uri?): LKPushStatisticsEventRecord {
            val eventRecord = LKPushStatisticsEventRecord()
            if (uri != null) {
                val fromText = uri.getQueryParameter("from")
                // The literal goes first, so a missing parameter (null) never matches; ?from=push
                // stores the URI, while ?from=mail leaves fromParam null.
                if ("push" == fromText) {
                    eventRecord.fromParam = uri.toString()
                }
            }
            return eventRecord
        }
    }
}
