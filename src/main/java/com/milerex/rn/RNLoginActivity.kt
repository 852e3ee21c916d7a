/*
 * Shows the Login component, and each time the observed account user changes while logged in,
 * emits a loginResult device event with the empty success JSON.
 */
package com.milerex.rn

import android.os.Bundle
import androidx.lifecycle.Observer
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.milerex.manager.AccountModel
import com.milerex.model.User

class RNLoginActivity : RNBaseActivity() {
    override fun getRNComponentName(): String {
        return "Login"
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        // Registered after super so that reactInstanceManager is set; the ?. calls skip emitting
        // while no React context exists yet.
        AccountModel.instance.user.observe(this,Observer<User> {
            if (AccountModel.instance.isLogin()) {
                reactInstanceManager.currentReactContext?.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)?.emit("loginResult", PromiseResult.emptySuccessMsg)
            }
        })
    }
}
