/*
 * Initializes StatWrapper with the application instance when the action starts.
 */
package com.milerex.app.manager.silent

import com.milerex.app.ui.statistic.StatWrapper
import com.milerex.lib.base.LibApplication

class StatInitAction : Action {
    override suspend fun start() {
        StatWrapper.init(LibApplication.instance())
    }
}
