/*
 * Numbers each social platform and gives that number as decimal text through typeString and
 * toString.
 */
package com.milerex.social

enum class SocialType constructor(val type: Int) {

    SINA(0),
    WECHAT(1),
    QQ(2),
    WECHATGROUP(3),
    QZONE(4),
    SINACLIENT(5);

    val typeString: String
        get() = "$type"

    override fun toString(): String {
        return typeString
    }
}
