/*
 * Lists cached feed drafts and lets the user pick some and delete them. Each resume reloads the
 * list from DraftCacheHelper into DraftAdapter. The "删除" menu item toggles isEditing, which the
 * adapter reads when it binds each row. Rows report checkbox changes through onDraftDeleteChecked,
 * which fills mDeleteFeedDrafts and refreshes the delete button. Pressing the button removes the
 * selected drafts from the cache and from the list, then leaves edit mode.
 */
package com.milerex.app.ui.draft;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.milerex.R;
import com.milerex.app.ui.base.ToolbarActivity;
import com.milerex.app.ui.base.adapter.BaseRecyclerViewAdapter;
import com.milerex.app.ui.viewholder.BaseViewHolder;
import com.milerex.app.ui.viewholder.FeedDraftViewHolder;
import com.milerex.model.FeedDraft;
import com.milerex.service.statistics.StatisticsEvent;

import java.util.ArrayList;

public class DraftListAvtivity extends ToolbarActivity implements DraftDeleteCheckedListener {
    /**
     * Id of the only added menu item; onOptionsItemSelected matches on it to toggle edit mode.
     */
    private static final int MENU_ID_DELETE = 1;
    private RecyclerView mDraftRecycleView;

    private DraftAdapter mDraftAdapter;
    /**
     * Read in onBindViewHolder, so a change only reaches visible rows after the adapter is
     * notified.
     */
    private boolean isEditing = false;
    private View mDeleteLay;
    private Button mDeleteBtn;

    /**
     * Drafts currently checked for deletion; removal relies on FeedDraft equality.
     */
    private ArrayList<FeedDraft> mDeleteFeedDrafts = new ArrayList<>();
    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        mDraftRecycleView = (RecyclerView) findViewById(R.id.recyclerView);
        mDeleteLay = findViewById(R.id.delete_lay);
        mDeleteBtn = (Button) findViewById(R.id.delete_btn);
        mDeleteBtn.setOnClickListener(mFeedDeleteListener);
        mDraftRecycleView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        mDraftAdapter = new DraftAdapter();
        mDraftRecycleView.setAdapter(mDraftAdapter);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.draftlist_layout;
    }

    @Override
    protected void onResume() {
        super.onResume();
        statisticsService().event(new StatisticsEvent.Builder().page("mydraft")
                .eventType("view").build());
        // Reloading on every resume picks up drafts that were changed while this screen was
        // hidden.
        mDraftAdapter.setDrafts(DraftCacheHelper.instance().getShowDraftFeedList());
        mDraftAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDraftDeleteChecked(boolean isCheck, FeedDraft feedDraft) {
        if(isCheck){
            mDeleteFeedDrafts.add(feedDraft);
        }else{
            mDeleteFeedDrafts.remove(feedDraft);
        }

        updateBtnStatus();
    }

    /**
     * Example: with 3 drafts selected the button is clickable and reads "确定删除这3个草稿"; with none it
     * turns gray, stops taking clicks and reads "未选中任何草稿".
     */
    private void updateBtnStatus(){
        if(mDeleteFeedDrafts.size()!=0){
            mDeleteBtn.setBackgroundResource(R.drawable.button_background);
            mDeleteBtn.setClickable(true);
            mDeleteBtn.setText(String.format("确定删除这%d个草稿", mDeleteFeedDrafts.size()));
        }else{
            mDeleteBtn.setBackgroundResource(R.drawable.button_background_gray);
            mDeleteBtn.setClickable(false);
            mDeleteBtn.setText("未选中任何草稿");
        }
    }
    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);

        // The delete item is added only when the cache holds drafts; invalidateOptionsMenu after a
        // deletion rebuilds the menu, so the item disappears once no drafts are left and is titled
        // "删除" again.
        if(DraftCacheHelper.instance().getShowDraftCount()>0)
        {
             MenuItem menuItem =  menu.add(Menu.NONE, MENU_ID_DELETE  ,  Menu.NONE,  "删除");

            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Every tap flips edit mode, rebinds all rows so they show or hide their checkboxes, logs
        // yes or no, and swaps the title and the bottom delete bar.
        if(item.getItemId()== MENU_ID_DELETE){
            isEditing = !isEditing;
            mDraftAdapter.notifyDataSetChanged();
            if(isEditing){
                statisticsService().event(new StatisticsEvent.Builder().page("mydraft")
                        .eventType("click").name("delete_button").more("yes").build());

                item.setTitle("取消");
                mDeleteLay.setVisibility(View.VISIBLE);
            }else {
                statisticsService().event(new StatisticsEvent.Builder().page("mydraft")
                        .eventType("click").name("delete_button").more("no").build());

                item.setTitle("删除");
                mDeleteLay.setVisibility(View.GONE);
            }
        }
        // The super result is returned even when this item was handled here.
        return super.onOptionsItemSelected(item);
    }

    private View.OnClickListener mFeedDeleteListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            statisticsService().event(new StatisticsEvent.Builder().page("mydraft")
                    .eventType("click").name("delete").build());
            // A copy is needed because setDrafts clears the adapter's own list before adding, so
            // passing that list back in would empty it.
            ArrayList<FeedDraft> drafts = new ArrayList<FeedDraft>();
            drafts.addAll(mDraftAdapter.feedDrafts);
            for(FeedDraft feedDraft: mDeleteFeedDrafts){
                // Each selected draft is deleted from the cache by id and dropped from the copy by
                // equality.
                DraftCacheHelper.instance().deleteDraftFeed(feedDraft.getId());
                drafts.remove(feedDraft);
            }
            mDraftAdapter.setDrafts(drafts);
            // Clearing the selection before updateBtnStatus returns the button to its gray,
            // unclickable state.
            mDeleteFeedDrafts.clear();
            updateBtnStatus();
            invalidateOptionsMenu();
            mDeleteLay.setVisibility(View.GONE);
            isEditing = false;
        }
    };

    /**
     * Shows one row per draft, or a single empty-message row when there are none.
     */
    class DraftAdapter extends BaseRecyclerViewAdapter {
        final int TYPE_EMPTY_MSG =0;
        final int TYPE_NORMAL_ITEM =1;

        ArrayList<FeedDraft> feedDrafts = new ArrayList<FeedDraft>();
        DraftAdapter() {
        }

        public void setDrafts(ArrayList<FeedDraft> feedDrafts) {
            this.feedDrafts.clear();
            this.feedDrafts.addAll(feedDrafts);
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // Only the lone placeholder row is typed as empty; position 0 with drafts present is a
            // normal row.
            if (position == 0 && feedDrafts.size() == 0) {
                return TYPE_EMPTY_MSG;
            }
            return TYPE_NORMAL_ITEM;
        }

        @Override
        public long getItemId(int position) {
            // Ids are the row positions, so an id follows the position and not a particular draft.
            return position;
        }

        @Override
        public int getItemCount() {
            // Example: 0 drafts gives 1 row (the empty message), 3 drafts give 3 rows.
            return feedDrafts.size() == 0 ? 1 : feedDrafts.size();
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder baseViewHolder;
            if (viewType == TYPE_EMPTY_MSG) {
                baseViewHolder = new DefaultEmptyViewHolder(parent.getContext(), parent);
            } else {
                baseViewHolder = new FeedDraftViewHolder(parent.getContext(), parent, viewType);
            }
            return baseViewHolder;
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            // Only the first draft row shows the header; the rest hide it because recycled holders
            // may still show it from an earlier bind.
            if (getItemViewType(position) == TYPE_NORMAL_ITEM) {
                FeedDraft feedDraft = feedDrafts.get(position);

                if(position == 0){
                    holder.findViewById(R.id.header).setVisibility(View.VISIBLE);
                }else{
                    holder.findViewById(R.id.header).setVisibility(View.GONE);
                }
                ((FeedDraftViewHolder) holder).setFeedDraft(feedDraft,DraftListAvtivity.this);
                ((FeedDraftViewHolder) holder).updateStatus(isEditing);
                ((FeedDraftViewHolder) holder).setCheckedChangedListener(DraftListAvtivity.this,position);
            } else {
                ((DefaultEmptyViewHolder) holder).setEmptyText("没有草稿哎~");
            }
        }
    }
}
