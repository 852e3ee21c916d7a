/*
 * Hosts one React Native screen inside a native activity. In onActivityCreate it builds a
 * ReactInstanceManager from the autolinked packages plus CustomReactPackage, loads the bundle path
 * that CodePush reports, and mounts the subclass's component with a refererId prop as the content
 * view. The lifecycle, back and menu-key callbacks then forward to that manager. Subclasses only
 * name the component, and may use reactInstanceManager once super.onActivityCreate has returned.
 */
package com.milerex.rn

import android.os.Bundle
import android.view.KeyEvent
import com.facebook.react.PackageList
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.NativeModuleCallExceptionHandler
import com.facebook.react.common.LifecycleState
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.BaseActivity
import com.milerex.app.ui.base.MainApplication
import com.milerex.lib.base.LibApplication
import com.milerex.manager.SpManager
import com.milerex.util.logcat
import com.microsoft.codepush.react.CodePush

abstract class RNBaseActivity : BaseActivity(), DefaultHardwareBackBtnHandler {

    private lateinit var reactRootView : ReactRootView

    /**
     * Assigned only in onActivityCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var reactInstanceManager : ReactInstanceManager

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        reactRootView = ReactRootView(this)
        val packages = PackageList(MainApplication.instance.reactNativeHost).packages
        // Appends the app's own native module package to the autolinked ones, so the JavaScript
        // can reach RNInterfaceModule.
        packages.add(CustomReactPackage(this))
        // Developer support stays off unless the is_rn_debug preference is true.
        val debugMode = SpManager.instance().getBoolean("is_rn_debug", false)

        // CodePush.getJSBundleFile supplies the bundle path, which may be a downloaded update or
        // the packaged asset.
        val builder = ReactInstanceManager.builder()
            .setApplication(LibApplication.instance())
            .setCurrentActivity(this)
            .setBundleAssetName("index.android.bundle")
            .setJSMainModulePath("index").addPackages(packages)
            .setJSBundleFile(CodePush.getJSBundleFile())
            .setUseDeveloperSupport(debugMode)
            .setInitialLifecycleState(LifecycleState.BEFORE_RESUME)

        // An exception from any native module call is logged, shown as a centred toast, and closes
        // this screen.
        builder.setNativeModuleCallExceptionHandler(object : NativeModuleCallExceptionHandler {
            override fun handleException(e: Exception) {
                logcat(e)
                ToastManager.showCenterToast("发生异常, 退出")
                finish()
            }
        })

        reactInstanceManager = builder.build()

        // Passed as the root component's initial props, so the JavaScript receives refererId.
        val bundle = Bundle()
        bundle.putString("refererId", getRefererId())
        reactRootView.startReactApplication(reactInstanceManager, getRNComponentName(), bundle)
        setContentView(reactRootView)
    }

    /**
     * The manager calls this when the JavaScript leaves a back press unhandled; it calls super
     * directly because onBackPressed below routes to React.
     */
    override fun invokeDefaultOnBackPressed() {
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        reactInstanceManager?.onHostPause(this)
    }

    override fun needLogin(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        reactInstanceManager!!.onHostResume(this, this)
    }

    /**
     * Tears down in order: host destroy, then unmount the root view, then destroy the manager
     * itself.
     */
    override fun onDestroy() {
        super.onDestroy()
        reactInstanceManager.onHostDestroy(this)
        reactRootView.unmountReactApplication()
        reactInstanceManager.destroy()
    }

    override fun onBackPressed() {
        reactInstanceManager.onBackPressed()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // The menu key opens the React developer menu and consumes the event; other keys fall
        // through.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            reactInstanceManager.showDevOptionsDialog()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Must match a component name registered by the loaded bundle.
     */
    abstract fun getRNComponentName() : String
}
