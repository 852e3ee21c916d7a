package com.milerex.app.ui.viewholder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milerex.R;
import com.milerex.model.Feed;

public class FeedInfoTagView extends BaseViewHolder {
    private TextView mCommentCountText;
    private TextView mForwardCountText;
    private TextView mCollectCountText;
    private TextView mTopicText;


    public FeedInfoTagView(Context context, ViewGroup parent) {
        super(context, parent, R.layout.feed_info_buttom_bar);
        setupView();
    }

    private void setupView() {
        mCommentCountText = (TextView) findViewById(R.id.comment_num_text);
        mForwardCountText = (TextView) findViewById(R.id.forward_num_text);
        mCollectCountText = (TextView) findViewById(R.id.collect_num_text);
        mTopicText = (TextView) findViewById(R.id.topic_text);

    }

    public void setFeed(final Feed feed) {
        // A null feed leaves every view as it was.
        if (feed == null) {
            return;
        }
        mCommentCountText.setText(feed.getCommentCount() + " 评论");
        mForwardCountText.setText(feed.getForwardCount() + " 转发");
        // The collect label shows the feed's like count.
        mCollectCountText.setText(feed.getLikeCount() + " 收藏");
        // With no topic, the topic view is hidden; otherwise it shows the topic name and gets a
        // click listener.
        if (feed.getTopic() == null) {
            mTopicText.setVisibility(View.GONE);
        } else {
            mTopicText.setVisibility(View.VISIBLE);
            mTopicText.setText(feed.getTopic().getName());
            mTopicText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://topicfeed"));
                    intent.putExtra("topic", feed.getTopic());
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Type codes 0, 12 and 10 pick the comment, forward and collect labels, and any other value is
     * ignored. For example, (12, 5) sets the forward label to "5 转发".
     */
    public void setCountChange(int type, int count) {
        switch (type) {
            case 0:
                mCommentCountText.setText(count + " 评论");
                break;
            case 12:
                mForwardCountText.setText(count + " 转发");
                break;
            case 10:
                mCollectCountText.setText(count + " 收藏");
                break;
            default:
                break;
        }
    }

}
