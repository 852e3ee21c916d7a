/*
 * Base activity that keeps a screen behind login, prepares shared per-screen state, and then hands
 * setup to the subclass through onActivityCreate. onCreate runs in a fixed order: the login check,
 * which may finish the screen early; reading the referer id; creating the subscription container;
 * recording the push-open event from the intent data; creating the Display; initializing the
 * optional model; and finally the subclass hook. RxJava subscriptions passed to addSubscription
 * live until onDestroy disposes them. Progress dialogs go to the Display, which exists only
 * between onCreate and onDestroy.
 */
package com.milerex.app.ui.base

import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.app.ui.login.LoginActivity
import com.milerex.app.ui.statistic.StatWrapper
import com.milerex.lib.base.LibApplication
import com.milerex.manager.AccountModel
import com.milerex.service.LKPushStatisticsEventRecord
import com.milerex.service.account.AccountService
import com.milerex.service.config.ConfigService
import com.milerex.service.statistics.StatisticsService
import com.milerex.util.DisplayUtil
import com.milerex.util.myGetStringExtra
import com.milerex.util.LKUtil

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseActivity : AppCompatActivity(), LifecycleOwner {

    /**
     * Assigned only in onCreate and cleared in onDestroy, so the progress-dialog helpers do
     * nothing while it is null, including after the login redirect returns early.
     */
    var display: Display? = null
        private set

    /**
     * Filled in onCreate from the "refererId" intent extra, with "" passed as the fallback.
     */
    var mRefererId = ""

    private var intentFilter: IntentFilter? = null

    /**
     * Null by default; a subclass that returns a model gets init(intent) called on it before
     * onActivityCreate runs.
     */
    protected open fun getBaseModel(): BaseModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The early return skips all setup below, so display and mCompositeDisposable stay null
        // and addSubscription silently drops anything passed to it.
        if (needLogin() && AccountModel.getInstance().isNotLogin()) {
            LoginActivity.start(this)
            finish()
            return
        }
        DisplayUtil.setDefaultDisplay(this)
        mRefererId = intent.myGetStringExtra("refererId", "")
        // Created before onActivityCreate so subclasses can register subscriptions during their
        // own setup.
        mCompositeDisposable = CompositeDisposable()
        LKPushStatisticsEventRecord
                .parse(LKUtil.decodeUri(intent.data))
                .eventOpen()
        display = AndroidDisplay(this)

        intentFilter = IntentFilter()
        intentFilter?.addAction("com.renrirex.action.SAVE_TO_DRAFT")

        getBaseModel()?.init(intent)

        // Plain assignment, so this replaces any system UI flags set earlier with the light status
        // bar flag alone.
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // Runs last so the subclass sees the referer id, the Display, the model and the disposable
        // container already prepared.
        onActivityCreate(savedInstanceState)
    }

    /**
     * Defaults to true, so every subclass requires login unless it overrides this.
     */
    open fun needLogin() = true

    /**
     * When the keyboard is showing, the first back press only hides it; a later press reaches
     * onActivityBackPressed.
     */
    override fun onBackPressed() {
        if (!hideSoftInputMethod()) {
            onActivityBackPressed()
        }
    }

    /**
     * Returns false when there is no input method service or no focused view, because a null
     * window token hides nothing.
     */
    fun hideSoftInputMethod(): Boolean {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        var result = false
        if (inputMethodManager != null) {
            val window = window
            val view = window?.currentFocus
            result = inputMethodManager.hideSoftInputFromWindow(
                    if (window != null && view != null) { view.windowToken } else { null }, 0)
        }
        return result
    }

    /**
     * Override point for subclasses that intercept back; the default performs the normal back
     * navigation.
     */
    open fun onActivityBackPressed() {
        super.onBackPressed()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()

        StatWrapper.onResume(this, this::class.simpleName)
    }

    @CallSuper
    override fun onPause() {
        super.onPause()

        StatWrapper.onPause(this, this::class.simpleName)
    }

    /**
     * Null before onCreate and after onDestroy.
     */
    private var mCompositeDisposable: CompositeDisposable? = null

    /**
     * Null disposables are ignored, and any disposable that arrives after disposal or before setup
     * is not kept, so this class never disposes it.
     */
    fun addSubscription(disposable: Disposable?) {
        if (disposable == null) {
            return
        }
        val compositeDisposable = mCompositeDisposable
        if (compositeDisposable != null && !compositeDisposable.isDisposed) {
            compositeDisposable.add(disposable)
        }
    }

    protected abstract fun onActivityCreate(savedInstanceState: Bundle?)


    open fun loginParams(): Int = 0

    open fun needActive(): Boolean = false

    override fun onDestroy() {
        // Disposes pending subscriptions before the framework teardown, so callbacks stop before
        // the activity is gone.
        mCompositeDisposable?.apply {
            if (!isDisposed) dispose()
        }
        mCompositeDisposable = null
        super.onDestroy()
        // Runs while display is still set, and display is cleared right after, so later dialog
        // calls do nothing.
        dismissProgressDialog()
        display = null
    }

    fun showProgressDialog(title: String) {
        display?.showProgressDialog(title)
    }

    fun dismissProgressDialog() {
        display?.dismissProgressDialog()
    }

    /**
     * Reports false whenever there is no Display.
     */
    val isShowProgressDialog: Boolean
        get() = display?.isShowProgressDialog() ?: false

    fun accountService(): AccountService {
        return LibApplication.instance().accountService()
    }

    fun configService(): ConfigService {
        return LibApplication.instance().configService()
    }

    fun statisticsService(): StatisticsService {
        return LibApplication.instance().statisticsService()
    }

    protected fun preferences(): SharedPreferences {
        return LibApplication.instance().preferences()
    }

    protected fun showToastShort(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    protected fun showToastLong(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    override fun getLifecycle(): Lifecycle {
        return super.getLifecycle()
    }

    fun getRefererId(): String = mRefererId
}
