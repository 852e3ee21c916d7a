/*
 * Backs a drag-sortable grid of post items in a RecyclerView, built around a limit of nine photos.
 * The real items come first, followed by an add cell while fewer than nine exist; when the list is
 * empty, a tip cell follows the add cell and spans the rest of the three-column row. Item ids come
 * from each item's uuid, with a shared placeholder item for the add cell and a random id for the
 * tip, so ids and positions can be mapped both ways during drags. Clicks and long clicks in the
 * holders call back to the owner to pick or edit photos, or start a drag.
 */
package com.milerex.app.ui.publish.holder;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milerex.R;
import com.milerex.app.ui.base.MainApplication;
import com.milerex.databinding.PostItemHolderBinding;
import com.milerex.model.PhotoUploadInfo;
import com.milerex.model.PostItem;
import com.makeramen.dragsortadapter.DragSortAdapter;
import com.makeramen.dragsortadapter.DragSortAdapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PublishPostAdapter extends DragSortAdapter<ViewHolder> {

    public interface Callback {
        void pickPhotos(int maxPickNum);
        void editPostItem(PostItem item);
        void editStickerItem(PostItem item);
    }

    /**
     * View types; the value 1 of TYPE_ADD is also returned as a position by getPositionForId.
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_TIP = 2;
    private static final int TYPE_ITEM = 3;

    /**
     * Shared placeholder for the add cell; it is never in postItems and is recognised by its uuid.
     */
    private static final PostItem ADD_ITEM = new PostItem();

    static {
        ADD_ITEM.setUri(Uri.parse("res:///2131165277"));
    }

    /**
     * Stable id for the tip cell, drawn once when the class loads.
     */
    private static final long TIP_UUID = UUID.randomUUID().getLeastSignificantBits();

    /**
     * Photo limit: the add cell disappears at this size, and pickPhotos is asked for the
     * remainder.
     */
    private static final int MAXPHOTOPICKNUM = 9;

    private Callback callback;

    private GridLayoutManager layoutManager = null;

    private ArrayList<PostItem> postItems = new ArrayList<>(MAXPHOTOPICKNUM);

    private String imageTip = null;

    public PublishPostAdapter(RecyclerView recyclerView, Callback callback) {
        super(recyclerView);
        this.callback = callback;
    }

    /**
     * Null is ignored and keeps the previous tip; any other value rebinds the whole list.
     */
    public void setImageTip(String imageTip) {
        if (imageTip != null){
            this.imageTip = imageTip;
            notifyDataSetChanged();
        }
    }

    public void appendUris(PhotoUploadInfo... newItems) {
        // Null entries are skipped; each other entry becomes a new PostItem with the given uri and
        // source flag.
        for (PhotoUploadInfo newItem : newItems) {
            if (newItem != null) {
                final PostItem item = new PostItem();
                item.setUri(newItem.getUri());
                item.setSource(newItem.isSource());
                postItems.add(item);
            }
        }
        notifyDataSetChanged();
    }

    public void appendPostitems(List<PostItem> items) {
        if (items == null || items.size() == 0) return;
        postItems.addAll(items);
        notifyDataSetChanged();
    }

    public void updatePostItem(PostItem item) {
        if (item == null) return;
        // Matches by uuid and copies only text and uri into the existing item, so the list keeps
        // its own object.
        final int pos = getPositionByUUID(item.getUuid());
        if (pos >= 0) {
            final PostItem target = postItems.get(pos);
            target.setText(item.getText());
            target.setUri(item.getUri());
            notifyItemChanged(pos);
        }
    }

    public void removePostItem(PostItem item) {
        // The add cell cannot be removed.
        if (item == null || item.getUuid() == ADD_ITEM.getUuid()) return;
        final int pos = getPositionByUUID(item.getUuid());
        if (pos >= 0) {
            final int oldCount = getItemCount();
            postItems.remove(pos);
            // Removal can leave the count unchanged because a synthetic cell appears: at nine
            // items the count stays 9 as the add cell returns, and at one item it stays 2 as the
            // tip returns. Those cases rebind everything; the others animate a single removal.
            if (getItemCount() == oldCount) {
                notifyDataSetChanged();
            } else {
                notifyItemRemoved(pos);
            }
        }
    }

    private int getPositionByUUID(long uuid) {
        for (int i = 0; i < postItems.size(); i++) {
            if (postItems.get(i).getUuid() == uuid)
                return i;
        }
        return -1;
    }

    /**
     * Returns the live list, and changes made through it are not announced to the RecyclerView.
     */
    public List<PostItem> getPostItems() {
        return postItems;
    }

    @Override
    public long getItemId(int position) {
        // Ids follow getItemViewType, so the add and tip cells never index into postItems.
        switch (getItemViewType(position)) {
            case TYPE_ADD:
                return ADD_ITEM.getUuid();
            case TYPE_TIP:
                return TIP_UUID;
            default:
                return postItems.get(position).getUuid();
        }
    }

    @Override
    public int getPositionForId(long itemId) {
        // Returning TYPE_ADD yields position 1, where the tip sits when the list is empty.
        if (TIP_UUID == itemId) {
            return TYPE_ADD;  // 当前位置是列表尾部tip
        } else if (itemId == ADD_ITEM.getUuid()) {
            return postItems.size(); // 当前位置是列表尾部+
        } else {
            for (int i = 0; i < postItems.size(); i++) {
                if (itemId == postItems.get(i).getUuid())
                    return i;
            }
            return 0; // As per getItemId(), this should never happen.
        }
    }

    @Override
    public boolean move(int fromPosition, int toPosition) {
        // Only real items can be moved or targeted, so the add and tip cells stay last. For
        // example, move(0, 2) on [A, B, C] removes A to give [B, C], then inserts it at 2 to give
        // [B, C, A].
        if (fromPosition >= 0 && fromPosition < postItems.size()
                && toPosition >= 0 && toPosition < postItems.size()) {
            postItems.add(toPosition, postItems.remove(fromPosition));
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For an empty list, position 0 is the add cell and 1 is the tip. Otherwise the position
        // just past the last item is the add cell; at nine items that position lies beyond
        // getItemCount, so no add cell shows.
        int type = TYPE_ITEM;
        final int size = postItems.size();
        if (size == 0) {
            type = position == 0 ? TYPE_ADD : TYPE_TIP;
        } else {
            if (position == postItems.size()) {
                type = TYPE_ADD;
            }
        }
        return type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Add cells and normal items share one binding layout, and only the tip has its own view;
        // both inflate with the application context and no parent.
        if (viewType != TYPE_TIP) {
            final PostItemHolderBinding b = DataBindingUtil.inflate(LayoutInflater.from(MainApplication.instance().getApplicationContext()), R.layout.post_item_holder, null, false);
            return new PostItemViewHolder(this, b);
        } else {
            final View v = LayoutInflater.from(MainApplication.instance().getApplicationContext()).inflate(R.layout.post_tip_holder, null, false);
            return new PostTipViewHolder(this, v);
        }

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The casts match the holder types that onCreateViewHolder chose for the same view type.
        switch (getItemViewType(position)) {
            case TYPE_ADD:
                ((PostItemViewHolder)holder).setupPostItem(ADD_ITEM);
                break;
            case TYPE_TIP:
                ((PostTipViewHolder) holder).setTip(imageTip);
                break;
            case TYPE_ITEM:
                ((PostItemViewHolder)holder).setupPostItem(postItems.get(position));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows two cells, add and tip. Below nine items there is one extra add
        // cell, so 4 items give 5; at nine or more only the items show.
        final int size = postItems.size();
        if (size == 0) {
            return 2;
        } else {
            return size < MAXPHOTOPICKNUM ? size + 1 : size;
        }
    }

    public GridLayoutManager getLayoutManager(Context context) {
        // Built once and cached, so later calls ignore their context; it has three columns, and
        // the span lookup reads postItems on each pass so the tip widens only while the list is
        // empty.
        if (layoutManager == null) {
            layoutManager = new GridLayoutManager(context, 3);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    //  当列表为空时，提示占两格，其他的都占一格
                    return (postItems.size() == 0 && position == 1) ? layoutManager.getSpanCount() - 1 : 1;
                }
            });
        }
        return layoutManager;
    }

    /**
     * View Holders
     */

    class PostTipViewHolder extends ViewHolder{

        TextView tip;

        public PostTipViewHolder(DragSortAdapter<?> adapter, View itemView) {
            super(adapter, itemView);

            tip = (TextView) itemView.findViewById(R.id.tip);
        }

        /**
         * An empty tip leaves whatever text the view already shows.
         */
        public void setTip(String tips){
            if (!TextUtils.isEmpty(tips)){
                tip.setText(tips);
            }
        }
    }

    /**
     * Holds the bound item and serves as the binding's click handler and the layout's long-click
     * listener.
     */
    private class PostItemViewHolder extends ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        PostItemHolderBinding binding;
        PostItem item;

        PostItemViewHolder(DragSortAdapter<?> adapter, PostItemHolderBinding binding) {
            super(adapter, binding.getRoot());
            this.binding = binding;
            this.binding.postitemLayout.setOnLongClickListener(this);
        }

        void setupPostItem(PostItem item) {
            // A null item leaves the previous binding in place.
            if (item == null) return;
            this.item = item;
            // isNormalItem is false only for the add cell.
            binding.setIsNormalItem(ADD_ITEM.getUuid()!=item.getUuid());
            binding.setItem(item);
            binding.setDesc("添加图片描述...");
            binding.setHandler(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.postitem_layout: {
                    // The add cell asks for the remaining room, so with 4 items it asks for 9
                    // minus 4, which is 5 photos.
                    if (ADD_ITEM.getUuid() == item.getUuid()) {
                        callback.pickPhotos(MAXPHOTOPICKNUM - postItems.size());
                    } else {
                        callback.editPostItem(item);
                    }
                    break;
                }
                case R.id.sticker:  {
                    // Sticker taps go to the sticker editor only when the config exists and
                    // enables it; otherwise they open the normal editor.
                    if (MainApplication.instance().configService().config() != null && MainApplication.instance().configService().config().isStickerEditor()){
                        callback.editStickerItem(item);
                    } else {
                        callback.editPostItem(item);
                    }
                    break;
                }
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Starts a drag for real items only, and returns false either way, so the long click
            // is not marked as consumed.
            if (item == null || ADD_ITEM.getUuid() == item.getUuid()) return false;
            startDrag();
            return false;
        }
    }
}
