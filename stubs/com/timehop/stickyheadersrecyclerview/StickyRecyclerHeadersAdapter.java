// Stand-in for timehop sticky-headers-recyclerview (StickyRecyclerHeadersAdapter): the only served
// build (0.4.3) is built on the old support RecyclerView, so this one is written for androidx.
// Items with equal header ids form one group under one header; a negative id means no header.
package com.timehop.stickyheadersrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {
    long getHeaderId(int position);

    VH onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);
}
