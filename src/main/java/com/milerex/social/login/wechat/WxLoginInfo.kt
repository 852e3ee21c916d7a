package com.milerex.social.login.wechat

/**
 * The fields WXEntryActivity reads from WeChat's sns/userinfo answer.
 */
class WxLoginInfo {
    var nickname: String? = null
    var headimgurl: String? = null
}
