// Stand-in for timehop sticky-headers-recyclerview (StickyRecyclerHeadersTouchListener): the only
// served build (0.4.3) is built on the old support RecyclerView, so this one is written for
// androidx. A tap on a drawn header is taken from the list and reported to the click listener.
package com.timehop.stickyheadersrecyclerview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class StickyRecyclerHeadersTouchListener implements RecyclerView.OnItemTouchListener {
    private final GestureDetector tapDetector;
    private OnHeaderClickListener onHeaderClickListener;

    public StickyRecyclerHeadersTouchListener(final RecyclerView recyclerView,
                                              final StickyRecyclerHeadersDecoration decoration) {
        tapDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int position = decoration.findHeaderPositionUnder((int) e.getX(), (int) e.getY());
                if (position < 0 || onHeaderClickListener == null) {
                    return false;
                }
                View header = decoration.getHeaderView(recyclerView, position);
                recyclerView.playSoundEffect(SoundEffectConstants.CLICK);
                onHeaderClickListener.onHeaderClick(header, position, decoration.getHeaderId(position));
                return true;
            }
        });
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        onHeaderClickListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return onHeaderClickListener != null && tapDetector.onTouchEvent(e);
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public interface OnHeaderClickListener {
        void onHeaderClick(View header, int position, long headerId);
    }
}
