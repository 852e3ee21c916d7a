/*
 * Switches a Toolbar's background between fully transparent and fully opaque as nested content
 * scrolls inside a CoordinatorLayout. onNestedScroll adds each event's consumed vertical scroll to
 * mOffset and compares the total with a pixel distance read from a dimension resource.
 * onNestedFling repeats the same comparison without changing the offset. mOffset is the only state
 * these callbacks share.
 */
package com.milerex.widget.coordinator.behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import com.milerex.R;

public class AlphaToolbarHeaderBehavior extends CoordinatorLayout.Behavior<Toolbar> {

    private static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();
    /**
     * Running total, in pixels, of consumed vertical scroll reported by onNestedScroll.
     */
    private int mOffset;
    private boolean mIsHiding, mIsShowing;
    private int mDySinceDirectionChange;
    private Context mContext;

    public AlphaToolbarHeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, Toolbar child,
                          View directTargetChild, View target, int nestedScrollAxes) {
        // Accepting every nested scroll, on either axis, lets this behavior receive all later
        // scroll and fling callbacks from any scrolling descendant.
        return true;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, Toolbar child, View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // The clamp runs before dyConsumed is added, so a single event can still leave the offset
        // negative until the next callback.
        if (mOffset < 0) {
            mOffset = 0;
        }
        int fadeDistance = mContext.getResources().getDimensionPixelOffset(R.dimen.album_image_height);
        mOffset += dyConsumed;
        // For a fadeDistance of 300, an offset of 299 gives alpha 0 and 300 gives 255; no alpha in
        // between is ever set.
        if (mOffset < fadeDistance) {
            child.getBackground().setAlpha(0);
        } else {
            child.getBackground().setAlpha(255);
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, Toolbar child, View target) {
        super.onStopNestedScroll(coordinatorLayout, child, target);

        if (target instanceof RecyclerView) {
            LinearLayoutManager llm = (LinearLayoutManager) ((RecyclerView) target)
                    .getLayoutManager();
            int firstVisibleItem = llm.findFirstVisibleItemPosition();
            if (firstVisibleItem == 0) {
                View firstChild = llm.findViewByPosition(firstVisibleItem);
                int childTop = firstChild.getTop();
            }
        }
    }


    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, Toolbar child, View target,
                                 float velocityX, float velocityY, boolean consumed) {
        if (mOffset < 0) {
            mOffset = 0;
        }
        int fadeDistance = mContext.getResources().getDimensionPixelOffset(R.dimen.album_image_height);
        if (mOffset < fadeDistance) {
            child.getBackground().setAlpha(0);
        } else {
            child.getBackground().setAlpha(255);
        }
        // Returning true reports the fling as consumed by this behavior.
        return true;
    }
}
