/*
 * Runs a React Native app named "AppInit" as one splash launch task, finishing the task when an
 * "rn_update_over" event arrives or a native module throws. onAttach builds everything: the event
 * subscription, the root view, and a ReactInstanceManager loading the CodePush bundle file.
 * onCreateView and onActivityCreated then display that view and start the app on it, relying on
 * onAttach having run first.
 */
package com.milerex.app.ui.splash

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.facebook.react.PackageList
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.NativeModuleCallExceptionHandler
import com.facebook.react.common.LifecycleState
import com.milerex.app.ui.base.MainApplication
import com.milerex.eventbus.EventBus
import com.milerex.lib.base.LibApplication
import com.milerex.rn.CustomReactPackage
import com.milerex.util.runUI
import com.microsoft.codepush.react.CodePush
import kotlinx.coroutines.delay

class RnUpdateFragment : BaseLaunchTaskFragment() {

    private lateinit var mReactInstanceManager: ReactInstanceManager
    private lateinit var mReactRootView: ReactRootView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any emission completes the task; the Boolean value itself is ignored, and the
        // subscription follows this fragment's lifecycle.
        EventBus.get<Boolean>("rn_update_over")
            .observe(this, Observer<Boolean> {
                runUI {
                    // Waits 10 ms before completing, inside a block where delay can suspend.
                    delay(10L)
                    markTaskDone()
                }
            })
        mReactRootView = ReactRootView(activity)

        val packages = PackageList(MainApplication.getInstance().reactNativeHost).packages
        // The app's CustomReactPackage is appended before build so its modules are registered with
        // the host's packages.
        packages.add(CustomReactPackage(context))

        mReactInstanceManager = ReactInstanceManager.builder()
            .setApplication(LibApplication.instance())
            .setCurrentActivity(activity)
            .setBundleAssetName("index.android.bundle")
            .setJSMainModulePath("index")
            .addPackages(packages)
            .setJSBundleFile(CodePush.getJSBundleFile())
            .setUseDeveloperSupport(false)
            .setInitialLifecycleState(LifecycleState.BEFORE_RESUME)
            .setNativeModuleCallExceptionHandler(object : NativeModuleCallExceptionHandler {
                // Any native module call exception also marks the task done, so failure ends this
                // task the same way the event does.
                override fun handleException(e: Exception?) {
                    markTaskDone()
                }

            })
            .build()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Returns the root view created in onAttach instead of anything the base class would
        // supply.
        return mReactRootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // runCatching discards startup failures, leaving the event or the exception handler as the
        // only way this task finishes.
        runCatching {
            mReactRootView.startReactApplication(mReactInstanceManager, "AppInit", null)
        }
    }

    /**
     * Empty because completion comes only from the event observer or the exception handler.
     */
    override fun executeTask() {
    }
}
