// Stand-in for com.makeramen:dragsortadapter, which no registry serves. A RecyclerView adapter whose
// items a ViewHolder can start dragging; the drag runs on androidx ItemTouchHelper, and each step
// over another item asks the subclass to move(from, to) before the change is shown. Items are found
// by stable id through getPositionForId.
package com.makeramen.dragsortadapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DragSortAdapter<VH extends DragSortAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final ItemTouchHelper itemTouchHelper;

    public DragSortAdapter(RecyclerView recyclerView) {
        setHasStableIds(true);
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder holder) {
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }

            @Override
            public boolean onMove(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder dragged,
                                  @NonNull RecyclerView.ViewHolder target) {
                int from = getPositionForId(dragged.getItemId());
                int to = getPositionForId(target.getItemId());
                if (from == to || !move(from, to)) {
                    return false;
                }
                notifyItemMoved(from, to);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
            }
        });
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /** The adapter position of the item with this stable id. */
    public abstract int getPositionForId(long id);

    /** Moves the item at fromPosition to toPosition in the data; false if it cannot move there. */
    public abstract boolean move(int fromPosition, int toPosition);

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final DragSortAdapter<?> adapter;

        public ViewHolder(DragSortAdapter<?> adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
        }

        /** Starts dragging this item; it follows the touch until released. */
        public final void startDrag() {
            adapter.itemTouchHelper.startDrag(this);
        }
    }
}
