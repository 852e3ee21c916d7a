/*
 * Background job that deletes feeds older than three days from the local database, then deletes
 * every remaining feed if any are left, and reports success.
 */
package com.milerex.model.db

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.Calendar
import java.util.Date

class DbCleanWorker(val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    override fun doWork(): Result {
        val lastDate = Date();
        val cal = Calendar.getInstance()
        cal.time = lastDate
        // cached feeds older than three days are removed
        cal.add(Calendar.DATE, -3)
        AppDatabase.getInstance(context).feedDao().deleteOutofDate(cal.time)
        if (AppDatabase.getInstance(context).feedDao().getFeedCount()>0){
            AppDatabase.getInstance(context).feedDao().deleteAll()
        }
        return Result.Success.success()
    }

}
