/*
 * Callback through which a draft row reports its delete checkbox state.
 */
package com.milerex.app.ui.draft;

import com.milerex.model.FeedDraft;

public  interface DraftDeleteCheckedListener {
    public void onDraftDeleteChecked(boolean isCheck, FeedDraft feedDraft);
}
