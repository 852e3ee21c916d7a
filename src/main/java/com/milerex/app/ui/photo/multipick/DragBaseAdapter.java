/*
 * Abstract grid adapter whose subclasses move data in reorder, with a flag, true by default, that
 * can keep the last item from being dragged.
 */
package com.milerex.app.ui.photo.multipick;

import android.widget.BaseAdapter;

public abstract class DragBaseAdapter extends BaseAdapter{
    private boolean lastItemDraggable = true;
    abstract void reorder(int draggingPosition,int targetPosition);
    public void setLastItemDraggable(boolean draggable){
        lastItemDraggable=draggable;
    }
    boolean isLastItemDraggable(){
        return lastItemDraggable;
    }
}
