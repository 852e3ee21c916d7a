/*
 * Flags the SDK init methods set to skip repeat calls.
 */
package com.milerex.util.Hook

object InitializeOptimizer {
    var isLowSDKInitialized = false
    var isHighSDKInitialized = false
    var isAsyncSDKInitialized = false
}
