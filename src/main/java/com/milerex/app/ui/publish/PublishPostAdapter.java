/*
 * Backs a three-column photo grid used while composing a post. It shows up to nine PostItem
 * entries, then an add tile while there are fewer than nine, and a hint row beside the add tile
 * when the list is empty. Row positions come from the list size in getItemCount and
 * getItemViewType, and the bind, id, span and click logic all depend on that layout. Item holders
 * pass taps to the Callback, which picks photos or edits an entry, and long presses start a drag
 * whose result is applied through move. Callers push changes back in through the append, update
 * and remove methods.
 */
package com.milerex.app.ui.publish;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.net.Uri;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milerex.R;
import com.milerex.app.ui.base.MainApplication;
import com.milerex.databinding.PostItemHolderBinding;
import com.milerex.model.PostItem;
import com.makeramen.dragsortadapter.DragSortAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PublishPostAdapter extends DragSortAdapter<DragSortAdapter.ViewHolder> {
    /**
     * Shared sentinel for the add tile. It is never stored in postItems, so it is always
     * recognised by comparing its uuid.
     */
    private static final PostItem ADD_ITEM = new PostItem();
    /**
     * Id for the hint row, fixed for the life of the process so that getItemId and
     * getPositionForId agree on it.
     */
    private static final long TIP_UUID = UUID.randomUUID().getLeastSignificantBits();

    /**
     * Cap on entries. At this size the add tile disappears from the grid.
     */
    private static final int MAXPHOTOPICKNUM = 9;

    private static final int TYPE_ADD = 1;
    private static final int TYPE_TIP = 2;
    private static final int TYPE_ITEM = 3;

    static {
        // Runs once at class load, so every adapter shares the same add-tile image.
        ADD_ITEM.setUri(Uri.parse("res:///2130837585"));
    }

    private Callback callback;

    public interface Callback {
        void editPostItem(PostItem item);

        void editStickerItem(PostItem item);

        void pickPhotos(int maxNum);
    }

    private GridLayoutManager layoutManager = null;
    private ArrayList<PostItem> postItems = new ArrayList<>(MAXPHOTOPICKNUM);
    private String imageTip = null;

    public PublishPostAdapter(RecyclerView recyclerView, Callback callback) {
        super(recyclerView);
        this.callback = callback;
    }

    /**
     * A null tip is ignored and keeps any earlier tip. The full refresh is used because the hint
     * row is not tied to a list index.
     */
    public void setImageTip(String tip) {
        if (tip != null) {
            this.imageTip = tip;
            notifyDataSetChanged();
        }
    }

    /**
     * Null entries are skipped. No cap is applied here; getItemCount only drops the add tile once
     * the list reaches MAXPHOTOPICKNUM.
     */
    public void appendUris(Uri... uris) {
        for (Uri uri : uris) {
            if (uri != null) {
                PostItem item = new PostItem();
                item.setUri(uri);
                postItems.add(item);
            }
        }
        notifyDataSetChanged();
    }

    public void appendPostitems(List<PostItem> items) {
        if (items != null && items.size() != 0) {
            postItems.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Matches by uuid and copies only text and uri into the stored entry, so that entry keeps its
     * identity and position. An unknown uuid does nothing.
     */
    public void updatePostItem(PostItem item) {
        if (item != null) {
            int index = getPositionByUUID(item.getUuid());
            if (index >= 0) {
                PostItem postItem = postItems.get(index);
                postItem.setText(item.getText());
                postItem.setUri(item.getUri());
                notifyItemChanged(index);
            }
        }
    }

    /**
     * The add sentinel can never be removed. Removing an entry sometimes leaves the row count
     * unchanged. With 9 items there is no add tile, so 9 rows become 8 entries plus the add tile,
     * still 9. With 1 item, 2 rows become add plus hint, still 2. Rows change type in those cases,
     * so a full refresh is used instead of a single removal.
     */
    public void removePostItem(PostItem item) {
        if (item != null && item.getUuid() != ADD_ITEM.getUuid()) {
            int index = getPositionByUUID(item.getUuid());
            if (index >= 0) {
                int oldCount = getItemCount();
                postItems.remove(index);
                if (getItemCount() == oldCount) {
                    notifyDataSetChanged();
                } else {
                    notifyItemRemoved(index);
                }
            }
        }
    }

    /**
     * Linear scan that returns -1 when no entry has the uuid.
     */
    private int getPositionByUUID(long uuid) {
        for (int i = 0; i < postItems.size(); ++i) {
            if (postItems.get(i).getUuid() == uuid) return i;
        }
        return -1;
    }

    /**
     * Returns the live list, so changes the caller makes to it bypass adapter notifications.
     */
    public List<PostItem> getPostItems() {
        return postItems;
    }

    @Override
    public long getItemId(int position) {
        // Ids come from uuids so the drag library can track rows across moves. The add tile and
        // hint row get their fixed ids.
        long id = -1;
        switch (getItemViewType(position)) {
            case TYPE_ADD:
                id = ADD_ITEM.getUuid();
                break;
            case TYPE_TIP:
                id = TIP_UUID;
                break;
            default:
                id = postItems.get(position).getUuid();
        }
        return id;
    }

    @Override
    public int getPositionForId(long id) {
        // Inverse of getItemId. The hint row is at 1 and the add tile at postItems.size(), and an
        // unknown id falls back to 0.
        if (TIP_UUID == id) {
            return 1;
        }
        if (id == ADD_ITEM.getUuid()) {
            return postItems.size();
        }
        for (int i = 0; i < postItems.size(); i++) {
            if (id == (postItems.get(i).getUuid())) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public boolean move(int fromPosition, int toPosition) {
        // Only real entries can be moved or dropped on; the add tile and hint row are out of
        // range. For example, with 3 items a move to 3 returns false.
        if (fromPosition < 0 || fromPosition >= postItems.size() || toPosition < 0
                || toPosition >= postItems.size()) {
            return false;
        }
        PostItem item = postItems.remove(fromPosition);
        postItems.add(toPosition, item);
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list, row 0 is the add tile and row 1 the hint. Otherwise the row just
        // past the last entry is the add tile; with 9 items getItemCount stops at 9, so that row
        // is never requested.
        if (postItems.size() == 0) return (position == 0 ? TYPE_ADD : TYPE_TIP);
        return position == postItems.size() ? TYPE_ADD : TYPE_ITEM;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        switch (viewType) {
            case TYPE_TIP:
                holder = new PostTipViewHolder(this,
                        LayoutInflater.from(MainApplication.instance().getApplicationContext())
                                .inflate(R.layout.post_tip_holder, null, false));
                break;
            // The add tile and real entries share one binding layout, and setupPostItem tells them
            // apart.
            default:
                PostItemHolderBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.post_item_holder, null, false);
                holder = new PostItemViewHolder(this, binding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(DragSortAdapter.ViewHolder holder, int position) {
        // Each cast relies on onCreateViewHolder having built the matching holder class for that
        // view type.
        switch (getItemViewType(position)) {
            case TYPE_ADD:
                ((PostItemViewHolder) holder).setupPostItem(ADD_ITEM);
                break;
            case TYPE_TIP:
                ((PostTipViewHolder) holder).setTip(imageTip);
                break;
            case TYPE_ITEM:
                ((PostItemViewHolder) holder).setupPostItem(postItems.get(position));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Rows are the entries plus the add tile, except that an empty list gives 2 (add plus
        // hint) and nine entries drop the add tile. For example, 0 gives 2, 4 gives 5 and 9 gives
        // 9.
        int count = postItems.size();
        if (count == 0) {
            count = 2;
        } else if (count < MAXPHOTOPICKNUM) {
            count++;
        }
        return count;
    }

    /**
     * Created once and cached, so later calls ignore their context argument.
     */
    public GridLayoutManager getLayoutManager(Context context) {
        if (layoutManager == null) {
            layoutManager = new GridLayoutManager(context, 3);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // In the empty state the hint at position 1 spans two of the three columns,
                    // filling the row beside the add tile.
                    if (postItems.size() == 0 && position == 1) return 2;
                    return 1;
                }
            });
        }
        return layoutManager;
    }

    class PostTipViewHolder extends ViewHolder {
        TextView tip;

        public PostTipViewHolder(DragSortAdapter<?> dragSortAdapter, View itemView) {
            super(dragSortAdapter, itemView);
            tip = (TextView) itemView.findViewById(R.id.tip);
        }

        public void setTip(String str) {
            // Empty text keeps whatever the view already shows.
            if (!TextUtils.isEmpty(str)) {
                tip.setText(str);
            }
        }
    }

    class PostItemViewHolder extends ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        PostItemHolderBinding binding;
        PostItem item;

        public PostItemViewHolder(DragSortAdapter<?> dragSortAdapter, PostItemHolderBinding binding) {
            super(dragSortAdapter, binding.getRoot());
            this.binding = binding;
            // Only the long-click listener is registered here. The holder is also handed to the
            // binding as its handler in setupPostItem.
            binding.postitemLayout.setOnLongClickListener(this);
        }

        public void setupPostItem(PostItem item) {
            if (item != null) {
                this.item = item;
                // isNormalItem is false only for the add sentinel, which lets one layout render
                // both the add tile and real entries.
                binding.setIsNormalItem(ADD_ITEM.getUuid() != item.getUuid());
                binding.setItem(item);
                binding.setDesc("添加图片描述...");
                binding.setHandler(this);
            }
        }

        @Override
        public void onClick(View v) {
            // A tap on the add tile asks for the remaining slots, so 3 entries give pickPhotos(6).
            // The sticker view opens the sticker editor only when a config is loaded and enables
            // it; otherwise it opens the normal editor.
            switch (v.getId()) {
                case R.id.postitem_layout:
                    if (ADD_ITEM.getUuid() == item.getUuid()) {
                        callback.pickPhotos(MAXPHOTOPICKNUM - postItems.size());
                    } else {
                        callback.editPostItem(item);
                    }
                    break;
                case R.id.sticker:
                    if (MainApplication.instance().configService().config() != null && MainApplication.instance().configService().config().isStickerEditor()) {
                        callback.editStickerItem(item);
                    } else {
                        callback.editPostItem(item);
                    }
                    break;
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // The add tile cannot be dragged. Returning false leaves the long click unconsumed.
            if (item != null && item.getUuid() != ADD_ITEM.getUuid()) {
                startDrag();
            }
            return false;
        }
    }

}
