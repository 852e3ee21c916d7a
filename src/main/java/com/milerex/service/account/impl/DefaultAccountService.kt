/*
 * Maps the AccountService interface onto the AccountModel singleton, and reads go straight to the
 * model. saveUser and update write the user on the main thread, or log out on null, and then
 * notify weakly held listeners after a short pause. saveUser leads to onAccountChanged and update
 * leads to onProfileChanged. login opens the login route and registers the caller's listener, so
 * that listener hears the later account change. refreshSelf and updateClientId start their work
 * and return no subscription.
 */
package com.milerex.service.account.impl

import android.content.Context

import com.milerex.app.manager.NetworkHelper
import com.milerex.app.manager.silent.SilentActionManager
import com.milerex.app.ui.base.BaseActivity
import com.milerex.manager.AccountModel
import com.milerex.model.User
import com.milerex.router.Router
import com.milerex.service.account.AccountListener
import com.milerex.service.account.AccountService
import com.milerex.util.ActivityUtils
import com.milerex.util.runIO
import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference
import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Deprecated(message = "请使用AccountModel")
class DefaultAccountService : AccountService {
    /**
     * Holds the last listener passed to login strongly, which keeps it from being collected while
     * the weak list also refers to it.
     */
    private var mListener: AccountListener? = null
    /**
     * When a listener is collected, its entry stays here. Only addListener(null) or
     * removeListener(null) removes such entries, because their get() returns null. login(context)
     * is one path that makes that call.
     */
    private val listeners = ArrayList<WeakReference<AccountListener?>>()

    /**
     * Resolved on first use, so ServicesManager can construct this class without touching
     * AccountModel.
     */
    private val model: AccountModel by lazy { AccountModel.getInstance() }

    override fun user(): User? = model.user.value

    override fun token(): String = model.token()

    override fun id(): Int = model.id()

    override fun isLogin(): Boolean = model.isLogin()

    override fun refreshSelf(): Disposable? {
        NetworkHelper.refreshCurUser()
        return null
    }

    override fun updateClientId(): Disposable? {
        runIO { SilentActionManager.UploadPushIdAction().start() }
        return null
    }

    override fun saveUser(user: User?) {
        // The write happens later, on the main dispatcher, so the call returns before the user
        // changes.
        GlobalScope.launch(Dispatchers.Main) {
            if (user != null) {
                model.user.value = user
            } else {
                model.user.logout()
            }
            // delay suspends without blocking the main thread, so listeners run at least 20 ms
            // after the write.
            delay(20)
            dispatchAccountChanged()
        }
    }

    override fun update(user: User?) {
        GlobalScope.launch(Dispatchers.Main) {
            if (user != null) {
                model.user.value = user
            } else {
                model.user.logout()
            }
            delay(20)
            dispatchProfileChanged()
        }
    }

    private fun dispatchAccountChanged() {
        // Iterating over a copy lets a listener add or remove listeners inside its callback
        // without a ConcurrentModificationException.
        for (item in listeners.toTypedArray()) {
            // Entries whose listener has been collected are skipped.
            if (item.get() != null && item.get() is AccountListener) {
                val l = item.get() as AccountListener
                l.onAccountChanged(this@DefaultAccountService)
            }
        }
    }


    private fun dispatchProfileChanged() {
        for (item in listeners.toTypedArray()) {
            if (item.get() != null && item.get() is AccountListener) {
                val l = item.get() as AccountListener
                l.onProfileChanged(this@DefaultAccountService)
            }
        }
    }

    override fun addListener(listener: AccountListener?) {
        val weakReference = WeakReference<AccountListener?>(listener)
        // WeakReference has identity equality, so match on the referent
        listeners.removeAll { it.get() === listener }
        // Because matching entries are removed first, a listener added twice is held once, and it
        // moves to the end of the notify order.
        if (listener != null) {
            listeners.add(weakReference)
        }
    }

    override fun removeListener(listener: AccountListener?) {
        listeners.removeAll { it.get() === listener }
    }

    override fun login(context: Context?) {
        login(context, null)
    }

    override fun login(context: Context?, listener: AccountListener?) {
        login(context, listener, 0)
    }

    override fun login(context: Context?, listener: AccountListener?, login_param: Int) {
        val router = Router.build("renrirex://login")
        // context must not be null, or !! throws. A context that is not a BaseActivity makes the
        // cast throw. If no activity is found, the result is null and no intent is forwarded.
        val activity = ActivityUtils.getActivityFromContext(context!!) as BaseActivity?
        if (activity != null && activity.needLogin()) {
            // The current intent is forwarded only when the current screen reports needLogin().
            router.with("intent", activity.intent)
        }
        // Always sent; the shorter overloads pass 0.
        router.with("loginParam", login_param)
        router.navigation(context)
        // Replaced on every login, so only the latest caller's listener is held strongly, and a
        // null listener clears it.
        mListener = listener
        addListener(listener)
    }
}
