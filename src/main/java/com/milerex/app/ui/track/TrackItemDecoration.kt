/*
 * Draws date headers and separators between track rows. getItemOffsets reserves space above each
 * row: DIMEN_48 for the first row, DIMEN_58 when the day changes from the previous row, DIMEN_0_5
 * between two user rows and DIMEN_10 otherwise. onDraw paints into that space: a white band with
 * the formatted date and a hairline for each row that starts a new day, or a hairline between
 * consecutive user rows. Both compare each row with the one before it by trackTime through
 * DateUtil.isOneDay and by kind.
 */
package com.milerex.app.ui.track

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import com.milerex.R
import com.milerex.model.db.model.RoomTrack
import com.milerex.util.DateUtil
import com.milerex.util.LKUtil
import com.milerex.util.LkDimens

class TrackItemDecoration(val mAdapter: TrackAdapter) : RecyclerView.ItemDecoration() {
    /**
     * Paints are created lazily on first use and reused for every frame.
     */
    private val mRectPaint: Paint by lazy {
        Paint().apply {
            color = Color.WHITE
        }
    }
    private val mLinePaint: Paint by lazy {
        Paint().apply {
            color = Color.parseColor("#80C2C2C2")
        }
    }
    private val mTextPaint: Paint by lazy {
        Paint().apply {
            color = Color.parseColor("#666666")
            textSize = LKUtil.dp2pxf(14)
        }
    }

    override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
        var viewH = 0
        val curPos = itemPosition
        val dataList = mAdapter.dataList
        // Positions past the data, such as the footer, get no offset.
        if (curPos >= dataList.size) {
            outRect.set(0, 0, 0, 0)
            return
        }
        if (curPos == 0) {
            outRect.set(0, viewH + LkDimens.DIMEN_48, 0, 0)
            return
        }
        val preData = dataList[curPos - 1]
        val curData = dataList[curPos]
        // The day check comes first, so a new day gets DIMEN_58 even between two user rows.
        viewH = when {
            !DateUtil.isOneDay(preData.trackTime, curData.trackTime) -> {
                viewH + LkDimens.DIMEN_58
            }
            // Any pair where at least one row is not a user row gets DIMEN_10.
            curData.kind != RoomTrack.KIND_USER || preData.kind != RoomTrack.KIND_USER -> {
                viewH + LkDimens.DIMEN_10
            }
            else -> {
                // This branch is reached only when both rows are user rows, so the condition
                // always holds here.
                if (curData.kind == RoomTrack.KIND_USER && preData.kind == RoomTrack.KIND_USER) {
                    // The thin gap is truncated to whole pixels by toInt.
                    viewH + LkDimens.DIMEN_0_5.toInt()
                } else {
                    viewH
                }
            }
        }
        outRect.set(0, viewH, 0, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        val dataList = mAdapter.dataList
        if (dataList.isEmpty()) return
        val childCount = parent.childCount
        val left: Int = parent.left - parent.paddingLeft
        val right: Int = parent.right - parent.paddingRight
        var resource = parent.context.resources
        val marginleft = resource.getDimension(R.dimen.dp_16)
        val textHeight = resource.getDimension(R.dimen.dp_14)
        val viewHeight = resource.getDimension(R.dimen.dp_0_5)

        for (i in 0 until childCount) {
            // 当前View
            val childView = parent.getChildAt(i)
            val curPos = parent.getChildAdapterPosition(childView)
            // Positions past the data or before the headers stop the loop for all remaining
            // children.
            if (curPos >= dataList.size || curPos - mAdapter.getHeaderViewCount() < 0) {
                break
            }
            // Adapter positions are shifted by the header count to index into dataList.
            val curData = dataList[curPos - mAdapter.getHeaderViewCount()]
            // true when this item starts a new day and needs a date header
            val isOneDay = if (curPos == 0) {
                true
            } else {
                val preData = dataList[curPos - 1 - mAdapter.getHeaderViewCount()]
                !DateUtil.isOneDay(curData.trackTime, preData.trackTime)
            }

            if (isOneDay) {
                // The band fills the DIMEN_48 directly above the row; any extra reserved space
                // above it is left unpainted.
                val top = childView.top - LkDimens.DIMEN_48
                val bottom = childView.top
                c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), mRectPaint)
                // The date baseline sits DIMEN_17 above the row's top, inset by the dp_16 margin.
                c.drawText(DateUtil.formatTrackDate(curData.trackTime), left + marginleft, bottom.toFloat() - LkDimens.DIMEN_17, mTextPaint)
                c.drawRect(left + marginleft, bottom.toFloat() - LkDimens.DIMEN_0_5, right - marginleft, bottom.toFloat(), mLinePaint)
            } else if (curPos > 0) {
                val preData = dataList[curPos - 1 - mAdapter.getHeaderViewCount()]
                if (curData.kind == RoomTrack.KIND_USER && preData.kind == RoomTrack.KIND_USER) {
                    // This line fills the DIMEN_0_5 gap that getItemOffsets reserves between two
                    // user rows.
                    c.drawRect(left + marginleft, childView.top.toFloat() - LkDimens.DIMEN_0_5, right - marginleft, childView.top.toFloat(), mLinePaint)
                }
            }
        }

    }
}
