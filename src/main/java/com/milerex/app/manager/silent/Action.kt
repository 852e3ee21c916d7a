/*
 * Contract for an action whose work runs in one suspending start.
 */
package com.milerex.app.manager.silent

interface Action {
    suspend fun start()
}
