package com.milerex.constrant

// arouter路由地址管理

object ARouterPath {
    //主页
    const val ACTIVITY_APP_HOME = "/app/home"

    //群辑
    const val ACTIVITY_APP_GROUP = "/app/group"

    //登录
    const val ACTIVITY_APP_LOGIN = "/app/login"

    //手机绑定
    const val ACTIVITY_APP_BIND_PHONE = "/account/bindPhone"

    //个人主页
    const val ACTIVITY_APP_PROFILE = "/app/profile"

    //推送设置
    const val ACTIVITY_SETTING_PUSH = "/setting/push"

    //消息详情页面
    const val ACTIVITY_FEED_INFO = "/activity/feedInfo"

    //@ 用户名列表
    const val ACTIVITY_AT_USER = "/comment/at/user"

    //搜索结果
    const val ACTIVITY_SEARCH_RESULT = "/search/result"

    //发布评论
    const val FRAGMENT_POST_TEXT = "/comment/post/text"

    //评论列表
    const val FRAGMENT_COMMENT_LIST = "/comment/commentListFragment"
}
