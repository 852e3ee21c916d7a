/*
 * Hosts the splash launch tasks and opens the next screen once all of them are done. onCreate
 * registers lifecycle callbacks before committing the task fragments, so each
 * BaseLaunchTaskFragment joins launchTaskFragments on attach and leaves it on detach. When
 * checkTaskStatus, the LaunchTaskHostListener callback, finds every tracked fragment done,
 * launchApp shows the user guide or the home screen and finishes the activity.
 */
package com.milerex.app.ui.splash

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.milerex.R
import com.milerex.app.ui.base.UserGuideActivity
import com.milerex.app.ui.home.HomeActivity
import com.milerex.service.ServicesManager
import com.milerex.service.config.ConfigService
import com.milerex.util.DisplayUtil

/**
 * 闪屏启动以及启动业务分析
 */
class SplashScreenActivity : AppCompatActivity(), LaunchTaskHostListener {

    /**
     * Holds only currently attached task fragments; an empty list counts as all done in
     * checkTaskStatus.
     */
    private var launchTaskFragments = ArrayList<BaseLaunchTaskFragment>()

    private val fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
            super.onFragmentAttached(fm, f, context)
            if (f is BaseLaunchTaskFragment) {
                launchTaskFragments.add(f)
            }
        }

        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            super.onFragmentDetached(fm, f)
            if (f is BaseLaunchTaskFragment) {
                launchTaskFragments.remove(f)
            }
        }
    }

    /**
     * The unchecked cast throws if the "config" service is missing or of another type.
     */
    fun configService(): ConfigService =
        ServicesManager.getInstance().getService("config") as ConfigService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DisplayUtil.setDefaultDisplay(this)

        val view = LayoutInflater.from(this).inflate(R.layout.splash_ad_layout, null, false)
        setContentView(view)

        // Registered before the transaction below so every task fragment's attach is seen; false
        // leaves child fragments untracked.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false)

        // commitNow attaches all fragments synchronously, within onCreate.
        supportFragmentManager.beginTransaction().apply {
            add(ConfigLaunchTaskFragment(), "ConfigLaunchTaskFragment")
            add(PermissionLaunchTaskFragment(), "PermissionLaunchTaskFragment")
            add(LaunchAnalysisFragment(), "LaunchAnalysisFragment")
            if (AdLaunchTaskFragment.needShow()) {
                // Only the ad fragment is given a view container; the other three tasks are added
                // without one.
                replace(R.id.container, AdLaunchTaskFragment(), "AdLaunchTaskFragment")
            }
        }.commitNow()

    }

    override fun checkTaskStatus() {
        launchTaskFragments.forEach {
            // Stops at the first unfinished task; with three tasks and the second pending, nothing
            // launches until a later call finds all three done.
            if (!it.isTaskDone) {
                return
            }
        }
        launchApp()
    }

    private fun launchApp() {
        // Prevents a second launch if checkTaskStatus is called again after finish.
        if (isFinishing) {
            return
        }

        window.setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)

        // showIfNeed returns whether it opened the guide; Home starts only when it did not.
        val showGuid = UserGuideActivity.showIfNeed(this)
        if (!showGuid) {
            HomeActivity.start(this)
        }
        finish()
    }
}
