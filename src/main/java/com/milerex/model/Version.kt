package com.milerex.model

import com.milerex.api.base.BaseData

/**
 * The newest app release: its version code, what is new and where the APK is.
 */
class Version(
        var version: Int = 0,
        var introduction: String? = null,
        var url: String? = null
) : BaseData()
