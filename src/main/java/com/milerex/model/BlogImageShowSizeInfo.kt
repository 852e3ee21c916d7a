/*
 * Carries a blog image's display size and original height; the flag's getter is renamed to avoid
 * clashing with isShowTooBigTag().
 */
package com.milerex.model

/**
 * 要显示的图片的高度和宽度
 * isShowTooBigTag 是否需要显示超长标记
 */
data class BlogImageShowSizeInfo(val width: Float = 0f, var height: Float = 0f, @get:JvmName("getIsShowTooBigTag") var isShowTooBigTag: Boolean = false, val originHeight: Float = 0f) {
    fun isShowTooBigTag() = isShowTooBigTag
}
