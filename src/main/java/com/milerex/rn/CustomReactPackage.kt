/*
 * Registers the app's native bridge with React Native, supplying one RNInterfaceModule built from
 * the stored Android Context and the React context, and no view managers.
 */
package com.milerex.rn

import android.content.Context
import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager
import java.util.Collections

class CustomReactPackage(val context : Context) : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        val list = mutableListOf<NativeModule>()
        // A new module object is built on every call, so each React instance gets its own.
        list.add(RNInterfaceModule(context,reactContext))
        return list
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<View, ReactShadowNode<*>>> {
        // Collections.emptyList is immutable, so adding to the returned list throws despite its
        // MutableList type.
        return Collections.emptyList()
    }

}
