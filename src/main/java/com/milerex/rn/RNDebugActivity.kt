/*
 * Mounts whichever React Native component the caller names at launch, passed as the name extra.
 */
package com.milerex.rn

import android.content.Context
import com.milerex.router.Router

class RNDebugActivity : RNBaseActivity() {
    companion object{
        fun start(context: Context,name : String) {
            Router.build(RNDebugActivity::class.java).with("name",name).navigation(context)
        }
    }

    override fun getRNComponentName(): String {
        // A missing extra gives an empty name.
        return intent.getStringExtra("name") ?: ""
    }
}
