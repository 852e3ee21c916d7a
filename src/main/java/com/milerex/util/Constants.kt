/*
 * Collects app-wide constants: preference and flag keys, broadcast action names, URLs and URL
 * prefixes, crop limits, platform codes and feed type codes. Nothing here is computed. Callers
 * store values under these keys or compare against them, so changing a value changes what every
 * caller reads or matches. The feed type codes are not listed in numeric order and do not form a
 * continuous range: they are 0 to 3 and 8 to 12.
 */
package com.milerex.util

object Constants {
    const val APPLICATION_ID = "com.milerex"
    /**
     * 优惠券二维码的域名
     */
    const val COUPON_DOMAIN = "http://quan.app.example"

    const val DEFAULT_IMG_URL = "http://img0.app.example/static/img/icon_shares_no_picture.png"

    /**
     * 判断推送是否开启
     */
    const val NOTIFICATION_PERMISSION_KEY = "notification_permission_key"
    const val WEIBO_FRIENDS_SHOW = "weibofriendsshow"
    const val NOTICE_SHOW = "noticeshow"
    /***
     * 是否显示删除信息需要登录的提示
     */
    const val DELETE_MESSAGE_HELP_SHOW = "delmsghelpshow"
    /***
     * 删除消息之后是否显示未登录upsession不成功的提示
     */
    const val DELETE_SUCC_NEEDSHOW = "delete_succ_needshow"
    /***
     * 上次停止的消息id
     */
    const val STOP_ID = "stopid"
    /***
     * 全局注册新的session广播
     */
    @Deprecated("请用EventBus来做")
    const val NEW_SESSION = "com.renrirex.action.NEW_SESSION"
    const val REQUEST_TAG = "cancel"
    const val PREF_UPDATE_DAY = "pref_update_day"
    const val NUM_SHOW_BTN_ITEMS = 2
    /*** 创建draft的广播事件 */
    @Deprecated("请用EventBus来做")
    const val SAVE_TO_DRAFT = "com.renrirex.action.SAVE_TO_DRAFT"
    /*** 切换环境的 DomainKey*/
    const val SWITCH_DOMAIN_KEY = "switch_domain_v2"
    /**
     * This key and SWITCH_DOMAIN_KEY end in a version suffix, so a value stored under the same
     * name without the suffix is not read through these constants.
     */
    const val DEBUG_ACTIVE_KEY = "debug_active_v2"
    /*** 最小剪裁宽度 */
    const val MIN_CROP_WIDTH = 200
    /*** 最小剪裁高度 */
    const val MIN_CROP_HEIGHT = 200
    const val MAX_FRIENDS_SHOW = 3
    const val SHORT_CUT = "shortcut"
    /**
     * Platform codes are consecutive integers starting at 0. They are separate from the lowercase
     * platform name strings below.
     */
    const val PLATFORM_TAOBAO = 0
    const val PLATFORM_TIANMAO = 1
    const val PLATFORM_JD = 2

    const val TAOKE_APPKEY = "YOUR_TAOKE_APPKEY"
    const val TAOKE_KEYNAME = "taokeAppkey"

    const val TAOKE_UNIONID = "YOUR_TAOKE_UNIONID"
    const val TAOKE_ADZONEID = "YOUR_TAOKE_ADZONEID"
    const val TAOKE_PID = "YOUR_TAOKE_PID"

    /**
     * Lowercase platform names as strings, placed next to the Android package names of the
     * matching apps.
     */
    const val TB = "taobao"
    const val TMALL = "tmall"
    const val TB_PACKAGE_NAME = "com.taobao.taobao"
    const val TMALL_PACKAGE_NAME = "com.tmall.wireless"

    /**
     * Bare scheme names without a separator. URL_START_HTTP and URL_START_HTTPS further down
     * include the "://".
     */
    const val HTTP = "http"
    const val HTTPS = "https"
    /**
     * Full page URLs, unlike COUPON_DOMAIN, which holds only a domain.
     */
    const val URL_LOTTERY = "http://www.app.example/wb/lottery"
    const val URL_RENRIREX_DOWNLOAD = "http://www.app.example/download"
    const val STRING_SPACE = " "
    const val URL_NEW_SUGGEST = "http://www.app.example/wb/suggestusers"
    /*** 获取feed的type */
    /*** 回关 */
    const val TYPE_FOLLOW = 1
    /*** at我 */
    const val TYPE_AT = 2
    /*** 赞我的 */
    const val TYPE_LIKE = 3
    /*** 我的帖子的所有通知 */
    const val TYPE_CONTENT = 9
    /*** private session */
    const val TYPE_SESSION = 8
    /** 评论我的 */
    const val TYPE_COMMENT = 0
    /** 支持 */
    const val TYPE_PRAIZE = 11
    /** 转发 */
    const val TYPE_FORWARD = 12
    /** 收藏 */
    const val TYPE_COLLECT = 10
    /*** http请求的开头 */
    const val URL_START_HTTP = "http://"
    const val URL_START_HTTPS = "https://"
    const val PREF_SIGN_DAY = "pref_sign_day"
}
