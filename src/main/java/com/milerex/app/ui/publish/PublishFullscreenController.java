/*
 * Switches the publish screen into and out of a full-height keyboard panel. Entering hides the
 * title, dividers and list and stretches the panel to fill its parent. Exiting restores the views
 * and sets the panel back to 150dp. The isInFullscreen flag makes repeated calls to enter or exit
 * do nothing.
 */
package com.milerex.app.ui.publish;

import android.view.View;
import android.view.ViewGroup;

import com.milerex.R;
import com.milerex.app.ui.base.MainApplication;
import com.milerex.util.LKUtil;

import java.util.ArrayList;
import java.util.List;

public class PublishFullscreenController implements FullscreenController {

    private View keyboard;
    private List<View> hideableViews = new ArrayList<>();
    private boolean isInFullscreen = false;

    public PublishFullscreenController(View root) {
        for (int id : new int[]{R.id.blogtitle, R.id.divider_top, R.id.divider_middle, R.id
                .recyclerView}) {
            hideableViews.add(root.findViewById(id));
        }
        keyboard = root.findViewById(R.id.keyborad_layout);
    }

    @Override
    public void enterFullscreenMode() {
        if (isInFullscreen) {
            return;
        }
        isInFullscreen = true;
        // Remember each view's visibility in its tag so it can be restored later
        for (View v : hideableViews) {
            v.setTag(v.getVisibility());
            v.setVisibility(View.GONE);
        }

        ViewGroup.LayoutParams lp = keyboard.getLayoutParams();
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        keyboard.setLayoutParams(lp);
    }

    @Override
    public void exitFullscreenMode() {
        if (!isInFullscreen) {
            return;
        }
        for (View v : hideableViews) {
            // The tag holds the visibility boxed by enterFullscreenMode. Only VISIBLE comes back
            // exactly; a view that was INVISIBLE returns as GONE.
            int previousVisibility = (int) v.getTag();
            int visibility;
            if (previousVisibility != View.VISIBLE) {
                visibility = View.GONE;
            } else {
                visibility = View.VISIBLE;
            }
            v.setVisibility(visibility);
        }
        ViewGroup.LayoutParams lp = keyboard.getLayoutParams();
        // 150dp is converted to pixels with the application context, because the controller keeps
        // no activity context.
        lp.height = LKUtil.dip2px(MainApplication.instance(), 150.0F);
        keyboard.setLayoutParams(lp);
        isInFullscreen = false;
    }

    @Override
    public boolean isInFullscreen() {
        return isInFullscreen;
    }
}
