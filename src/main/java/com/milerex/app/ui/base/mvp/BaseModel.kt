/*
 * Base ViewModel that keeps refererId and fromPage, filled from an Intent or a Bundle; only
 * subclasses may write them.
 */
package com.milerex.app.ui.base.mvp

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.milerex.util.myGetStringExtra

abstract class BaseModel: ViewModel() {

    var refererId: String = ""
        protected set

    var fromPage: String = ""
        protected set

    /**
     * A null intent or bundle leaves both values as they were, empty by default.
     */
    open fun init(intent: Intent?) {
        intent?.apply {
            refererId = myGetStringExtra("refererId", "")
            fromPage = myGetStringExtra("fromPage", "")
        }
    }

    open fun init(bundle: Bundle?) {
        bundle?.apply {
            refererId = getString("refererId", "")
            fromPage = getString("fromPage", "")
        }
    }

}
