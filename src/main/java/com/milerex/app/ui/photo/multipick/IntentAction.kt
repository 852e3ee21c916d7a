/*
 * Intent actions, extra key and result codes shared by the picker and the activities that launch
 * it.
 */
package com.milerex.app.ui.photo.multipick

object IntentAction {
    val ACTION_PICK = "com.renrirex.intent.action.PICK"

    const val ACTION_TAKE_PHOTO_RESULT_OK = 1010

    const val ACTION_MULTIPLE_PICK = "com.renrirex.intent.action.MULTIPLE_PICK"

    const val ACTION_MULTIPLE_PICK_RESULT_OK = 1011

    const val EXTRA_DATA = "com.renrirex.intent.extra.DATA"
}
