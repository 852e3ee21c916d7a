// Stand-in for timehop sticky-headers-recyclerview (StickyRecyclerHeadersDecoration): the only
// served build (0.4.3) is built on the old support RecyclerView, so this one is written for
// androidx. It leaves room for a header before the first item of each group, draws the headers
// there, and keeps the header of the first visible item pinned to the start of the list until the
// next group's header pushes it away. Works with a LinearLayoutManager in either orientation.
package com.timehop.stickyheadersrecyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {
    @SuppressWarnings("rawtypes")
    private final StickyRecyclerHeadersAdapter adapter;
    private final LongSparseArray<RecyclerView.ViewHolder> headersById = new LongSparseArray<>();
    /** Where each header was last drawn, by the position of the item it belongs to. */
    private final SparseArray<Rect> drawnHeaders = new SparseArray<>();

    @SuppressWarnings("rawtypes")
    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || !startsGroup(position)) {
            return;
        }
        View header = getHeaderView(parent, position);
        if (isVertical(parent)) {
            outRect.top = header.getHeight();
        } else {
            outRect.left = header.getWidth();
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        drawnHeaders.clear();
        boolean vertical = isVertical(parent);
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || getHeaderId(position) < 0) {
                continue;
            }
            boolean pinned = i == 0;
            if (!pinned && !startsGroup(position)) {
                continue;
            }
            View header = getHeaderView(parent, position);
            int size = vertical ? header.getHeight() : header.getWidth();
            int offset = startsGroup(position) ? start(child, vertical) - size : Integer.MIN_VALUE;
            if (pinned) {
                offset = Math.max(vertical ? parent.getPaddingTop() : parent.getPaddingLeft(), offset);
                int next = nextGroupStart(parent, i, position);
                if (next >= 0) {
                    View nextChild = parent.getChildAt(next);
                    View nextHeader = getHeaderView(parent, parent.getChildAdapterPosition(nextChild));
                    int nextSize = vertical ? nextHeader.getHeight() : nextHeader.getWidth();
                    offset = Math.min(offset, start(nextChild, vertical) - nextSize - size);
                }
            }
            int left = vertical ? parent.getPaddingLeft() : offset;
            int top = vertical ? offset : parent.getPaddingTop();
            canvas.save();
            canvas.translate(left, top);
            header.draw(canvas);
            canvas.restore();
            drawnHeaders.put(position, new Rect(left, top, left + header.getWidth(), top + header.getHeight()));
        }
    }

    /** The position of the item whose header was drawn at (x, y), or -1. */
    int findHeaderPositionUnder(int x, int y) {
        for (int i = drawnHeaders.size() - 1; i >= 0; i--) {
            if (drawnHeaders.valueAt(i).contains(x, y)) {
                return drawnHeaders.keyAt(i);
            }
        }
        return -1;
    }

    long getHeaderId(int position) {
        return adapter.getHeaderId(position);
    }

    /** The header of the item at this position, bound once per header id and laid out to the list. */
    @SuppressWarnings("unchecked")
    View getHeaderView(RecyclerView parent, int position) {
        long id = getHeaderId(position);
        RecyclerView.ViewHolder holder = headersById.get(id);
        if (holder == null) {
            holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            headersById.put(id, holder);
        }
        View header = holder.itemView;
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            header.setLayoutParams(lp);
        }
        int widthSpec;
        int heightSpec;
        if (isVertical(parent)) {
            widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.EXACTLY);
            heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        } else {
            widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom(), View.MeasureSpec.EXACTLY);
        }
        header.measure(ViewGroup.getChildMeasureSpec(widthSpec, 0, lp.width),
                ViewGroup.getChildMeasureSpec(heightSpec, 0, lp.height));
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }

    private boolean startsGroup(int position) {
        long id = getHeaderId(position);
        return id >= 0 && (position == 0 || id != getHeaderId(position - 1));
    }

    /** Index of the first child after index i that starts another group, or -1. */
    private int nextGroupStart(RecyclerView parent, int i, int position) {
        long id = getHeaderId(position);
        for (int j = i + 1; j < parent.getChildCount(); j++) {
            int p = parent.getChildAdapterPosition(parent.getChildAt(j));
            if (p != RecyclerView.NO_POSITION && startsGroup(p) && getHeaderId(p) != id) {
                return j;
            }
        }
        return -1;
    }

    private static int start(View child, boolean vertical) {
        return vertical ? child.getTop() + (int) child.getTranslationY() : child.getLeft() + (int) child.getTranslationX();
    }

    private static boolean isVertical(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return !(lm instanceof LinearLayoutManager) || ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
    }
}
