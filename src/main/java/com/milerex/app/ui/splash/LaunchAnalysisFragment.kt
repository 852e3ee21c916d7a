/*
 * Launch task that initialises user statistics properties synchronously and finishes at once.
 */
package com.milerex.app.ui.splash

import com.milerex.app.manager.StatisticsHelper

class LaunchAnalysisFragment : BaseLaunchTaskFragment() {
    override fun executeTask() {
        StatisticsHelper.initUserProp()
        markTaskDone()
    }
}
