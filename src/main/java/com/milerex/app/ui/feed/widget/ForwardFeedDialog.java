/*
 * Bottom-anchored, full-width sheet that forwards a feed inside the app, built on the third-party
 * share dialog. It reuses the parent's feed field and click handling, and passes the in-app
 * forward action to a FeedOperations callback. Callers set the feed through the inherited
 * setShareData(Feed) and the callback through setOperations before any click arrives.
 */
package com.milerex.app.ui.feed.widget;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.milerex.R;
import com.milerex.app.ui.base.MainApplication;
import com.milerex.app.ui.feed.listener.FeedOperations;
import com.milerex.databinding.DialogForwardFeedBinding;
import com.milerex.service.statistics.StatisticsEvent;
import com.milerex.social.share.model.ShareMessage;

public class ForwardFeedDialog extends ThirdShareDialog {


    /**
     * Callback for the forward action; while it is null, clicks get only the inherited share
     * handling and this dialog stays open.
     */
    private FeedOperations operations;

    public ForwardFeedDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent's onCreate has already set its own content, so this second setContentView
        // replaces it with the forward layout.
        DialogForwardFeedBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_forward_feed, null, false);
        setContentView(binding.getRoot());
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        binding.setHandler(this);
    }

    public void setOperations(FeedOperations operations) {
        this.operations = operations;
    }

    @Override
    public void setShareData(ShareMessage msg, String title) {
        // Throws on every call, so mShareMessage stays null here and only a Feed set through the
        // other overloads can drive sharing.
        throw new RuntimeException("ShareMessage is not support here, please use ThirdShareDialog instead");
    }

    @Override
    public void onClick(View v) {
        // The parent first handles any share-target or cancel id; then, if a callback is set, the
        // dialog is dismissed for every clicked view, not only the forward one.
        super.onClick(v);
        if (operations != null) {
            dismiss();
            switch (v.getId()) {
                case R.id.renrirex_group:
                    // A feed that cannot be forwarded gets a long toast and skips both the
                    // statistics event and the forward call.
                    if (!mFeed.getIsForwardable()) {
                        Toast.makeText(getContext(), "该内容不能被转发了噢～", Toast.LENGTH_LONG).show();
                        break;
                    }
                    MainApplication.instance().statisticsService().event(new StatisticsEvent.Builder()
                            .page("detail")
                            .eventType("click")
                            .name("renrirex_share")
                            .more(mFeed.getGroup() == null ? "" : mFeed.getGroup().getName())
                            .feedid(mFeed.getId())
                            .build());
                    operations.forwardFeed();
                    break;
            }
        }
    }
}
