package com.milerex.model

import com.milerex.api.base.BaseData

/**
 * The WeChat login token the server fetched for a login code.
 */
class ThirdToken(
        var accessToken: String? = null,
        var openId: String? = null,
        var unionId: String? = null
) : BaseData()
