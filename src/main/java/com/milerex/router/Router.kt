/*
 * Builds and starts one activity launch. A companion build call picks either a URI string or a
 * target class. Chained with calls store extras in per-type maps on that instance. A navigation
 * call then turns this state into an Intent through getIntent and starts it. A non-empty path wins
 * over the class and gives an implicit ACTION_VIEW intent that the system resolves by URI. Each
 * Router holds its own state, so one instance serves one launch.
 */
package com.milerex.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import com.milerex.lib.base.LibApplication

class Router private constructor() {

    private var path: String? = null
    private var clazz: Class<*>? = null

    private val mIntMap by lazy { ArrayMap<String, Int>() }
    private val mStrMap by lazy { ArrayMap<String, String>() }
    private val mLongMap by lazy { ArrayMap<String, Long>() }
    private val mParcelableMap by lazy { ArrayMap<String, Parcelable>() }
    private val mBooleanMap by lazy { ArrayMap<String, Boolean>() }

    companion object {
        fun build (routerPath: String): Router {
            val router = Router()
            router.path = routerPath
            return router
        }

        fun<T> build (clazz: Class<T>): Router {
            val router = Router()
            router.clazz = clazz
            return router
        }
    }

    fun navigation(context: Context? = null) {

        val intent: Intent = getIntent(context)

        // A null context or one that is not an Activity launches through the application, and
        // Android allows that only with FLAG_ACTIVITY_NEW_TASK.
        if (context != null && context is Activity) {
            context.startActivity(intent)
        } else {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            LibApplication.instance().startActivity(intent)
        }
    }

    fun navigation(activity: Activity, requestCode: Int) {
        val intent: Intent = getIntent(activity)
        activity.startActivityForResult(intent, requestCode)
    }

    fun navigation(fragment: Fragment, requestCode: Int) {
        // fragment.context is null once the fragment is detached, and getIntent then falls back to
        // the application when it builds an explicit intent.
        val intent: Intent = getIntent(fragment.context)
        fragment.startActivityForResult(intent, requestCode)
    }

    private fun getIntent(context: Context? = null): Intent {
        var intent: Intent
        if (path.isNullOrEmpty()) {
            intent = Intent(context ?: LibApplication.instance(), clazz)
        } else {
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(path))
        }

        // The maps are copied in a fixed order. A key reused across types ends with the value from
        // the later map, with Boolean copied last.
        for ((key, value) in mIntMap) {
            intent.putExtra(key, value)
        }
        for ((key, value) in mStrMap) {
            intent.putExtra(key, value)
        }
        for ((key, value) in mLongMap) {
            intent.putExtra(key, value)
        }
        for ((key, value) in mParcelableMap) {
            intent.putExtra(key, value)
        }
        for ((key, value) in mBooleanMap) {
            intent.putExtra(key, value)
        }

        return intent
    }

    fun with(key: String, value: Int): Router {
        mIntMap.put(key, value)
        return this
    }

    fun with(key: String, value: String): Router {
        mStrMap.put(key, value)
        return this
    }

    fun with(key: String, value: Long): Router {
        mLongMap.put(key, value)
        return this
    }

    fun with(key: String, value: Boolean): Router {
        mBooleanMap.put(key, value)
        return this
    }

    /**
     * A null parcelable is skipped, so the key is left out of the intent.
     */
    fun with(key: String, parcelable: Parcelable?): Router {
        parcelable?.let {
            mParcelableMap.put(key, it)
        }
        return this
    }
}
