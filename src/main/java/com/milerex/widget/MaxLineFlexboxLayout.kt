/*
 * Wraps children into rows and, when they need more than maxLines rows, detaches the surplus
 * children into removedViewList so they can be shown again. onMeasure fixes the real row count,
 * trims and remeasures, then reports real, shown and maximum row counts to the listener.
 * toggleExtended re-adds or removes the kept children.
 */
package com.milerex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent

class MaxLineFlexboxLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val MAX_LINES = 3
    }


    init {
        flexDirection = FlexDirection.ROW
        flexWrap = FlexWrap.WRAP
        justifyContent = JustifyContent.FLEX_START
    }

    // 最大行数
    private var maxLines: Int =
        MAX_LINES

    fun setMaxLines(lines: Int) {
        if (maxLines == lines)
            return
        maxLines = lines
        invalidate()
    }

    // 显示的行数
    private var showLineNum: Int = 0
    // 真实的行数
    private var realLineNum: Int = 0

    private val removedViewList = ArrayList<View>()

    // 是否FlexboxLayout展开
    private var isExtended: Boolean = false


    // 保持FlexboxLayout是否展开
    fun toggleExtended() {
        // 如果isExtended = false那么就需要展开所有的行,将保存的View重新加入到当前View
        if (realLineNum == maxLines)
            return
        // Reached only when realLineNum differs from maxLines; with exactly maxLines rows nothing
        // is hidden, so the toggle does nothing.
        isExtended = !isExtended
        showLineNum = if (isExtended) realLineNum else maxLines
        if (isExtended) {
            removedViewList.forEach {
                addView(it)
            }
        } else {
            removedViewList.forEach {
                removeView(it)
            }
        }
    }


    private var onLinesChangeListener: OnLinesChangeListener? = null

    fun setOnLinesChangeListener(onLinesChangeListener: OnLinesChangeListener?) {
        this.onLinesChangeListener = onLinesChangeListener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The first pass with at least one row fixes realLineNum and it is not updated later, so
        // it counts rows of the full child set before any were detached.
        if (realLineNum == 0)
            realLineNum = flexLines.size
        if (isExtended) {
            notifyShowLineNumChanged()
            return
        }
        // 每次只需要计算一次
        showLineNum = if (showLineNum == 0) realLineNum else showLineNum
        // Trimming runs only while nothing is detached. Example: with maxLines 3, rows holding 4,
        // 3 and 5 items and 20 children, count is 12 and children 12 to 19 move into
        // removedViewList.
        if (removedViewList.size == 0 && showLineNum > maxLines) {
            // 获取行
            val lines = flexLines
            // 获取View的个数,方便计算删除View的位置
            var count = 0
            // 循环遍历按理论来说是最大行的行数,因为索引是从0开始
            for (i in 0 until maxLines) {
                // 获取指定行中View的个数 将每行View的个数加到count
                count += lines[i].itemCount
            }
            val childCount = childCount
            removedViewList.clear()
            // 将所有需要删除的View重新加入到集合中
            for (i in count until childCount) {
                removedViewList.add(getChildAt(i))
            }
            removeViews(count, childCount - count)
            // The layout is then measured again with unspecified height, so flexLines and the size
            // reflect only the remaining children.
            showLineNum = maxLines
            // 重新测量
            measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        }
        notifyShowLineNumChanged()
    }

    // 发送回调
    private fun notifyShowLineNumChanged() {
        onLinesChangeListener?.onChanged(realLineNum, showLineNum,
            maxLines
        )
    }

    interface OnLinesChangeListener {
        // realLineNum 为FlexboxLayout真实的行数
        // currentNum 为FlexboxLayout当前显示的行数
        // maxShowLines 为FlexboxLayout最大显示的行数 如果真实的行数大于最大显示的行数则需要显示INCLUDE按钮,然后根据私有变量isExtended来决定是
        // 否展开
        fun onChanged(realLineNum: Int, currentNum: Int, maxShowLines: Int)
    }


}
