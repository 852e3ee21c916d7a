/*
 * Holds the app id passed to Tencent.createInstance when QQ login starts.
 */
package com.milerex.social.login.qq

object QQConstants {
    val QQ_APP_ID = "YOUR_QQ_APP_ID"
}
