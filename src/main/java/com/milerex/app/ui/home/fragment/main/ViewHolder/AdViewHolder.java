/*
 * Binds up to two ads into the left and right halves of the home page's ad row, and links a fixed
 * "more" button to the group list screen. The constructor inflates the layout and then caches its
 * child views, so setup can fill them without further lookups. Each bound ad's click logs a
 * statistics event and opens its address inside the app's web screen.
 */
package com.milerex.app.ui.home.fragment.main.ViewHolder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milerex.R;
import com.milerex.app.ui.viewholder.BaseViewHolder;
import com.milerex.model.Ad;
import com.milerex.service.statistics.StatisticsEvent;
import com.milerex.util.LKIntentFactory;
import com.milerex.widget.LKNetworkImageView;

public class AdViewHolder extends BaseViewHolder {

    /**
     * Views for the first ad; the matching right-side fields below hold the second.
     */
    private LKNetworkImageView mLeftImage;
    private TextView           mLeftTitle;
    private TextView           mLeftLabel;
    private View               mLeftLay;

    private LKNetworkImageView mRightImage;
    private TextView           mRightTitle;
    private TextView           mRightLabel;
    private View               mRightLay;

    public AdViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.ad_layout);
        setupViews();
    }

    /**
     * Runs from the constructor after the superclass has inflated ad_layout, so every lookup here
     * finds its view.
     */
    protected void setupViews() {
        mLeftLay = findViewById(R.id.left_lay);
        mRightLay = findViewById(R.id.right_lay);

        mLeftLabel = (TextView) findViewById(R.id.left_label);
        mLeftTitle = (TextView) findViewById(R.id.left_title);
        mLeftImage = (LKNetworkImageView) findViewById(R.id.left_image);

        mRightLabel = (TextView) findViewById(R.id.right_label);
        mRightTitle = (TextView) findViewById(R.id.right_title);
        mRightImage = (LKNetworkImageView) findViewById(R.id.right_image);

        // This button works even when no ads are bound, since its listener is set here and not in
        // setup.
        findViewById(R.id.more_group).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = LKIntentFactory.genetatorLKIntent(Uri.parse("renrirex://allgroup"));
                v.getContext().startActivity(intent);
            }
        });

    }

    public void setup(Ad[] ads) {
        // Logged before the empty check, so an exposure is recorded even for a null or empty
        // array.
        statisticsService().event(new StatisticsEvent.Builder()
                .page("home")
                .eventType("expose")
                .name("ad").build());

        if (ads == null || ads.length == 0) {
            return;
        }
        // Index 0 fills the left half and index 1 the right; entries past index 1 are ignored, so
        // an array of three binds only two.
        if (ads.length >= 1) {
            mLeftLabel.setText(ads[0].getTitle());
            mLeftTitle.setText(ads[0].getLabel());

            mLeftImage.setImageUrl(ads[0].getImageUrl());
            setListener(mLeftLay, ads[0].getUrl());
        }

        if (ads.length > 1) {
            mRightLabel.setText(ads[1].getTitle());
            mRightTitle.setText(ads[1].getLabel());

            mRightImage.setImageUrl(ads[1].getImageUrl());
            setListener(mRightLay, ads[1].getUrl());
        }
    }


    /**
     * A null view or null url returns early, leaving that half without a click listener.
     */
    protected void setListener(View view, final String url) {
        if (view == null || url == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {

                statisticsService().event(new StatisticsEvent.Builder()
                        .page("home")
                        .eventType("click")
                        .name("ad")
                        .more(url)
                        .build());

                Uri uri = Uri.parse(url);
                String query = uri.getEncodedQuery();

                String encodeUrl = uri.buildUpon().clearQuery().query(query).build().toString();

                Intent intent = LKIntentFactory.genetatorLKIntent(Uri.parse("renrirex://web?hide=true&url=" + encodeUrl));
                getContext().startActivity(intent);
            }
        });
    }
}
