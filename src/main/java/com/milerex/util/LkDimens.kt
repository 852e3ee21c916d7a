/*
 * Converts density-independent sizes to pixels using the display density of the LibApplication
 * instance, which is read once on first use and then cached. Each DIMEN constant is also computed
 * lazily on first access, so LibApplication must be ready before any of them is read.
 */
package com.milerex.util

import com.milerex.lib.base.LibApplication

object LkDimens {

    private val scale by lazy { LibApplication.instance().resources.displayMetrics.density }

    val DIMEN_0_5 by lazy { dp2px(0.5f) }
    val DIMEN_4 by lazy { dp2px(4) }
    val DIMEN_5 by lazy { dp2px(5) }
    val DIMEN_6 by lazy { dp2px(6) }
    val DIMEN_8 by lazy { dp2px(8) }
    val DIMEN_10 by lazy { dp2px(10) }
    val D_11 by lazy { dp2px(11) }
    val DIMEN_12 by lazy { dp2px(12) }
    val DIMEN_14 by lazy { dp2px(14) }
    val DIMEN_16 by lazy { dp2px(16) }
    val DIMEN_17 by lazy { dp2px(17) }
    val DIMEN_24 by lazy { dp2px(24) }
    val DIMEN_32 by lazy { dp2px(32) }
    val DIMEN_35 by lazy { dp2px(35) }
    val DIMEN_44 by lazy { dp2px(44) }
    val DIMEN_47 by lazy { dp2px(47) }
    val DIMEN_48 by lazy { dp2px(48) }
    val DIMEN_58 by lazy { dp2px(58) }
    val DIMEN_65 by lazy { dp2px(65) }
    val DIMEN_190 by lazy { dp2px(190) }
    val D_280 by lazy{ dp2px(280)}
    val d_280 @JvmName("d280Value") get() = D_280


    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    fun dp2px(dpValue: Int): Int {
        // Adding 0.5 before truncating rounds positive results to the nearest pixel, e.g. 5 at
        // density 2.75 gives 13.75 + 0.5 = 14.25, which becomes 14.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * The float overload returns the unrounded product, keeping sub-pixel sizes such as 0.5.
     */
    fun dp2px(dpValue: Float): Float {
        return dpValue * scale
    }

}
