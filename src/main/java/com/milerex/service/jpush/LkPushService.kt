/*
 * Extends JPush's JCommonService unchanged, adding no members of its own.
 */
package com.milerex.service.jpush

import cn.jpush.android.service.JCommonService

class LkPushService : JCommonService()
