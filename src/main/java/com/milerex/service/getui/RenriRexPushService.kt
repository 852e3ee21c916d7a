/*
 * Subclasses the push SDK's PushService, adding no behavior of its own.
 */
package com.milerex.service.getui

import com.igexin.sdk.PushService

class RenriRexPushService: PushService() {
}
