/*
 * Local record of a popup ad's closed and opened flags, its popup id and its open count, mapped to
 * snake_case JSON keys by Gson.
 */
package com.milerex.model

import com.google.gson.annotations.SerializedName

data class HomeAdLocalInfo(
        /**
         * 是否关闭
         */
        @SerializedName("is_close")
        var isClose: Int = 0,
        /**
         * 是否打开
         */
        @SerializedName("is_open")
        var isOpen: Int = 0,
        /**
         * 弹窗广告 id
         */
        @SerializedName("popup_id")
        var popupId: Int = 0,
        /**
         * 打开的次数
         */
        @SerializedName("times")
        var times: Int = 0
)
