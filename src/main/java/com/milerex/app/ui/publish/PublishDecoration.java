package com.milerex.app.ui.publish;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a small even gap around every cell of the photo grid.
 */
public class PublishDecoration extends RecyclerView.ItemDecoration {
    private static final int SPACE_DP = 4;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int space = (int) (SPACE_DP * parent.getResources().getDisplayMetrics().density / 2);
        outRect.set(space, space, space, space);
    }
}
