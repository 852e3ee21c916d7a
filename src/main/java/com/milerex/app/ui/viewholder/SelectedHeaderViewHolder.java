/*
 * Builds a row of topic tiles inside a list item inflated from selected_header_view. setTopics
 * inflates one tile per topic, and each tile opens the topic feed screen and logs a click event.
 * It then adds a closing tile that opens the topic list screen. All tiles go into the topic_lay
 * container in call order.
 */
package com.milerex.app.ui.viewholder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milerex.R;
import com.milerex.model.Topic;
import com.milerex.service.statistics.StatisticsEvent;
import com.milerex.util.LKIntentFactory;
import com.milerex.util.LKUtil;
import com.milerex.widget.LKNetworkImageView;

public class SelectedHeaderViewHolder extends BaseViewHolder {

    /**
     * Container that the tiles are appended to; only setTopics fills it.
     */
    private LinearLayout mTopicLay;

    public SelectedHeaderViewHolder(Context context, ViewGroup parent,int viewType) {
        super(context, parent, R.layout.selected_header_view);
        mTopicLay = (LinearLayout)findViewById(R.id.topic_lay);
    }

    /**
     * A null argument adds nothing at all, not even the closing tile, while an empty array adds
     * only the closing tile. Each call appends to the tiles already in the container and removes
     * none of them.
     */
    public void setTopics(Topic... topics){
        if(topics!=null){
            for(final Topic topic:topics){
                View view = LayoutInflater.from(getContext()).inflate(R.layout.topic_item,null);
                LKNetworkImageView topicImage = (LKNetworkImageView)view.findViewById(R.id.topic_image);
                topicImage.setImageUrl(topic.getImageUrl());
                TextView title = (TextView)view.findViewById(R.id.topic_title);
                title.setText(topic.getName());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The tapped topic travels as an intent extra, and the click event carries
                        // its id; the event is logged before the screen starts.
                        Intent intent = LKIntentFactory.genetatorLKIntent(Uri.parse("renrirex://topicfeed"));
                        intent.putExtra("topic",topic);
                        statisticsService()
                                .event(new StatisticsEvent.Builder()
                                        .page("experience")
                                        .eventType("click")
                                        .name("topic")
                                        .topicid(topic.getId())
                                        .build());
                        startActivity(intent);

                    }
                });
                // Right padding of 8 dp spaces the topic tiles apart; the closing tile below gets
                // no padding.
                view.setPadding(0,0, LKUtil.dip2px(getContext(),8),0);
                mTopicLay.addView(view);
            }

            // Closing tile: it uses the same item layout with a fixed label and no image set, and
            // its intent passes topictype 0.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.topic_item,null);
            TextView title = (TextView)view.findViewById(R.id.topic_title);
            title.setText("全部话题");
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    statisticsService()
                            .event(new StatisticsEvent.Builder()
                                    .page("experience")
                                    .eventType("click")
                                    .name("topic_all")
                                    .build());
                    Intent intent = LKIntentFactory.genetatorLKIntent(Uri.parse("renrirex://topiclist"));
                    intent.putExtra("topictype",0);
                    startActivity(intent);
                }
            });

            mTopicLay.addView(view);
        }
    }
}
