package com.milerex.widget.swipe.api

/**
 * 标记当前状态的枚举变量
 */
 enum class RefreshState {
    /**
     * [NORMAL]
     * 正常状态
     */
    NORMAL,
    /**
     * [DRAG_BEGIN]
     * 刚刚开始拉伸
     */
    DRAG_BEGIN,
    /**
     * [DRAG_TO_LINE]
     * 拉伸到达刷新线
     * 刚刚进入可刷新状态
     */
    DRAG_TO_LINE,
    /**
     * [DRAG_OVER_LINE]
     * 拉伸到达刷新线
     * 停留层可刷新状态
     */
    DRAG_OVER_LINE,
    /**
     * [DRAG_RELEASE]
     * 松手
     */
    DRAG_RELEASE,
    /**
     * [REBOUND_TO_LINE]
     * 回弹到刷新线
     */
    REBOUND_TO_LINE,
    /**
     * [REFRESH_OVER]
     * 刷新结束
     */
    REFRESH_OVER
}
