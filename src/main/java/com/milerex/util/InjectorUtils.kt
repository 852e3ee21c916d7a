package com.milerex.util

import android.content.Context
import com.milerex.model.db.AppDatabase
import com.milerex.model.feedcollect.repository.CollectFeedRepository

/**
 * Static methods used to inject classes needed for various Activities and Fragments.
 */
object InjectorUtils {
    fun getCollectFeedRepository(context: Context): CollectFeedRepository {
        // Passing the application context means the database is never handed a shorter-lived
        // Activity.
        return CollectFeedRepository.getInstance(AppDatabase.getInstance(context.applicationContext).collectFeedDao())
    }
}
