/*
 * A list row that shows who forwarded a post and when, with the author's small avatar, name and
 * time. The constructor builds the row once, and setForward fills it from a Forward and makes a
 * tap on the row open that author's profile.
 */
package com.milerex.widget.FeedInfoView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milerex.R;
import com.milerex.model.Forward;
import com.milerex.util.LKIntentFactory;
import com.milerex.widget.CircleImageView;

public class FeedInfoForwoadItemView extends LinearLayout {

    private CircleImageView mAvatarView;
    private TextView forwardUserName;
    private TextView forwardTime;

    public FeedInfoForwoadItemView(Context context) {
        this(context, null);
    }

    public FeedInfoForwoadItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.forward_list_item, this, true);
        // AbsListView.LayoutParams are used so the row can be returned directly as a ListView or
        // GridView item, full width and as tall as its content.
        setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        setBackgroundResource(R.color.white);
        mAvatarView = (CircleImageView) findViewById(R.id.avatar_img);
        forwardUserName= (TextView) findViewById(R.id.forward_user_name);
        forwardTime= (TextView) findViewById(R.id.forward_time);

    }

    /**
     * Can be called again when a recycled row is rebound; each call replaces the click listener,
     * so the tap always opens the author bound last.
     */
    public void setForward(final Forward forward) {
        mAvatarView.setImageUrl(forward.getAuthor().getSmallAvatar());
        forwardUserName.setText(forward.getAuthor().getName());
        forwardTime.setText(forward.getTime());
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                LKIntentFactory.startUserInfoActivity(getContext(),forward.getAuthor());
            }
        });
    }
}
