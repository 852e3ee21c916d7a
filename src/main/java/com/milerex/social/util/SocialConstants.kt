/*
 * Groups the app key, redirect URL and scope for the social module.
 */
package com.milerex.social.util

object SocialConstants {
    val SINA_APP_KEY = "YOUR_SINA_APP_KEY"
    val SINA_REDIRECT_URL = "http://www.app.example"
    val SCOPE = ""
}
