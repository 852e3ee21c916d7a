package com.milerex.app.ui.feed.listener

import android.graphics.Bitmap

/**
 * Navigation from a feed's blog content into the video page or the photo viewer.
 */
interface FeedBlogOperations {

    fun gotoVideoPage(url: String?)

    /**
     * 进入图片浏览页
     *
     * @param currentOriginUrl 默认显示的图片uri
     * @param bitmap 预览图过渡使用的bitmap
     * @param viewX 进入预览页时clip的坐标x
     * @param viewY 进入预览页时clip的坐标y
     */
    fun gotoPhotoPagerPage(currentOriginUrl: String, bitmap: Bitmap?, viewX: Int, viewY: Int)
}
