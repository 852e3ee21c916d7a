/*
 * Uploads queued photo items one at a time over HTTP from a started Android service, showing a
 * foreground progress notification while each runs. onStartCommand appends the intent's item to
 * mPhotoItemQueue and posts MSG_START to a Handler. If isUploading is clear, the handler's proxy
 * takes the next item and runs an UploadTask. When the task finishes it posts MSG_SUCCESS or
 * MSG_FAILED, which clears isUploading and posts MSG_START again. An empty queue leads to
 * MSG_STOP, which cancels any task and stops the service; the notification's cancel action sends a
 * STOP intent that does the same.
 */
package com.milerex.app.ui.photo

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.AsyncTask
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Message
import androidx.core.app.NotificationCompat
import com.milerex.R
import com.milerex.lib.base.LibApplication
import com.milerex.manager.AccountModel
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject

class UploadPhotoService : Service() {

    private enum class IntentAction {
        START,
        STOP
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds it, so every
     * scheduling step it dispatches runs there in posting order.
     */
    private class TaskScheduleHandler constructor(internal var proxy: TaskScheduleProxy) : Handler() {

        interface TaskScheduleProxy {
            fun startOrUploadNext()
            fun stopService()
            fun handleSuccessPhotoItem(item: UploadPhotoItem)
            fun handleFailurePhotoItem(item: UploadPhotoItem)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val what = msg.what
            if (what == MSG_START) {
                proxy.startOrUploadNext()
            } else if (what == MSG_STOP) {
                proxy.stopService()
            } else if (what == MSG_SUCCESS) {
                // MSG_SUCCESS and MSG_FAILED are only posted from onPostExecute with the finished
                // item, so the cast has an item to work on.
                proxy.handleSuccessPhotoItem(msg.obj as UploadPhotoItem)
            } else if (what == MSG_FAILED) {
                proxy.handleFailurePhotoItem(msg.obj as UploadPhotoItem)
            }
        }
    }

    /**
     * Each item gets a fresh task, so queue, code, message, data and failed start empty for every
     * upload.
     */
    private inner class UploadTask : AsyncTask<UploadPhotoItem, Int, UploadPhotoItem>() {

        internal var queue: MutableList<UploadPhotoItem> = ArrayList()

        /**
         * These fields hold values from the most recent response and are read back in
         * onPostExecute; a later request overwrites an earlier one.
         */
        internal var code: Int = 0
        internal var message: String? = null
        internal lateinit var data: String

        internal var failed: Boolean = false

        /**
         * The headers are rebuilt on every access, so each request reads the current user token,
         * or an empty one when no user is set. The version code falls back to 100 if the package
         * lookup fails.
         */
        private val headers: Headers
            get() {
                var info: PackageInfo? = null
                try {
                    info = LibApplication.instance().packageManager.getPackageInfo(LibApplication.instance().packageName, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }

                return Headers.Builder()
                        .add("token", accountModel.user.value?.token ?: "")
                        .add("x-app-version", (info?.versionCode ?: 100).toString())
                        .add("x-device", "android")
                        .add("x-model", Build.MODEL)
                        .add("x-os-version", Build.VERSION.RELEASE)
                        .build()
            }


        /**
         * A feed is expanded into one blog photo item per file path, each followed in order by the
         * feed itself. For example, three paths with sourceTags [true] give items (0, true), (1,
         * false) and (2, false), then the feed, so the queue holds 4 items.
         */
        private fun parseItem(item: UploadPhotoItem) {
            if (UploadPhotoFeed.TYPE == item.type) {
                (item as UploadPhotoFeed).let { feed ->
                    feed.filePaths?.let { filePaths ->
                        filePaths.forEachIndexed { index, filePath ->
                            val isSource = if (feed.sourceTags != null && index < feed.sourceTags!!.size) feed.sourceTags!![index] else false
                            val blogPhotoItem = UploadBlogPhotoItem(filePath, index, feed.blogId, feed.topicId, isSource)
                            queue.add(blogPhotoItem)
                        }
                    }
                }
            }
            queue.add(item)
        }

        override fun onPreExecute() {
            super.onPreExecute()
            // This runs before any request, so the foreground notification shows a max of 100 and
            // progress 0 until the first item completes.
            startForeground(ONGOING_NOTIFICATION_ID, buildNotification(100, 0))
        }

        /**
         * Items are posted strictly in queue order and the loop stops at the first failure. The
         * returned value is the caller's original item, not the expanded entries.
         */
        override fun doInBackground(vararg params: UploadPhotoItem): UploadPhotoItem? {
            val upload = params[0]
            parseItem(upload)
            var completed = 0
            for (item in queue) {
                if (isCancelled) break
                val request = Request.Builder()
                        .url(item.uploadAPI)
                        .headers(headers)
                        .post(item.requestBody)
                        .build()

                try {
                    val response = mHttpClient?.newCall(request)?.execute()
                    val respStr = response?.body()?.string()
                    val json = JSONObject(respStr)

                    code = json.optInt("code")
                    data = json.optString("data")

                    // codes 200..399 count as success
                    if (response != null && !response.isSuccessful || code / 200 != 1) {
                        // HTTP 200 with body code 404 fails because 404 / 200 is 2. The error text
                        // is then read as "msg" from data parsed as JSON; if data is not a JSON
                        // object, the JSONException handler marks the failure and message stays
                        // null.
                        failed = true
                        message = JSONObject(data).optString("msg")
                        break
                    }

                } catch (e: IOException) {
                    e.printStackTrace()
                    failed = true
                    break
                } catch (e: JSONException) {
                    e.printStackTrace()
                    failed = true
                    break
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                    failed = true
                    break
                }

                // Progress is reported as (total, done) only after a request succeeds; with 4
                // queued items, the second success reports (4, 2).
                publishProgress(queue.size, ++completed)
            }
            return upload
        }

        override fun onProgressUpdate(vararg values: Int?) {
            super.onProgressUpdate(*values)
            if (values.size >= 2) {
                // Re-posting with the same notification id replaces the existing notification
                // rather than adding another.
                startForeground(ONGOING_NOTIFICATION_ID, buildNotification(values[0] ?: 0, values[1] ?: 0))
            }
        }

        /**
         * AsyncTask skips this method for a cancelled task, so a task stopped through stopService
         * posts neither result message.
         */
        override fun onPostExecute(upload: UploadPhotoItem) {
            super.onPostExecute(upload)
            upload.message = message
            upload.code = code

            stopForeground(true)
            if (failed) {
                sendTaskScheduleMessage(MSG_FAILED, upload)
            } else {
                upload.onSuccess(this@UploadPhotoService, data)
                sendTaskScheduleMessage(MSG_SUCCESS, upload)
            }
        }
    }


    private var mHttpClient: OkHttpClient? = null
    private var mUploadTask: UploadTask? = null
    /**
     * While this is set, only one UploadTask runs at a time; it is cleared by the success, failure
     * and stop handlers.
     */
    internal var isUploading = false

    val accountModel: AccountModel by lazy { AccountModel.getInstance() }

    private val mPhotoItemQueue = LinkedList<UploadPhotoItem>()

    private val mTaskHandler = TaskScheduleHandler(object : TaskScheduleHandler.TaskScheduleProxy {
        override fun startOrUploadNext() {
            // A MSG_START that arrives during an upload is dropped, because the result message
            // posts its own MSG_START afterwards.
            if (isUploading) return
            if (mPhotoItemQueue.isEmpty()) {
                sendTaskScheduleMessage(MSG_STOP, null)
            } else {
                // pollFirst takes the oldest entry, so uploads proceed in arrival order.
                val item = mPhotoItemQueue.pollFirst()
                if (item != null) {
                    mUploadTask = UploadTask()
                    mUploadTask?.execute(item)
                    isUploading = true
                } else {
                    // A null entry is skipped by polling again.
                    startOrUploadNext()
                }
            }
        }

        override fun stopService() {
            mUploadTask?.cancel(true)
            mUploadTask = null
            stopForeground(true)
            stopSelf()
            isUploading = false
        }

        // The item's onSuccess has already run in onPostExecute, so this only releases the slot
        // and schedules the next item.
        override fun handleSuccessPhotoItem(item: UploadPhotoItem) {
            stopForeground(true)
            isUploading = false
            sendTaskScheduleMessage(MSG_START, null)
        }

        override fun handleFailurePhotoItem(item: UploadPhotoItem) {
            item.onFailure(this@UploadPhotoService, item)
            isUploading = false
            sendTaskScheduleMessage(MSG_START, null)
        }
    })


    override fun onCreate() {
        mHttpClient = OkHttpClient.Builder()
                .connectTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS).build()
    }

    /**
     * START_NOT_STICKY means a killed service is not recreated, so queued items are not resumed
     * automatically; a null intent is ignored.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent == null) {
            return Service.START_NOT_STICKY
        }
        // This extra is set only by the cancel action in buildNotification.
        if (IntentAction.STOP == intent.getSerializableExtra(INTENT_ACTION)) {
            sendTaskScheduleMessage(MSG_STOP, null)
            return Service.START_NOT_STICKY
        }

        val item = intent.getParcelableExtra<UploadPhotoItem>(PHOTOITEMKEYWORD)
        if (item != null) {
            mPhotoItemQueue.add(item)
            sendTaskScheduleMessage(MSG_START, null)
        }
        return Service.START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        throw RuntimeException("UploadPhotoService does not support bind mode")
    }

    /**
     * Items still waiting in the queue get onFailure; an item taken off the queue for a running
     * task is not in this list.
     */
    override fun onDestroy() {
        mPhotoItemQueue.forEach {
            it?.onFailure(this@UploadPhotoService, it)
        }
    }

    /**
     * Without an item an empty message suffices; otherwise a pooled Message carries the item in
     * obj.
     */
    private fun sendTaskScheduleMessage(msgWhat: Int, obj: UploadPhotoItem?) {
        if (obj == null) {
            mTaskHandler.sendEmptyMessage(msgWhat)
        } else {
            val msg = Message.obtain()
            msg.what = msgWhat
            msg.obj = obj
            mTaskHandler.sendMessage(msg)
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(): String {
        val channelId = "my_service"
        val channelName = "My Background Service"
        val chan = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
        chan.lightColor = Color.BLUE
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val service = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        service.createNotificationChannel(chan)
        return channelId
    }

    private fun buildNotification(max: Int, progress: Int): Notification {
        // Notification channels exist only from API 26 onward, so a channel is created only on
        // those versions.
        val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) createNotificationChannel() else ""
        val notificationBuilder = NotificationCompat.Builder(this, channelId)

        val intent = Intent(this, this::class.java)
        intent.putExtra(INTENT_ACTION, IntentAction.STOP)
        // Request code 1 with FLAG_UPDATE_CURRENT reuses one pending intent across the repeated
        // notification rebuilds.
        val pendingIntent = PendingIntent.getService(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        return notificationBuilder.setContentTitle("正在上传...").setSmallIcon(R.drawable.upload_notification_small_icon).setTicker("正在上传...")
                .setProgress(max, progress, false).addAction(R.drawable.ic_notication_cancel, "取消", pendingIntent).build()
    }

    companion object {

        private const val ONGOING_NOTIFICATION_ID = 1
        private const val INTENT_ACTION = "INTENT_ACTION"

        /**
         * Extra key under which callers pass the UploadPhotoItem that onStartCommand enqueues.
         */
        val PHOTOITEMKEYWORD = "photoItem"

        /**
         * Message codes dispatched by TaskScheduleHandler; each maps to one proxy method.
         */
        private const val MSG_START = 1
        private const val MSG_SUCCESS = 2
        private const val MSG_FAILED = 3
        private const val MSG_STOP = 4
    }
}
